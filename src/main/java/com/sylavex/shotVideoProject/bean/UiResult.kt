package com.sylavex.shotVideoProject.bean

/**
 * 处理请求结果
 * val success 请求成功
 * val errorObj 请求失败的错误信息
 */
data class UiResult<T>(val success: T? = null, val errorObj: ErrorObj? = null)
