/*
 * Subclasses supply createBinding and setupViews; binding can be used from setupViews until the
 * view is destroyed and is null outside that span.
 */
package app.listener

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The tab pages' base: builds the page's binding as its view, calls setupViews() once the view
 * exists, and drops the binding with the view.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /** Set from onCreateView until onDestroyView. */
    @JvmField
    var binding: VB? = null

    /**
     * Built on first use with the context the fragment has at that moment, so the first read must
     * happen while the fragment is attached, or requireContext throws. The same dialog is then
     * kept for the fragment's whole life.
     */
    private val loading = lazy {
        AppCompatDialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /** A modal spinner the page shows while a request runs. */
    val loadingDialog: Dialog by loading

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = createBinding(inflater, container)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        // Dismissed together with the view so no spinner stays up once the page's views are gone;
        // the dialog object is kept and reused by the next view.
        if (loading.isInitialized()) loadingDialog.dismiss()
        super.onDestroyView()
        binding = null
    }
}
