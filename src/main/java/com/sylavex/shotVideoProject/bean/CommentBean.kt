/*
 * Comment fields as a DiscoveryDetail subtype, usable wherever that supertype is expected;
 * updatetime is typed Any.
 */
package com.sylavex.shotVideoProject.bean

data class CommentBean(
    val avatar: String,
    val content_id: Int,
    val createtime: Long,
    val id: Int,
    val memo: String,
    val nickname: String,
    val status: String,
    val updatetime: Any,
    val user_id: Int
) : DiscoveryDetail()
