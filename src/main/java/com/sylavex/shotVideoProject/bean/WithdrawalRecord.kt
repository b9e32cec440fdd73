/*
 * Holds one withdrawal entry, with money, fee and status kept as strings.
 */
package com.sylavex.shotVideoProject.bean

data class WithdrawalRecord(
    val account_id: Int,
    val createtime: String,
    val id: Int,
    val money: String,
    val realmoney: String,
    val remork: Any,
    val shouxufei: String,
    val status: String,
    val uid: Int,
    val updatetime: String
)
