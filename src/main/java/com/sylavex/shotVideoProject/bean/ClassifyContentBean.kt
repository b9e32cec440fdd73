/*
 * Content record that subclasses DiscoveryDetail, so instances pass wherever a DiscoveryDetail is
 * expected.
 */
package com.sylavex.shotVideoProject.bean

/**
 * The var fields (avatar, city, nickname, is_attention, is_like, like_num) can change after
 * creation; only city may be null.
 */
data class ClassifyContentBean(
    val anyway: String,
    var avatar: String,
    var city: String?,
    val comment_num: Int,
    val content_file: String,
    val createtime: Int,
    val id: Int,
    var is_attention: Int,
    var is_like: Int,
    var like_num: Int,
    val list_images: List<String>,
    var nickname: String,
    val title: String,
    val type: String,
    val user_id: Int,
    val view_num: Int
) :DiscoveryDetail()
