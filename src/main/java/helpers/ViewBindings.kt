package helpers

import app.util.AppUtils

/** The log helper the screens call under this name. */
object ViewBindings {
    /** Logs a debug message under a tag. */
    @JvmStatic
    fun log(msg: String, tag: String) = AppUtils.logDebug(msg, tag)
}
