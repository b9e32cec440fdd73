/*
 * A paging adapter for the video feed. Rows are built from VideoItemBinding, and each bind fills
 * the row through its holder. It then sets new click listeners that carry the adapter and the
 * row's bean. The listeners reach the feed's callbacks through the adapter's public members:
 * followHandler and likeHandler wrap the follow and like lambdas, and likeClick and userClick
 * forward to them. DIFF_CALLBACK tells the paging library which rows show the same video and when
 * a row needs rebinding.
 */
package app.video

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.classify.DetailClickListener
import app.classify.DispatchClickListener
import app.ui.binding.VideoItemBinding
import app.ui2.ClickHandler
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.view.FreeTextView

/**
 * The feeds' one-page-per-video list (item_video), paged from the server. Each row's buttons call
 * the callbacks the feed passes: follow, like, comment (onCommentClick), report (onReportClick),
 * block (onBlackUserClick) and the avatar (userClick).
 */
class ClassifyAdapter(
    follow: (Int, ImageView, FreeTextView, ClassifyContentBean) -> Unit,
    like: (ImageView, ClassifyContentBean) -> Unit,
    @JvmField val onCommentClick: (ClassifyContentBean) -> Unit,
    @JvmField val onReportClick: (Int) -> Unit,
    @JvmField val onBlackUserClick: (Int) -> Unit,
    private val onAvatarClick: (Int) -> Unit
) : PagingDataAdapter<ClassifyContentBean, ClassifyViewHolder>(DIFF_CALLBACK) {

    /** The follow callback, called by name from the row's follow listener. */
    class FollowHandler(private val action: (Int, ImageView, FreeTextView, ClassifyContentBean) -> Unit) {
        fun follow(userId: Int, imageView: ImageView, followedText: FreeTextView, contentBean: ClassifyContentBean) =
            action(userId, imageView, followedText, contentBean)
    }

    /** The like callback, called by name from the row's like listener. */
    class LikeHandler(private val action: (ImageView, ClassifyContentBean) -> Unit) {
        fun like(imageView: ImageView, bean: ClassifyContentBean) = action(imageView, bean)
    }

    @JvmField val followHandler = FollowHandler(follow)
    @JvmField val likeHandler = LikeHandler(like)

    /**
     * Same as likeHandler.like; both names reach the like lambda.
     */
    fun likeClick(imageView: ImageView, bean: ClassifyContentBean) = likeHandler.like(imageView, bean)

    fun userClick(userId: Int) = onAvatarClick(userId)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder =
        ClassifyViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet. Such a row is neither
        // bound nor given listeners.
        val bean = getItem(position) ?: return
        holder.bind(bean)
        // Set on every bind, so a recycled row acts on the video it now shows.
        val binding = holder.binding
        binding.followImg.setOnClickListener(FollowClickListener(this, bean, holder))
        binding.likeImg.setOnClickListener(ContentClickListener(this, bean, 0))
        binding.avatarImg.setOnClickListener(ContentClickListener(this, bean, 1))
        binding.btnComment.setOnClickListener(DispatchClickListener(6, this, bean))
        binding.btnReport.setOnClickListener(ClickHandler(7, this, bean))
        binding.btnShield.setOnClickListener(DetailClickListener(6, this, bean))
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ClassifyContentBean> = object : DiffUtil.ItemCallback<ClassifyContentBean>() {
            // The same id means the same video, so the list animates a move or a change instead of
            // a removal and an insertion.
            override fun areItemsTheSame(oldItem: ClassifyContentBean, newItem: ClassifyContentBean) = oldItem.id == newItem.id

            // Compares with equals, so any difference that equals detects makes the row rebind.
            override fun areContentsTheSame(oldItem: ClassifyContentBean, newItem: ClassifyContentBean) = oldItem == newItem
        }
    }
}
