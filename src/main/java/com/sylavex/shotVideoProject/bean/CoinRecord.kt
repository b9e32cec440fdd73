/*
 * Pairs a Float coin amount with a remark, user id and creation-time string.
 */
package com.sylavex.shotVideoProject.bean

data class CoinRecord(
    val coin: Float,
    val createtime: String,
    val id: Int,
    val remark: String,
    val uid: Int
)
