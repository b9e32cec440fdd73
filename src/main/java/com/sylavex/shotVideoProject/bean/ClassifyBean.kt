/*
 * Read-only record where pid and status are Strings while id and weigh are Int.
 */
package com.sylavex.shotVideoProject.bean

data class ClassifyBean(
    val description: String,
    val id: Int,
    val image: String,
    val keywords: String,
    val name: String,
    val pid: String,
    val status: String,
    val weigh: Int
)
