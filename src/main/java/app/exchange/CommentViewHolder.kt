/*
 * ViewHolder for one CommentBean on a CommentItemBinding. It loads the avatar with Coil, fills
 * name and text, and formats the time in the device's time zone. It shows the mine label and
 * delete button or the shield button, depending on whether the author is the current user.
 */
package app.exchange

import android.view.View
import app.listener.BaseViewHolder
import app.ui.binding.CommentItemBinding
import coil.load
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.CommentBean
import config.AppConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A comment row: author, text and time; the user's own comment can be deleted, another's shielded. */
class CommentViewHolder(@JvmField val binding: CommentItemBinding) :
    BaseViewHolder<CommentItemBinding, CommentBean>(binding) {

    fun bind(comment: CommentBean) {
        binding.avatarImg.load(comment.avatar)
        binding.nickname.text = comment.nickname
        binding.commentText.text = comment.memo
        // createtime is in seconds.
        binding.timeText.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(comment.createtime * 1000L))
        // userId is compared as a string. After logout AppConstants.userId is empty, which matches
        // no comment, so every row shows shield.
        val mine = comment.user_id.toString() == AppConstants.userId
        // The row layout must contain mine_text, or setting visibility on the lookup result
        // throws.
        binding.root.findViewById<View>(R.id.mine_text).visibility = if (mine) View.VISIBLE else View.GONE
        binding.btnDelete.visibility = if (mine) View.VISIBLE else View.GONE
        binding.btnShield.visibility = if (mine) View.GONE else View.VISIBLE
    }
}
