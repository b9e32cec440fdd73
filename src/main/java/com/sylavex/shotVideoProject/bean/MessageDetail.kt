/*
 * Immutable message record; every field is non-null and must be supplied.
 */
package com.sylavex.shotVideoProject.bean

data class MessageDetail(
    val createtime: String,
    val id: Int,
    val remark: String,
    val title: String,
    val type: String,
    val user_id: String
)
