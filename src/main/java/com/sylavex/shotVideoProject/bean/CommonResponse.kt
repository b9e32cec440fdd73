/*
 * Envelope of code and message around optional data of type T, null by default.
 */
package com.sylavex.shotVideoProject.bean

data class CommonResponse<T>(
    val code: Int,
    val msg: String,
    val data: T? = null
)
