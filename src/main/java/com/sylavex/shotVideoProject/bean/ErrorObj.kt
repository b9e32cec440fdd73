/*
 * Wraps a required Throwable with an optional message and a code defaulting to -1.
 */
package com.sylavex.shotVideoProject.bean

data class ErrorObj(
    val msg: String = "",
    val code: Int = -1,
    val exception: Throwable
)
