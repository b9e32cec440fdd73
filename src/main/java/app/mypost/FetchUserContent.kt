/*
 * Loads one page of a user's posts of a given type and publishes it to the view model's uiResult.
 * On success each item receives the owner's avatar, city and nickname. Errors go through
 * reportError with a fixed message and tag.
 */
package app.mypost

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult

suspend fun fetchUserContent(userId: String, page: Int, type: String, model: MyPostViewModel) {
    when (val result = VideoRepository.getUserContents(userId, page, type)) {
        is NewResult.Success -> {
            // The user fields come once from the response and are written onto every item in the
            // list.
            result.data.list.forEach {
                it.avatar = result.data.user.avatar
                it.city = result.data.user.city
                it.nickname = result.data.user.nickname
            }
            model.uiResult.value = UiResult(result.data)
        }

        is NewResult.Error -> {
            model.uiResult.reportError(
                UiResult(errorObj = result.errorObj),
                result,
                "request user content error",
                "HttpLoggingInterceptor"
            )
        }
    }
}
