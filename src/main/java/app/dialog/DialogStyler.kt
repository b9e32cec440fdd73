/*
 * Supplies MaterialDialog's window behavior. It caps the window width and the layout height
 * against the display, and gives the layout a colored, rounded background. It inflates the base
 * dialog layout as the root view and posts focus to a visible action button. The pre-show and
 * dismiss hooks do nothing.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.util.AppUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.sylavex.shotVideoProject.R

/**
 * Sizes the dialog window, rounds its background and focuses an action button for MaterialDialog
 * dialogs.
 */
internal object DialogStyler : DialogBehavior {

    /**
     * A maxWidth of 0 leaves the window untouched, and null falls back to the md_dialog_max_width
     * dimension. Height is capped on the layout, not on the window.
     */
    override fun adjustWindowSize(context: Context, window: Window, view: DialogLayout, maxWidth: Int?) {
        if (maxWidth != 0) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val wm = window.windowManager
            if (wm != null) {
                val res = context.resources
                val size = Point()
                wm.defaultDisplay.getSize(size)
                val w = size.x
                view.maxHeight = size.y - (res.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin) * 2)
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(window.attributes)
                val containerWidth = w - (res.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin) * 2)
                // E.g. a 1080 px display with a 32 px horizontal margin gives 1016 px, so a 560 px
                // cap makes the window 560 px wide; on a narrower display the container width
                // wins.
                lp.width = minOf(maxWidth ?: res.getDimensionPixelSize(R.dimen.md_dialog_max_width), containerWidth)
                window.attributes = lp
            }
        }
    }

    override fun applyBackground(
        view: DialogLayout,
        bgColor: Int,
        radius: Float
    ) {
        // Only the first four values, for the top-left and top-right corners, get the radius, so
        // the layout's own bottom corners stay square.
        view.setCornerRadii(
            floatArrayOf(
                radius, radius,
                radius, radius,
                0F, 0F, 0F, 0F
            )
        )
        // The drawn background, unlike the radii above, rounds all four corners with the same
        // radius.
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(bgColor)
        }
    }

    @SuppressLint("InflateParams")
    override fun createRootView(
        creatingContext: Context,
        window: Window,
        layoutInflater: LayoutInflater,
        dialog: MaterialDialog
    ): ViewGroup {
        return layoutInflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup
    }

    override fun onPreShow(dialog: MaterialDialog) {

    }

    override fun onDismiss() {

    }

    /**
     * Tries action button 2 first and falls back to button 1 only when 2 is not visible. Posting
     * queues the focus request on the button's message queue instead of running it now.
     */
    override fun requestButtonFocus(dialog: MaterialDialog) {
        val button = AppUtils.getActionButton(dialog, 2)
        if (AppUtils.isVisible(button)) {
            button.post{button.requestFocus()}
            return
        }
        val fallbackButton = AppUtils.getActionButton(dialog, 1)
        if (AppUtils.isVisible(fallbackButton)) {
            fallbackButton.post{fallbackButton.requestFocus()}
        }
    }

    override fun themeResource(dark: Boolean): Int {
        return if (dark) R.style.MD_Dark else R.style.MD_Light
    }
}
