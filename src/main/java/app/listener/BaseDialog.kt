/*
 * onStart runs again each time the dialog comes back to the foreground, so configureWindow and
 * onShow can run several times for one view, while initViews runs once per view.
 */
package app.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog page: styled by getThemeResId(), its view from createBinding(), set up in initViews();
 * each time it shows, configureWindow() gets its window and onShow() runs.
 */
abstract class BaseDialog : DialogFragment() {
    /** Set from onCreateView until onDestroyView. */
    @JvmField
    var binding: ViewBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding

    abstract fun initViews()

    abstract fun onShow()

    abstract fun configureWindow(window: Window)

    abstract fun getThemeResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is created after onCreate, so setting the style here lets it use the
        // getThemeResId theme; STYLE_NO_TITLE removes the title area.
        setStyle(STYLE_NO_TITLE, getThemeResId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = createBinding(inflater, container)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog is created, which is why it is set up here. With
        // no dialog, configureWindow is skipped but onShow still runs.
        dialog?.window?.let { configureWindow(it) }
        onShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, does not keep the old views.
        binding = null
    }
}
