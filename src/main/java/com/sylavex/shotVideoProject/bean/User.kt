/*
 * Immutable user record; id, guanzhu, like and pinglun are Ints, the rest strings.
 */
package com.sylavex.shotVideoProject.bean

data class User(
    val avatar: String,
    val city: String,
    val guanzhu: Int,
    val id: Int,
    val job: String,
    val like: Int,
    val nickname: String,
    val pinglun: Int
)
