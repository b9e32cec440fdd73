/*
 * Routes one click to one of nine behaviours, chosen by the action code fixed at construction.
 * Each branch casts the stored target and payload to the types that action expects. It then
 * forwards to an adapter callback, a dialog, an activity or a fragment. Actions 3 and 5 share a
 * shape: a toast, a dialog dismissal, then a static helper that receives a view model and two
 * callbacks wrapping the screen. Any code outside 0–7 falls to the final branch.
 */
package app.classify

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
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
import com.sylavex.shotVideoProject.bean.FollowBean
import com.sylavex.shotVideoProject.launcher.LauncherActivity
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity
import com.sylavex.shotVideoProject.like.video.ProgressUpdater
import com.sylavex.shotVideoProject.like.video.ReceiveTextShower
import com.sylavex.shotVideoProject.view.FreeTextView
import app.util.AppUtils
// One listener class shared by several screens; action selects what target and payload are.
class DetailClickListener(
    val action: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    /**
     * The clicked view is read only by action 4, which needs it to be a FreeTextView; every other
     * action uses just target and payload.
     */
    override fun onClick(v: View) {
        // Target and payload swap roles by action: in 2 the dialog is the target, in 3 and 5 it is
        // the payload. Casts are unchecked, so a wrong pairing fails only on click.
        when (action) {
            // user_id goes through unchanged; onFollowClick takes Int?, so a null id reaches the
            // callback.
            0 -> (target as DiscoveryDetailAdapter).onFollowClick.invoke(
                (payload as ClassifyContentBean).user_id
            )

            1 -> (target as discovery.DiscoveryAdapter).onDeletePost.invoke(
                (payload as ClassifyContentBean).id
            )

            // The dialog is dismissed before the activity finishes.
            2 -> {
                (target as MaterialDialog).dismiss()
                (payload as LauncherActivity).finish()
            }

            // Steps run in order: toast, dismiss the dialog, then start the countdown on the
            // activity's reward view model.
            3 -> {
                val activity = target as LikeVideoActivity
                AppUtils.showToast(activity, "\u9886\u53d6\u6210\u529f")
                (payload as MaterialDialog).dismiss()
                // The wrappers are cast to function types; if either class does not implement that
                // type, the click throws ClassCastException here.
                CoinViewModel.startCountDown(
                    activity.getRewardViewModel(),
                    ReceiveTextShower(activity) as () -> Unit,
                    ProgressUpdater(activity) as (Int) -> Unit
                )
            }

            4 -> (target as FollowAdapter).followClickListener.invoke(
                v as FreeTextView,
                payload as FollowBean
            )

            5 -> {
                // After this cast, target is smart-cast to PlayVideoFragment, so the lines below
                // use it without casting again.
                AppUtils.showToast((target as PlayVideoFragment).requireActivity(), "\u9886\u53d6\u6210\u529f")
                (payload as MaterialDialog).dismiss()
                BaseVideoViewModel.collectFlow(
                    target.getFeedViewModel(),
                    ShowReceiveTextAction(target) as () -> Unit,
                    ProgressListener(target) as (Int) -> Unit
                )
            }

            // Actions 6 and 7 pass the same user_id to different ClassifyAdapter callbacks.
            6 -> (target as ClassifyAdapter).onBlackUserClick.invoke((payload as ClassifyContentBean).user_id)
            7 -> (target as ClassifyAdapter).onReportClick.invoke((payload as ClassifyContentBean).user_id)
            else -> {
                val receiveText = target as FreeTextView
                val fragment = payload as FollowVideoFragment
                // Only GONE shows the string-resource toast; VISIBLE and INVISIBLE both open the
                // fragment's dialog.
                if (receiveText.visibility == View.GONE) {
                    AppUtils.showToast(
                        fragment.requireActivity(),
                        fragment.getString(R.string.please_time_finish)
                    )
                } else {
                    (fragment.hongbaoDialog.value as MaterialDialog).show()
                }
            }
        }
    }
}
