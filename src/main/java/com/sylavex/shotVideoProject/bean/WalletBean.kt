/*
 * Holds wallet amounts parsed from JSON; money is a String, while the other amounts are Float.
 */
package com.sylavex.shotVideoProject.bean

data class WalletBean(
    val coin: Float,
    val money: String,
    val totalcoin: Float,
    val totalmoney: Float,
    val totalwithdoaw: Float
)
