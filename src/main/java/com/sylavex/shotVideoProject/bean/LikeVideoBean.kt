/*
 * Video entry with two href and two thumb variants plus like and view counts.
 */
package com.sylavex.shotVideoProject.bean

data class LikeVideoBean(
    val href: String,
    val href_w: String,
    val id: Int,
    val likes: Int,
    val thumb: String,
    val thumb_s: String,
    val title: String,
    val views: Int,
    val vuser_id: Int
)
