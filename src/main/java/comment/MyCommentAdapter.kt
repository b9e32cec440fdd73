/*
 * Shows the user's comments through ListAdapter, whose DiffUtil callback matches rows by comment
 * id and redraws those whose bean is no longer equal. Each bind loads the avatar with Coil and
 * fills the nickname, text and formatted time. It also shows the mine label and the delete button,
 * hides the shield button, and attaches a row-tap listener (kind 4) and a delete listener (kind
 * 3), both holding the adapter and the bean.
 */
package comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.classify.DiscoveryClickListener
import app.classify.DispatchClickListener
import app.listener.BaseViewHolder
import app.ui.binding.CommentItemBinding
import coil.load
import com.sylavex.shotVideoProject.bean.CommentBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * List of the user's own comments (item_comment). Tapping a row passes the comment's content id
 * to [onContentClick]; its delete button passes the content id and the comment id to [onDeleteClick].
 */
class MyCommentAdapter(
    @JvmField val onContentClick: (Int) -> Unit,
    @JvmField val onDeleteClick: (Int, Int) -> Unit
) : ListAdapter<CommentBean, MyCommentAdapter.CommentHolder>(DIFF_CALLBACK) {

    class CommentHolder(@JvmField val binding: CommentItemBinding) :
        BaseViewHolder<CommentItemBinding, CommentBean>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder =
        CommentHolder(CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val bean = getItem(position)
        /**
         * Each bind rewrites every field and both listeners, so a recycled holder keeps nothing
         * from its previous comment. The time is createtime × 1000 ms: for example, 90 becomes
         * Date(90000), formatted in the default locale and time zone.
         */
        with(holder.binding) {
            avatarImg.load(bean.avatar)
            nickname.text = bean.nickname
            commentText.text = bean.memo
            // createtime is in seconds.
            timeText.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(Date(bean.createtime * 1000L))
            // Every row is the user's own comment: it can be deleted, not shielded.
            root.findViewById<View>(com.sylavex.shotVideoProject.R.id.mine_text).visibility = View.VISIBLE
            btnDelete.visibility = View.VISIBLE
            btnShield.visibility = View.GONE
            // New listener objects on each bind tie the row to its current bean rather than the
            // one it showed before recycling.
            root.setOnClickListener(DispatchClickListener(4, this@MyCommentAdapter, bean))
            btnDelete.setOnClickListener(DiscoveryClickListener(this@MyCommentAdapter, bean, 3))
        }
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommentBean>() {
            // The same id means the same comment row, so changed text redraws the row in place
            // instead of re-inserting it.
            override fun areItemsTheSame(oldItem: CommentBean, newItem: CommentBean) = oldItem.id == newItem.id
            // Relies on CommentBean's equals; a bean equal to the old one is not rebound.
            override fun areContentsTheSame(oldItem: CommentBean, newItem: CommentBean) = oldItem == newItem
        }
    }
}
