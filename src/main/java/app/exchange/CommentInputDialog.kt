/*
 * Bottom-anchored dialog with a text field and a send button for writing a comment on one piece of
 * content, whose id is kept in the fragment arguments and read back through targetId.
 * createBinding builds the view binding by hand from the inflated layout. initViews then wires the
 * add-comment result observer, the send listener and a delayed keyboard pop-up. configureWindow
 * sizes and anchors the window, and onPause hides the keyboard again using the manager and edit
 * field that initViews stored.
 */
package app.exchange

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.listener.BaseDialog
import app.ui.binding.CommentInputBinding
import app.util.AppUtils
import app.viewmodel.DiscoveryCommentViewModel
import com.sylavex.shotVideoProject.R

/**
 * 评论输入界面弹窗
 */
class CommentInputDialog() : BaseDialog() {

    /** The content id travels in the arguments, so the dialog can be re-created without it. */
    constructor(targetId: Int) : this() {
        arguments = bundleOf("content_id" to targetId)
    }

    /**
     * Throws if the no-argument constructor was used and no arguments were set afterwards;
     * arguments without the key read as 0.
     */
    val targetId: Int
        get() = requireArguments().getInt("content_id")

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    private val viewModel: DiscoveryCommentViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_fragment_input, parent, false)
        // missingId tracks which lookup is in progress, so the exception below names the first
        // required view that the inflated layout lacks.
        var missingId = R.id.btn_send_comment
        val sendButton = ViewBindings.findChildViewById<TextView>(view, R.id.btn_send_comment)
        if (sendButton != null) {
            missingId = R.id.input_comment_edit
            val inputEdit = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_comment_edit)
            if (inputEdit != null) {
                // The cast expects the layout root to be a ConstraintLayout; any other root type
                // throws ClassCastException here.
                return CommentInputBinding(view as ConstraintLayout, sendButton, inputEdit)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    lateinit var mInput: AppCompatEditText
    private var inputMethodManager: InputMethodManager? = null

    override fun initViews() {
        // Every add-comment result is passed to CommentResultHandler and the dialog is then
        // dismissed, whether the result holds a success or an error.
        viewModel.addCommentResult.observe(this) { CommentResultHandler(this).invoke(it); dismiss() }
        mInput = (binding!! as CommentInputBinding).inputCommentEdit
        inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 延迟弹出软键盘
        mInput.postDelayed({
            mInput.requestFocus()
            inputMethodManager?.showSoftInput(mInput, 0)
        }, 200L)

        (binding!! as CommentInputBinding).btnSendComment.setOnClickListener(app.click.ClickHandler(3, this))
    }

    override fun onShow() {
    }

    override fun configureWindow(window: Window) {
        // 设置窗口属性（宽度、高度、动画、底部对齐）
        window.run {
            setBackgroundDrawableResource(R.color.transparent)
            // Clearing the decor view's padding lets the dialog content reach the window edges.
            decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = attributes
            setWindowAnimations(R.style.bottomToTopAnim)
            // Full width and a fixed height of 67 dp converted to pixels, anchored to the bottom
            // of the screen.
            lp.width =
                WindowManager.LayoutParams.MATCH_PARENT
            lp.height =
                AppUtils.dpToPx(67).toInt()
            lp.gravity = Gravity.BOTTOM
            // Changes to lp take effect only once the params are assigned back to the window's
            // attributes.
            attributes = lp
        }
    }

    override fun getThemeResId(): Int {
        return R.style.dialog
    }

    override fun onPause() {
        super.onPause()
        // The safe call skips evaluating mInput when the manager was never obtained, so a pause
        // before initViews does not read the unset lateinit field.
        val imm = inputMethodManager
        imm?.hideSoftInputFromWindow(mInput.windowToken, DEFAULT_VALUE)
    }

}
