/*
 * Suspending extension on ReportViewModel that reports a user with a reason, writes the success
 * data or error into that model's reportResult, then clears its loading flag; callers must invoke
 * it from a coroutine.
 */
package app.viewmodel

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult

internal suspend fun ReportViewModel.reportUser(
    targetUserId: Int,
    reason: String
) {
    when (val result = VideoRepository.reportUser(targetUserId, reason)) {
        is NewResult.Success -> {
            reportResult.value = UiResult(success = result.data)
        }
        is NewResult.Error -> {
            reportResult.reportError(
                UiResult(errorObj = result.errorObj),
                result,
                "举报接口出错",
                "HttpLoggingInterceptor"
            )
        }
    }
    loading.value = false
}
