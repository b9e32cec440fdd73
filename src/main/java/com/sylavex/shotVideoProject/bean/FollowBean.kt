/*
 * User entry whose isFollow is a var, so follow state can change in place.
 */
package com.sylavex.shotVideoProject.bean

data class FollowBean(
    val avatar: String,
    val id: Int,
    val nickname: String,
    val user_id: Int,
    var isFollow: Int = 0//0未关注  1已关注
)
