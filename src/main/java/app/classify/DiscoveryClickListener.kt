/*
 * Forwards a click to a callback on one of five adapter types, chosen by the action code. The
 * stored DiscoveryDetail is cast to the bean that callback needs. Actions 0 and 1 also pass the
 * clicked view as a TextView. Codes outside 0–4 call onCommentClick.
 */
package app.classify

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.video.ClassifyAdapter
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.bean.CommentBean
import com.sylavex.shotVideoProject.bean.DiscoveryDetail
import likelist.LikeVideoAdapter
import discovery.DiscoveryAdapter
import comment.MyCommentAdapter

// One listener class shared by several adapters; action selects the adapter and callback.
class DiscoveryClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val detail: DiscoveryDetail,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (adapter as DiscoveryDetailAdapter).onLikeClick.invoke(
                detail as ClassifyContentBean,
                v as TextView
            )

            1 -> (adapter as DiscoveryAdapter).onTextClick.invoke(
                detail as ClassifyContentBean,
                v as TextView
            )

            2 -> (adapter as LikeVideoAdapter).onDelete.invoke((detail as ClassifyContentBean).id)
            // The first argument smart-casts detail to CommentBean, so detail.id needs no second
            // cast.
            3 -> (adapter as MyCommentAdapter).onDeleteClick.invoke(
                (detail as CommentBean).content_id,
                detail.id
            )

            4 -> (adapter as ClassifyAdapter).onReportClick.invoke((detail as ClassifyContentBean).user_id)
            else -> (adapter as ClassifyAdapter).onCommentClick.invoke((detail as ClassifyContentBean))
        }

    }

}
