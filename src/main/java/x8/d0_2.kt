package x8

import android.util.Log
import android.view.View
import androidx.viewbinding.ViewBindings
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/** Helpers the project calls under this name: view lookups for the bindings, dialogs and the app log. */
object d0_2 {
    /** ViewBindings.findChildViewById, with the id first. */
    @JvmStatic
    fun <T : View> m(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

    /** Sets the dialog's custom view from a layout. */
    @JvmStatic
    fun j(dialog: MaterialDialog, layoutRes: Int): MaterialDialog = dialog.customView(viewRes = layoutRes)

    /** The dialog's custom view. */
    @JvmStatic
    fun p(dialog: MaterialDialog): View = dialog.getCustomView()

    /** Logs an error with its throwable. */
    @JvmStatic
    fun r(msg: String, tag: String, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }

    /** Logs an error with its throwable under the app's tag. */
    @JvmStatic
    fun error(msg: String, exception: Throwable?) = r(msg, "AppLog", exception)

    /** Logs this text as an error with its throwable under the app's tag. */
    @JvmStatic
    fun String.logError(throwable: Throwable?) = error(this, throwable)

    /** Logs a debug message under a tag. */
    @JvmStatic
    fun t(msg: String, tag: String) {
        Log.d(tag, msg)
    }

    /** Logs a debug message under the app's tag. */
    @JvmStatic
    fun u(msg: String) {
        Log.d("AppLog", msg)
    }
}
