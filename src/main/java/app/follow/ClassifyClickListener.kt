package app.follow

import android.view.View
import android.widget.ImageView
import app.video.ClassifyAdapter
import com.sylavex.shotVideoProject.bean.ClassifyContentBean

class ClassifyClickListener(
    private val adapter: ClassifyAdapter,
    private val bean: ClassifyContentBean,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Type 0 requires the clicked view to be an ImageView; any other type reports the user.
        if (type == 0) {
            adapter.likeHandler.like(view as ImageView, bean)
        } else {
            adapter.onReportClick(bean.user_id)
        }
    }
}
