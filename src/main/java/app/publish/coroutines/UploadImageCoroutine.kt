/*
 * Takes a frame from the activity's video, encodes it as a full-quality JPEG and uploads it as a
 * thumbnail; both the read failure and the upload outcome land in viewModel.avatarResult. Decoding
 * runs in the caller's coroutine, while the upload runs in a separate job in viewModelScope. That
 * job is kept in viewModel.pickJob, so a newer call cancels an upload that is still pending. The
 * function also sets the activity's aspectRatio from the frame's shape.
 */
package app.publish.coroutines

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.ErrorObj
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.publish.PublishVideoActivity
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.repository.VideoRepository
import app.ui2.reportError
import coil.decode.VideoFrameDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the video frame at videoPath, encodes it as JPEG and uploads it; success or error ends up in
 * viewModel.avatarResult.
 */
private suspend fun PublishVideoActivity.UploadImageCoroutine() {

    // The request's data is the video path, so the VideoFrameDecoder registered below reads a
    // frame instead of decoding an image.
    val requestUrl = ImageRequest.Builder(this).apply {
        data(videoPath)
    }.build()
    val imageLoader = ImageLoader.Builder(this).apply {
        // A hardware bitmap cannot be read by the CPU, and compress below needs to read the
        // pixels, so software bitmaps are required.
        allowHardware(false)
        placeholder(R.drawable.placeholder_img)
        components { add(VideoFrameDecoder.Factory()) }
    }.build()
    val result = imageLoader.execute(requestUrl)
    // A video whose frame cannot be read (a missing or unreadable file) ends in avatarResult as an
    // error, which closes the loading dialog and shows the message.
    if (result is ErrorResult) {
        viewModel.avatarResult.value = UiResult(errorObj = ErrorObj("视频封面读取失败", -1, result.throwable))
        return
    }
    // The cast assumes a successful result holds a BitmapDrawable, which the software-bitmap
    // setting above is relied on to give.
    val bitmap: Bitmap = ((result as SuccessResult).drawable as BitmapDrawable).bitmap
    val os = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
    // A portrait frame such as 1080×1920 gives "1.2". A landscape or square frame, such as
    // 1920×1080 or 720×720, gives "0.8".
    aspectRatio= if(bitmap.height>bitmap.width){
        "1.2"
    }else{
        "0.8"
    }
    val bytes = os.toByteArray()
    // Cancelling first means that, for quick repeated picks, only the latest upload can write
    // avatarResult.
    viewModel.pickJob?.cancel()
    // This function returns once the job is launched, and the upload result arrives in
    // avatarResult later.
    viewModel.pickJob = viewModel.viewModelScope.launch {
        val body = bytes.toRequestBody("image/*".toMediaTypeOrNull())
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", "thumb.jpeg", body)
        when (val value = VideoRepository.uploadAvatar(part)) {
            is NewResult.Success -> viewModel.avatarResult.value = UiResult(success = value.data)
            is NewResult.Error -> reportError(
                viewModel.avatarResult,
                UiResult(errorObj = value.errorObj),
                value,
                "上传头像接口出错",
                "HttpLoggingInterceptor"
            )
        }
    }
}

/** [PublishVideoActivity.UploadImageCoroutine] as a launch block. */
class UploadImageCoroutine(
    private val activity: PublishVideoActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.UploadImageCoroutine()
}
