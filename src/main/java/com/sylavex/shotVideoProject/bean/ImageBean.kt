package com.sylavex.shotVideoProject.bean

/**
 * 图片数据类
 */
data class ImageBean(
    val type: Int = 1,//图片布局类型
    val image: Any
)
