/*
 * Wraps single platform and library calls as @JvmStatic functions, which Java callers reach as
 * plain static methods. This includes Kotlin extensions, default arguments and a suspend collect.
 * The log functions all end in logDebug(msg, tag) or logError(msg, tag, throwable). The object
 * keeps no state.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.ImageLoader
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The project's generic helpers over the library calls (toast, image loader, coroutine scopes and
 * launch, lazy, list and custom-view dialogs, dp, text of an EditText, colours, the
 * log).
 */
object AppUtils {
    /** Shows a short toast. */
    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /** dp to pixels with the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

    /** The trimmed text of an EditText. */
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text.toString().trim()

    /** A read-only list of the given elements. */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    /** A lazy value made once, on first use, by the initializer. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** A colour of the resources. */
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** The app's Coil image loader. */
    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader = Coil.imageLoader(context)

    /**
     * lifecycleScope is cancelled when the owner's lifecycle is destroyed, so coroutines started
     * in it stop with the screen.
     */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * viewModelScope is cancelled when the ViewModel is cleared.
     */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /**
     * scope.launch(context, start, block) in its compiled-default form: bit 1 of mask takes the
     * default context, bit 2 the default start; start is the CoroutineStart ordinal.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job {
        // Either bit 1 set or a null context gives EmptyCoroutineContext, so the scope's own
        // context applies unchanged.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        // With bit 2 clear, start indexes CoroutineStart.values(): 0 is DEFAULT, 1 LAZY, 2 ATOMIC
        // and 3 UNDISPATCHED. Mask 2 ignores start, while mask 0 with start 1 gives a lazy job
        // that waits for start() or join(). A start outside 0 to 3 with bit 2 clear throws
        // ArrayIndexOutOfBoundsException.
        val st = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return scope.launch(ctx, st, block)
    }

    /** Collects the flow, cancelling the action for a value when the next one comes. */
    @JvmStatic
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
        // Suspends until the flow completes. A value that arrives while action is running cancels
        // that run and starts action again with the new value.
        flow.collectLatest(action)
    }

    /** Fills a dialog with a plain list; selection gets the dialog, the index and the text. */
    @JvmStatic
    fun setListItems(
        dialog: MaterialDialog,
        items: List<CharSequence>,
        selection: ((MaterialDialog, Int, CharSequence) -> Unit)?
    ): MaterialDialog = dialog.listItems(items = items, selection = selection)

    /** Dismisses the dialog when the owner is destroyed. */
    @JvmStatic
    fun bindLifecycle(dialog: MaterialDialog, owner: LifecycleOwner): MaterialDialog =
        dialog.lifecycleOwner(owner)

    /** Sets the dialog's custom view from a layout. */
    @JvmStatic
    fun setCustomView(dialog: MaterialDialog, layoutRes: Int): MaterialDialog = dialog.customView(viewRes = layoutRes)

    /** The dialog's custom view. */
    @JvmStatic
    fun getCustomView(dialog: MaterialDialog): View = dialog.getCustomView()

    /** Logs a debug message under the app's tag. */
    @JvmStatic
    fun logDebug(msg: String) = logDebug(msg, "AppLog")

    /** Logs a debug message under a tag. */
    @JvmStatic
    fun logDebug(msg: String, tag: String) {
        // This function takes the message first and the tag second, the reverse of Log.d, so the
        // arguments are swapped here.
        Log.d(tag, msg)
    }

    /** Logs an error with its throwable under the app's tag. */
    @JvmStatic
    @JvmOverloads
    fun logError(msg: String, exception: Throwable? = null) = logError(msg, "AppLog", exception)

    /** Logs this text as an error with its throwable under the app's tag. */
    @JvmStatic
    @JvmName("logErrorText")
    fun String.logError(throwable: Throwable?) = logError(this, throwable)

    /** Logs an error with its throwable under a tag. */
    @JvmStatic
    fun logError(msg: String, tag: String, throwable: Throwable?) {
        // logError(msg) with no exception reaches this call with a null throwable. Log.e then logs
        // only the message.
        Log.e(tag, msg, throwable)
    }
}
