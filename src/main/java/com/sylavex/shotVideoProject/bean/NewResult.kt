/*
 * Success wraps data; Error wraps an ErrorObj and, through Nothing, fits any NewResult.
 */
package com.sylavex.shotVideoProject.bean

sealed class NewResult<out R> {
    data class Success<out T>(val data: T) : NewResult<T>()
    data class Error(val errorObj: ErrorObj) : NewResult<Nothing>()
}
