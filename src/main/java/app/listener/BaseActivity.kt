/*
 * Subclasses supply the binding and their own setup, and the base fixes when each runs, so init()
 * can already use binding and all its views. The base also owns a spinner dialog that is built
 * lazily and a toolbar helper that the screens share.
 */
package app.listener

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

/**
 * The screens' base: builds the screen's binding, shows its root, then calls init(). Screens that
 * return true from isFullScreen() draw under a transparent status bar.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before init(), so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    /**
     * The Lazy object itself is kept, not only the delegate, so onDestroy can check whether the
     * dialog was ever built.
     */
    private val loading = lazy {
        AppCompatDialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /** A modal spinner the screens show while a request runs. */
    val loadingDialog: Dialog by loading

    abstract fun createBinding(): VB

    abstract fun init()

    /** True: the content runs under a transparent status bar. */
    open fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            window.statusBarColor = Color.TRANSPARENT
            // The layout flags let the content extend under the status bar with stable insets, and
            // the transparent colour lets it show through.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        binding = createBinding()
        setContentView(binding.root)
        init()
    }

    /**
     * Puts the title in titleView and a back arrow on the toolbar that closes the screen. style 1
     * (video pages) and 2 (coloured headers) draw the arrow and title in white, -1 in black.
     */
    fun setupToolbar(title: String, titleView: TextView, toolbar: Toolbar, style: Int) {
        titleView.text = title
        // Every style other than 1 or 2 gets black, not only -1.
        val tint = if (style == 1 || style == 2) Color.WHITE else Color.BLACK
        titleView.setTextColor(tint)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        // mutate() gives this toolbar its own copy of the arrow drawable, so the tint does not
        // change other users of that drawable.
        toolbar.navigationIcon?.mutate()?.setTint(tint)
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Checking isInitialized avoids building a dialog only to dismiss it, and dismissing
        // before super stops a showing dialog from outliving its window.
        if (loading.isInitialized()) loadingDialog.dismiss()
        super.onDestroy()
    }
}
