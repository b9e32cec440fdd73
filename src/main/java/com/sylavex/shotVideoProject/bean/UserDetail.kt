/*
 * Immutable value holding one user's profile, with data-class equals, hashCode and copy.
 */
package com.sylavex.shotVideoProject.bean

/**
 * Only area, city, job and province may be null; money is kept as a String.
 */
data class UserDetail(
    val area: String?,
    val avatar: String,
    val city: String?,
    val coin: Int,
    val id: Int,
    val job: String?,
    val mobile: String,
    val money: String,
    val nickname: String,
    val province: String?,
    val score: Int,
    val token: String,
    val user_id: Int,
    val username: String,
    val pinglun: Int,
    val like: Int,
    val guanzhu: Int
)
