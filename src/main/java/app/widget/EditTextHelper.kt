package app.widget

import android.widget.EditText
import app.util.AppUtils

/** The EditText helper the screens call under this name. */
object EditTextHelper {
    /** The trimmed text. */
    @JvmStatic
    fun textOf(editText: EditText): String = AppUtils.textOf(editText)
}
