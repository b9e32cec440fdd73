/*
 * Bottom sheet that builds its views in code: a count line, a 400dp comment list and a
 * tap-to-write line. It observes three results: the comment list, deletion and blocking. A
 * successful delete or block shows a toast and reloads with getComment(contentId, 1). While the
 * view exists the sheet is registered on EventBus, and a COMMENT_SUBMITTED event triggers the same
 * reload. Both view models are scoped to this fragment.
 */
package app.exchange

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickHandler
import app.event.CommentEvents
import app.util.AppUtils
import app.viewmodel.BlackUserViewModel
import app.viewmodel.DiscoveryCommentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.UiResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The comment sheet of a post (argument content_id): the post's comments with their count, a line
 * that opens the input dialog (ClickHandler 2), delete on the user's own comments and shield (block
 * the author) on the others'. The list loads again after each add, delete or block.
 */
class CommentDialogFragment : BottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_TAB = 0
    }

    /** The post's id; the input dialog comments on it. */
    val contentId: Int
        get() = requireArguments().getInt("content_id")

    /**
     * by viewModels() scopes both models to this fragment, so they outlive a view recreation but
     * not the fragment.
     */
    private val viewModel: DiscoveryCommentViewModel by viewModels()
    private val blackUserViewModel: BlackUserViewModel by viewModels()

    /**
     * The second callback finds the comment by id in the list shown now to get its author. If the
     * list has changed and the id is gone, nothing is blocked.
     */
    private val adapter: CommentAdapter = CommentAdapter(
        { commentId -> viewModel.deleteComment(contentId, commentId) },
        { commentId, _ ->
            adapter.currentList.firstOrNull { it.id == commentId }?.let { blackUserViewModel.blackUser(it.user_id) }
        }
    )

    /**
     * Cleared in onDestroyView so the sheet does not hold a destroyed view.
     */
    private var countText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = AppUtils.dpToPx(12).toInt()
        val count = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        countText = count
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CommentDialogFragment.adapter
        }
        val input = TextView(context).apply {
            hint = "写评论"
            setPadding(padding, padding, padding, padding)
            setOnClickListener(ClickHandler(2, this@CommentDialogFragment))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(count)
            // The list gets a fixed 400dp height so the count line and the input line stay visible
            // in the sheet.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(400).toInt()))
            addView(input)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register them twice.
        viewModel.commentsResult.observe(viewLifecycleOwner) { result ->
            result.success?.let { comments ->
                adapter.submitList(comments)
                // The count is the size of the list just received, not a total from the server.
                countText?.text = getString(R.string.comment_num, comments.size)
            }
            result.errorObj?.let { AppUtils.showToast(requireContext(), it.msg) }
        }
        viewModel.deleteCommentResult.observe(viewLifecycleOwner) { reloadAfter(it) }
        blackUserViewModel.blackUserResult.observe(viewLifecycleOwner) { reloadAfter(it) }
        // Registration here is paired with unregister in onDestroyView; EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this)
        viewModel.getComment(contentId, 1)
    }

    /**
     * Shared by delete and block: either success reloads the list, which the comments observer
     * then shows.
     */
    private fun reloadAfter(result: UiResult<String>) {
        if (result.success != null) {
            AppUtils.showToast(requireContext(), getString(R.string.success))
            viewModel.getComment(contentId, 1)
        }
        result.errorObj?.let { AppUtils.showToast(requireContext(), it.msg) }
    }

    /**
     * MAIN delivery keeps getComment and the LiveData it updates on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvents) {
        if (event == CommentEvents.COMMENT_SUBMITTED) viewModel.getComment(contentId, 1)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        countText = null
        super.onDestroyView()
    }
}
