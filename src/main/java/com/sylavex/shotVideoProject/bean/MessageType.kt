/*
 * Immutable record pairing a message name and text with an Int type.
 */
package com.sylavex.shotVideoProject.bean

data class MessageType(
    val coin: String,
    val message: String,
    val name: String,
    val type: Int
)
