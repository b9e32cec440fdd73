package app.follow

import android.view.View
import android.widget.ImageView
import com.sylavex.shotVideoProject.bean.ClassifyContentBean

class ClassifyClickListener(
    private val adapter: ContentClickHandler,
    private val bean: ClassifyContentBean,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Type 0 requires the clicked view to be an ImageView; any other type opens the user.
        if (type == 0) {
            adapter.moreHandler.showMore(view as ImageView, bean)
        } else {
            adapter.onUserClick(bean.user_id)
        }
    }
}
