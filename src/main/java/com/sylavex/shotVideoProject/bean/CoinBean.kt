/*
 * Wraps one integer coin count as an immutable value object.
 */
package com.sylavex.shotVideoProject.bean

data class CoinBean(
    val coin: Int//用户金币数目
)
