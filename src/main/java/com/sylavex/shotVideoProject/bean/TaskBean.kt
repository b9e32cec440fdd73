/*
 * Immutable task record; coin and type are kept as strings, over as an Int.
 */
package com.sylavex.shotVideoProject.bean

data class TaskBean(
    val coin: String,
    val id: Int,
    val over: Int,
    val remark: String,
    val title: String,
    val type: String
)
