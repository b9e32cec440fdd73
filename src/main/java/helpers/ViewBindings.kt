package helpers

import x8.d0_2

/** The log helper the screens call under this name. */
object ViewBindings {
    /** Logs a debug message under a tag. */
    @JvmStatic
    fun log(msg: String, tag: String) = d0_2.t(msg, tag)
}
