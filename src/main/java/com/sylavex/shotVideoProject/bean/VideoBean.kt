/*
 * Holds one video entry read from JSON with Gson; the three @SerializedName properties map
 * snake_case keys to camelCase names, while every other property keeps its JSON key name.
 */
package com.sylavex.shotVideoProject.bean

import com.google.gson.annotations.SerializedName

/**
 * Only is_attent, is_like, nickname and title are var, so they can be changed after parsing;
 * video_talk_label is Any, so its type follows the JSON value.
 */
data class VideoBean(
    @SerializedName("ad_endtime") val adEndTime: Int,// 广告截止时间
    @SerializedName("ad_url") val adUrl: String,// 广告跳转链接
    @SerializedName("addtime") val addTime: Int,
    val anyway: String,
    val avatar: String,
    val city: String,// 城市
    val classid: Int,
    val comments: Int,//评论数
    val content: String,// 内容
    val href: String,// 链接
    val href_w: String,
    val id: Int,
    val is_ad: String,
    var is_attent: Int, // 是否关注该用户
    var is_like: Int,//是否点赞此视频
    val isdel: String,
    val lat: String,
    val likes: Int,//点赞数
    val lng: String,
    val music_id: Int,
    var nickname: String,
    val nopass_time: Int,
    val orderno: Int,
    val shares: Int,
    val status: String,
    val steps: Int,
    val thumb: String,
    val thumb_s: String,
    var title: String,// 标题
    val uid: Int,
    val video_talk_label: Any,
    val views: Int,//观看数
    val watch_ok: Int,
    val xiajia_reason: String
)
