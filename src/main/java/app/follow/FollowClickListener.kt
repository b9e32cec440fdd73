/*
 * Forwards a follow click to the adapter's follow handler with the item's user id, the clicked
 * view cast to ImageView, the holder's followed-text view and the bean.
 */
package app.follow

import android.view.View
import android.widget.ImageView
import app.video.ClassifyAdapter
import app.video.ClassifyViewHolder
import com.sylavex.shotVideoProject.bean.ClassifyContentBean

class FollowClickListener(private val adapter: ClassifyAdapter,
                          private val bean: ClassifyContentBean,
                          private val holder: ClassifyViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.followHandler.follow(bean.user_id, view as ImageView,
            holder.binding.followedText, bean)
    }
}
