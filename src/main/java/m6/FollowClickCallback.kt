/*
 * Handles the follow feed's red-packet dialog tap: it closes the dialog, hides the receive text
 * and requests a reward video ad as a preload.
 */
package m6

import android.view.View
import app.follow.FollowVideoFragment
import app.follow.RewardVideoLoader
import app.ui.binding.VideoFragmentBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType

/**
 * The follow feed's red-packet dialog tap (kind 4): the dialog closes, the receive text hides, and
 * a reward video loads (RewardVideoLoader shows it when cached).
 */
class FollowClickCallback(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only kind 4 is handled; for any other kind, the tap does nothing.
        when (kind) {
            4 -> {
                val fragment = target as FollowVideoFragment
                (fragment.hongbaoDialog.value as MaterialDialog).dismiss()
                (fragment.binding as VideoFragmentBinding).receiveText.visibility = View.GONE
                // The slot's user id and media extra are fixed strings.
                val slot = AdSlot.Builder().setCodeId("YOUR_REWARD_AD_CODE_ID").setUserID("tag123")
                    .setMediaExtra("media_extra").setOrientation(1).setAdLoadType(TTAdLoadType.PRELOAD).build()
                // The load callback receives the fragment, not this listener.
                fragment.adNative.loadRewardVideoAd(slot, RewardVideoLoader(fragment))
            }
        }
    }
}
