/*
 * Wraps exactly one non-null UserDetail under the property userinfo.
 */
package com.sylavex.shotVideoProject.bean

data class UserInfo(
    val userinfo: UserDetail
)
