/*
 * Read-only record of content, title, url, status, id and two Int time fields.
 */
package com.sylavex.shotVideoProject.bean

data class AgreementBean(
    val content: String,
    val createtime: Int,
    val id: Int,
    val status: String,
    val title: String,
    val upadtetime: Int,
    val url: String
)
