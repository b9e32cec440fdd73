/*
 * Fills a feed row from one video bean and sets up its player. bind runs on every bind of the
 * adapter, so each view it touches is set again for the new bean.
 */
package app.video

import android.view.View
import app.listener.BaseViewHolder
import app.ui.binding.VideoItemBinding
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import coil.load
import com.sylavex.shotVideoProject.CustomMedia.JZMediaExo
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.ClassifyContentBean

/** A feed row: the video (looping, played through JZMediaExo), its author, title, like and follow state. */
class ClassifyViewHolder(@JvmField val binding: VideoItemBinding) :
    BaseViewHolder<VideoItemBinding, ClassifyContentBean>(binding) {

    fun bind(bean: ClassifyContentBean) {
        // Only is_like equal to 1 shows the selected heart; 0 or any other value shows the normal
        // one.
        binding.likeImg.setImageResource(if (bean.is_like == 1) R.mipmap.ic_like_select else R.drawable.ic_heart_normal)
        // Only 1 means followed: then the followed label shows instead of the follow button.
        binding.followImg.visibility = if (bean.is_attention == 1) View.GONE else View.VISIBLE
        binding.followedText.visibility = if (bean.is_attention == 1) View.VISIBLE else View.GONE
        binding.avatarImg.load(bean.avatar)
        binding.avatarName.text = bean.nickname
        binding.contentText.text = bean.title
        val source = JZDataSource(bean.content_file)
        // Looping makes the video restart when it reaches the end instead of stopping.
        source.looping = true
        binding.videoplayer.setUp(source, Jzvd.SCREEN_NORMAL, JZMediaExo::class.java)
        binding.videoplayer.fullscreenButton.visibility = View.GONE
        // With no images, the poster is not loaded.
        bean.list_images.firstOrNull()?.let { binding.videoplayer.posterImageView.load(it) }
    }
}
