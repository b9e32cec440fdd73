/*
 * Shows a post's detail as a ListAdapter whose first row is a header bound from a
 * ClassifyContentBean and whose later rows are CommentBean comments. The view type depends only on
 * position, so item 0 must be the content bean and every later item a comment, or the casts in
 * onBindViewHolder throw. onCreateViewHolder builds the header binding view by view and hands it
 * to onHeadBind. onBindViewHolder fills rows and attaches listener objects, each given an action
 * code, this adapter and the item. Two of them, DiscoveryClickListener and DetailClickListener
 * with code 0, call back into onLikeClick and onFollowClick.
 */
package app.classify

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CommentItemBinding
import app.ui.binding.ItemDetailHeadBinding
import app.exchange.CommentViewHolder
import app.ui2.ClickHandler
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.bean.CommentBean
import com.sylavex.shotVideoProject.bean.DiscoveryDetail
import handlers.SharedClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.viewbinding.ViewBindings
import app.util.AppUtils

/**
 * onHeadBind runs when a header holder is created. onCommentAction is reached through
 * commentListener, onLikeClick through DiscoveryClickListener action 0, and onFollowClick through
 * DetailClickListener action 0.
 */
class DiscoveryDetailAdapter(
    val onHeadBind: (ItemDetailHeadBinding) -> Unit,
    val onCommentAction: (Int?, Int?) -> Unit,
    @JvmField val onUserClick: (Int?) -> Unit,
    val onLikeClick: (ClassifyContentBean, TextView) -> Unit,
    val onFollowClick: (Int?) -> Unit
) : ListAdapter<DiscoveryDetail, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    /** The comment-row callback under the name the dispatcher (app.ui2.ClickHandler) calls. */
    fun interface CommentListener { fun onCommentClick(contentId: Int?, commentId: Int?) }

    /**
     * Both ids, nulls included, pass unchanged to onCommentAction.
     */
    @JvmField val commentListener = CommentListener { contentId, commentId -> onCommentAction(contentId, commentId) }

    /**
     * A four-item list yields types 0, 1, 1, 1; only position 0 is ever a header.
     */
    override fun getItemViewType(position: Int): Int { return if (position == 0) 0 else 1 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // Bind the header views by id; the id being looked up is reported if it is missing.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_detail_head, parent, false)
            // The nested checks run in a fixed order, and each sets missingId before its lookup.
            // For example, if content_text is absent, missingId already holds R.id.content_text
            // when the chain falls through to the throw.
            var missingId = R.id.avatar_img
            val avatarImg = ViewBindings.findChildViewById(view, R.id.avatar_img) as ShapeableImageView?
            if (avatarImg != null) {
                missingId = R.id.block_text
                val blockText = ViewBindings.findChildViewById(view, R.id.block_text) as TextView?
                if (blockText != null) {
                    missingId = R.id.comment_text
                    val commentText = ViewBindings.findChildViewById(view, R.id.comment_text) as TextView?
                    if (commentText != null) {
                        missingId = R.id.content_text
                        val contentText = ViewBindings.findChildViewById(view, R.id.content_text) as TextView?
                        if (contentText != null) {
                            missingId = R.id.like_text
                            val likeText = ViewBindings.findChildViewById(view, R.id.like_text) as TextView?
                            if (likeText != null) {
                                missingId = R.id.look_num
                                val lookNum = ViewBindings.findChildViewById(view, R.id.look_num) as TextView?
                                if (lookNum != null) {
                                    missingId = R.id.name_text
                                    val nameText = ViewBindings.findChildViewById(view, R.id.name_text) as TextView?
                                    if (nameText != null) {
                                        missingId = R.id.recycler_view
                                        val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view) as RecyclerView?
                                        if (recyclerView != null) {
                                            missingId = R.id.report_text
                                            val reportText = ViewBindings.findChildViewById(view, R.id.report_text) as TextView?
                                            if (reportText != null) {
                                                missingId = R.id.time_text
                                                val timeText = ViewBindings.findChildViewById(view, R.id.time_text) as TextView?
                                                if (timeText != null) {
                                                    val binding = ItemDetailHeadBinding(
                                                        view as ConstraintLayout, avatarImg, blockText,
                                                        commentText, contentText, likeText, lookNum,
                                                        nameText, recyclerView, reportText, timeText
                                                    )
                                                    // This runs once per created header holder, before
                                                    // any item is bound. Setup done here survives
                                                    // rebinding but cannot read the item.
                                                    onHeadBind(binding)
                                                    return ClassifyHolder(binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the numeric id into
            // its resource name for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val commentBinding =
            CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return CommentViewHolder(commentBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = getItem(position)
        // Both are assigned in exactly one branch so that the single setOnClickListener at the end
        // serves both row kinds.
        val listener: View.OnClickListener
        val view: View
        // Comment rows get ClickHandler code 1 on the delete button and SharedClickListener code 2
        // on the shield button, the latter attached at the end.
        if (holder is CommentViewHolder) {
            holder.bind(detail as CommentBean)
            holder.binding.btnDelete.setOnClickListener(
                ClickHandler(
                    1,
                    this,
                    detail
                )
            )
            listener = SharedClickListener(
                2,
                this,
                detail
            )
            view = holder.binding.btnShield
        } else {
            // A holder of any other type is left unbound and gets no listener.
            if (holder !is ClassifyHolder) return
            val content = detail as ClassifyContentBean
            val binding = holder.binding
            val context = binding.root.context
            val avatarImg = binding.avatarImg
            val url = content.avatar
            val avatarContext = avatarImg.context
            // The avatar loads asynchronously; enqueue returns at once and the loader sets the
            // image into avatarImg when the request finishes.
            val imageLoader = AppUtils.getImageLoader(avatarContext)
            val builder = ImageRequest.Builder(avatarContext)
            builder.data(url)
            builder.target(avatarImg)
            imageLoader.enqueue(builder.build())
            binding.nameText.text = content.nickname
            binding.contentText.text = content.title
            binding.commentText.setText(context.getString(
                R.string.comment_num,
                content.comment_num
            ))
            binding.lookNum.text = context.getString(R.string.view_num, content.view_num)
            val likeNum = context.getString(R.string.like_num, content.like_num)
            val textView = binding.likeText
            textView.text = likeNum
            // is_like of 0 shows the normal icon; any other value, such as 1 or 2, shows the liked
            // icon.
            val drawable =
                if (content.is_like == 0) R.drawable.ic_like_normal else R.drawable.ic_do_like
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, drawable),
                null,
                null,
                null
            )
            // createtime holds seconds. Multiplying by 1000L makes the product Long, so 3,000,000
            // seconds becomes 3,000,000,000 ms instead of wrapping past Int's maximum of
            // 2,147,483,647.
            val date = Date(content.createtime * 1000L)
            // The pattern uses the device's default locale and time zone, and a new formatter is
            // built on each bind.
            val time =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
            // A non-empty city gives the city, a space, then the time; a null or empty city gives
            // the time alone.
            val cityAndTime = if (!TextUtils.isEmpty(content.city)) content.city + " " + time else time
            binding.timeText.text = cityAndTime
            // The report text gets DispatchClickListener code 0 with this adapter and the content
            // bean.
            val clickListener = DispatchClickListener(
                0,
                this,
                content
            )
            binding.reportText.setOnClickListener(clickListener)
            // DiscoveryClickListener action 0 passes the bean and this like TextView to
            // onLikeClick, so the callback can update the count and icon it shows.
            textView.setOnClickListener(
                DiscoveryClickListener(
                    this,
                    content,
                    0
                )
            )
            // DetailClickListener action 0 sends content.user_id to onFollowClick when blockText
            // is clicked.
            listener =
                DetailClickListener(
                    0,
                    this,
                    content
                )
            view = binding.blockText
        }

        view.setOnClickListener(listener)
    }

    companion object {
        @JvmField val DIFF_CALLBACK: DiffUtil.ItemCallback<DiscoveryDetail> =
            object : DiffUtil.ItemCallback<DiscoveryDetail>() {
                // Items match only when both have the same bean type and equal id; a comment and a
                // content bean sharing an id are different items.
                override fun areItemsTheSame(
                    oldItem: DiscoveryDetail,
                    newItem: DiscoveryDetail
                ): Boolean {
                    if (oldItem is CommentBean) {
                        if (newItem is CommentBean) {
                            return oldItem.id == newItem.id
                        }
                    }
                    if (oldItem is ClassifyContentBean) {
                        if (newItem is ClassifyContentBean) {
                            return oldItem.id == newItem.id
                        }
                    }
                    // Any other DiscoveryDetail type never matches, so DiffUtil treats it as
                    // removed and re-inserted.
                    return false
                }

                // Uses each bean's equals, so any field counted in equals that changes rebinds the
                // row.
                override fun areContentsTheSame(
                    oldItem: DiscoveryDetail,
                    newItem: DiscoveryDetail
                ): Boolean {
                    if (oldItem is CommentBean) {
                        if (newItem is CommentBean) {
                            return oldItem == newItem
                        }
                    }
                    if (oldItem is ClassifyContentBean) {
                        if (newItem is ClassifyContentBean) {
                            return oldItem == newItem
                        }
                    }
                    return false
                }
            }
    }
}
