package app.classify

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog as ClassifyPicker
import app.follow.FollowVideoFragment
import app.follow2.FollowAdapter
import app.video.BaseVideoViewModel
import app.video.ClassifyAdapter
import app.video.PlayVideoFragment
import app.video.ProgressListener
import app.video.ShowReceiveTextAction
import app.viewmodel.CoinViewModel
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.bean.DiscoveryDetail
import com.sylavex.shotVideoProject.bean.FollowBean
import com.sylavex.shotVideoProject.launcher.LauncherActivity
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity
import com.sylavex.shotVideoProject.like.video.ProgressUpdater
import com.sylavex.shotVideoProject.like.video.ReceiveTextShower
import com.sylavex.shotVideoProject.view.FreeTextView
import utils.AppUtils

// One listener class shared by several screens; action selects what target and payload are.
class DetailClickListener(
    val action: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = target
        val c = payload
        // Target and payload swap roles by action: in 2 the picker is the target, in 3 and 5 it is
        // the payload. Casts are unchecked, so a wrong pairing fails only on click.
        when (action) {
            0 -> (b as DiscoveryDetailAdapter).onFollowClick.invoke(
                (c as com.sylavex.shotVideoProject.bean.DiscoveryDetail as ClassifyContentBean).user_id
            )

            1 -> (b as discovery.DiscoveryAdapter).onDeletePost.invoke(
                (c as ClassifyContentBean).id
            )

            2 -> {
                (b as ClassifyPicker).dismiss()
                (c as LauncherActivity).finish()
            }

            // Steps run in order: toast, dismiss the picker, then start the countdown on the
            // activity's reward view model.
            3 -> {
                val activity = b as LikeVideoActivity
                AppUtils.showToast(activity, "\u9886\u53d6\u6210\u529f")
                (c as ClassifyPicker).dismiss()
                CoinViewModel.startCountDown(
                    activity.getRewardViewModel(),
                    ReceiveTextShower(activity) as () -> Unit,
                    ProgressUpdater(activity) as (Int) -> Unit
                )
            }

            4 -> (b as FollowAdapter).followClickListener.invoke(
                v as FreeTextView,
                (c as FollowBean)
            )

            5 -> {
                AppUtils.showToast((b as PlayVideoFragment).requireActivity(), "\u9886\u53d6\u6210\u529f")
                (c as ClassifyPicker).dismiss()
                BaseVideoViewModel.collectFlow(
                    (b as PlayVideoFragment).getFeedViewModel(),
                    ShowReceiveTextAction(b) as () -> Unit,
                    ProgressListener(b) as (Int) -> Unit
                )
            }

            6 -> (b as ClassifyAdapter).onBlackUserClick.invoke((c as ClassifyContentBean).user_id)
            7 -> (b as ClassifyAdapter).onReportClick.invoke((c as ClassifyContentBean).user_id)
            else -> {
                // The else branch takes every action outside 0 to 7, with the text view as target
                // and the fragment as payload.
                val receiveText = b as FreeTextView
                val fragment2 = c as FollowVideoFragment
                // Only GONE shows the toast; VISIBLE and INVISIBLE both open the dialog.
                if (receiveText.visibility == View.GONE) {
                    AppUtils.showToast(
                        fragment2.requireActivity(),
                        fragment2.getString(R.string.please_time_finish)
                    )
                } else {
                    (fragment2.hongbaoDialog.value as ClassifyPicker).show()
                }
            }
        }
    }
}
