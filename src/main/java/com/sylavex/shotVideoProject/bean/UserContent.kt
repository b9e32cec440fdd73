/*
 * Combines one User with a list of ClassifyContentBean entries, both required.
 */
package com.sylavex.shotVideoProject.bean

data class UserContent(val list: List<ClassifyContentBean>, val user: User)
