/*
 * Immutable pair of String fields, fullurl and url.
 */
package com.sylavex.shotVideoProject.bean

data class AvatarBean(
    val fullurl: String,
    val url: String
)
