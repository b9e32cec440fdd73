/*
 * Shows comments in a RecyclerView through a ListAdapter, which diffs each submitted list against
 * the previous one and rebinds only the rows that changed. Each row's buttons call back to the
 * owner through the two constructor lambdas. Delete reaches onItemClick either from the row's
 * delete button or through commentListener. The shield button reaches onItemAction.
 */
package app.exchange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CommentItemBinding
import com.sylavex.shotVideoProject.bean.CommentBean

/**
 * 评论列表适配器
 */
class CommentAdapter(
    private val onItemClick: (Int) -> Unit,
    private val onItemAction: (Int, Int) -> Unit
) : ListAdapter<CommentBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * One callback instance serves both the adapter's constructor and the Java-visible
         * DIFF_CALLBACK field.
         */
        private val diffCallback = CommentDiffCallback()

        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CommentBean> = diffCallback
    }

    /** The delete callback under the name the dispatcher (app.ui2.ClickHandler 2) calls. */
    fun interface CommentListener { fun onCommentClick(contentId: Int?, commentId: Int?) }

    /**
     * The content id is ignored, and a null comment id drops the tap instead of calling
     * onItemClick.
     */
    @JvmField val commentListener = CommentListener { _, commentId -> if (commentId != null) onItemClick(commentId) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CommentViewHolder
        val comment = getItem(position)
        viewHolder.bind(comment)

        with(viewHolder.binding) {
            // Listeners are reassigned on every bind, so a recycled holder reports the id of the
            // comment it now shows rather than the one it showed before.
            btnDelete.setOnClickListener { onItemClick(comment.id) }
            btnShield.setOnClickListener { onItemAction(comment.id, 0) }
        }
    }

    internal class CommentDiffCallback : DiffUtil.ItemCallback<CommentBean>() {
        override fun areItemsTheSame(oldItem: CommentBean, newItem: CommentBean): Boolean {
            // Rows match by id alone, so an edited comment keeps its row; areContentsTheSame then
            // uses CommentBean equality to decide whether that row must be rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CommentBean, newItem: CommentBean): Boolean {
            return oldItem == newItem
        }
    }
}
