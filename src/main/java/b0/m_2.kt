package b0

import android.widget.EditText
import app.util.AppUtils

/** The EditText helper the project calls under this name. */
object m_2 {
    /** The trimmed text. */
    @JvmStatic
    fun c(editText: EditText): String = AppUtils.textOf(editText)
}
