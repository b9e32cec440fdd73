/*
 * Data class holding a single String status value.
 */
package com.sylavex.shotVideoProject.bean

data class AdStatus(
    val status: String
)
