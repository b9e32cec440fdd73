/*
 * Builds the create tab's view in code as a single centred publish button inside a frame, wraps it
 * in FrameBinding, and gives the button a ClickHandler once the view exists.
 */
package app.picker

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.listener.BaseFragment
import app.listeners.ClickHandler
import app.ui.binding.FrameBinding
import com.sylavex.shotVideoProject.R

/**
 * The create tab: its publish button offers picture or video (ClickHandler 1) and opens the
 * matching publish screen (PickerCallback).
 */
open class PickerFragment : BaseFragment<FrameBinding>() {
    companion object {
        @JvmField
        var REQUEST_CODE = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameBinding {
        val root = FrameLayout(inflater.context)
        val publish = TextView(inflater.context)
        // The id is set so that setupViews can find the button from the binding's root.
        publish.id = R.id.btn_publish
        publish.setText(R.string.publish)
        publish.textSize = 18f
        // The setPadding values are raw pixels, while the 18f text size is in sp.
        publish.setPadding(48, 24, 48, 24)
        root.addView(publish, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return FrameBinding(root)
    }

    override fun setupViews() {
        binding!!.root.findViewById<TextView>(R.id.btn_publish).setOnClickListener(ClickHandler(1, this))
    }
}
