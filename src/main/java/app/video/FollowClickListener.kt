/*
 * Hands a follow click to the adapter's follow handler, along with the item's user id, the clicked
 * view cast to an ImageView, the holder's followed text and the bean.
 */
package app.video

import android.view.View
import android.widget.ImageView
import com.sylavex.shotVideoProject.bean.ClassifyContentBean

class FollowClickListener(
    private val adapter: ClassifyAdapter,
    private val bean: ClassifyContentBean,
    private val holder: ClassifyViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.followHandler.follow(
            userId = bean.user_id,
            imageView = v as ImageView,
            followedText = holder.binding.followedText,
            contentBean = bean,
        )
    }
}
