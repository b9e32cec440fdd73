/*
 * Reads the avatar image either through the ContentResolver or from a plain file path, wraps its
 * bytes as a multipart part, uploads it and posts the outcome to avatarResult. The reading runs on
 * Dispatchers.IO inside withContext, so the calling coroutine suspends until the part is built.
 * The part leaves that block through a Ref.ObjectRef. The class is itself a suspending function
 * taking a CoroutineScope.
 */
package app.usersetting.edit

import android.net.Uri
import app.citypicker.AppContextHolder
import app.repository.VideoRepository
import app.ui2.reportError
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.util.AppUtils

/**
 * 上传头像的挂起调用辅助类
 */
internal class UploadAvatarContinuation(
    private val viewModel: EditInfoViewModel,
    private val avatarPath: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 准备文件内容
        var avatarPart = Ref.ObjectRef<MultipartBody.Part>().apply {
            // withContext returns only after element has been assigned, so avatarPart.element is
            // set by the time uploadAvatar is called.
            withContext(Dispatchers.IO) {
                // content: 开头的路径通过 ContentResolver 读取，其余按本地文件读取
                val inputStream = if (avatarPath.startsWith("content:")) {
                    AppContextHolder.context.contentResolver.openInputStream(Uri.parse(avatarPath))
                } else {
                    avatarPath.let {
                        FileInputStream(File(it))
                    }
                }
                // readBytes loads the whole image into memory before the request body is built,
                // and the stream is closed only after that.
                val bytes = inputStream!!.readBytes()
                val avatarRequest = bytes.toRequestBody("image/*".toMediaTypeOrNull())
                inputStream.close()
                AppUtils.logDebug("path:$avatarPath")
                element = MultipartBody.Part.createFormData("file", "avatar.png", avatarRequest)
            }
        }
        // 调用上传头像API
        val result = VideoRepository.uploadAvatar(avatarPart.element)
        // On success the returned data is posted to avatarResult; on error, reportError receives
        // avatarResult as its target.
        when(result) {
            is NewResult.Success -> {
                viewModel.avatarResult.postValue(UiResult(success = result.data))
            }
            is NewResult.Error -> {
                reportError(
                    viewModel.avatarResult,
                    UiResult(errorObj = result.errorObj),
                    result,
                    "上传头像接口出错","HttpLoggingInterceptor")
            }
        }
    }
}
