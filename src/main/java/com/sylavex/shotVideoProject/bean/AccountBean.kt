/*
 * Account record whose fields are all fixed except the mutable select flag.
 */
package com.sylavex.shotVideoProject.bean

/**
 * select is the only var and defaults to 0 when omitted.
 */
data class AccountBean(
    val account_name: String,
    val account_no: String,
    val createtime: Int,
    val id: Int,
    val status: String,
    val type: String,
    val type_name: String,
    val uid: Int,
    val updatetime: Any,
    var select: Int=0
)
