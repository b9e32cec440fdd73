/*
 * Reads a video from a content URI or file path into memory on the IO dispatcher, uploads it as
 * one multipart part and posts the outcome to viewModel.videoAvatarResult. UploadVideoCoroutine
 * wraps this as a launch block for a single path.
 */
package app.publish.coroutines

import androidx.core.net.toUri
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.citypicker.AppContextHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.repository.VideoRepository
import app.ui2.reportError

private suspend fun uploadVideo(viewModel: PublishViewModel, path:String) {
    var part: MultipartBody.Part?=null
    withContext(Dispatchers.IO){
        val inputStream = if(path.startsWith("content:")){
            AppContextHolder.context.contentResolver.openInputStream(path.toUri())
        }else{
            File(path).inputStream()
        }
        // The whole video is held in memory as one byte array before the request is built.
        val readBytes = inputStream!!.readBytes()
        val body = readBytes.toRequestBody("video/*".toMediaTypeOrNull())
        inputStream.close()
        // The part is sent as "video.mp4" under field "file", whatever the source container is.
        part = MultipartBody.Part.createFormData("file", "video.mp4", body)
    }

    // The withContext block has finished by this point, so part is assigned unless reading threw,
    // in which case this line is never reached.
    when (val value = VideoRepository.uploadAvatar(part!!)) {
        is NewResult.Success -> viewModel.videoAvatarResult.value = UiResult(
            success = value.data
        )
        is NewResult.Error -> reportError(
            viewModel.videoAvatarResult, UiResult(errorObj = value.errorObj), value,
            "上传文件接口出错", "HttpLoggingInterceptor"
        )
    }
}

/** [uploadVideo] as a launch block. */
class UploadVideoCoroutine(
    private val viewModel: PublishViewModel,
    private val path: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation uploads the path captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = uploadVideo(viewModel, path)
}
