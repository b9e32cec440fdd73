/*
 * Routes a click on a content item to the adapter: type 0 treats the clicked view as the like
 * ImageView, and any other type opens the item's user.
 */
package app.video

import android.view.View
import android.widget.ImageView
import com.sylavex.shotVideoProject.bean.ClassifyContentBean

class ContentClickListener(
    private val adapter: ClassifyAdapter,
    private val bean: ClassifyContentBean,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0-> adapter.likeClick(v as ImageView,bean)
            else-> adapter.userClick(bean.user_id)
        }
    }
}
