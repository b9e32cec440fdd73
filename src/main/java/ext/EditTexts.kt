package ext

import android.widget.EditText
import app.util.AppUtils

/** The trimmed text of an EditText. */
fun inputText(editText: EditText): String = AppUtils.textOf(editText)
