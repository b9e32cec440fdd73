/*
 * Reads every local or content-URI image fully into memory on the IO dispatcher, then uploads them
 * one at a time. Each URL returned is appended to the caller's imagesList. uploadAndPublish is the
 * view model's way of calling this, and imagesResult is set once after the last upload.
 */
package app.publish.coroutines

import androidx.core.net.toUri
import com.sylavex.shotVideoProject.bean.AvatarBean
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.citypicker.AppContextHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.repository.VideoRepository
import app.util.AppUtils

private suspend fun UploadImageListCoroutine(
    viewModel: PublishViewModel,
    imagesList: MutableList<String>,
    list: List<String>
) {
    val partList = mutableListOf<MultipartBody.Part>()
    var part:MultipartBody.Part?=null
    withContext(Dispatchers.IO){
        list.forEach{
            // A path starting with "content:" is opened through the app's ContentResolver, and any
            // other path is opened as a file.
            val inputStream = if(it.startsWith("content:")){
                AppContextHolder.context.contentResolver.openInputStream(it.toUri())
            }else{
                File(it).inputStream()
            }
            // If openInputStream gives null, the !! throws and the function ends before any upload
            // is made.
            val readBytes = inputStream!!.readBytes()
            val body = readBytes.toRequestBody("image/*".toMediaTypeOrNull())
            inputStream.close()
            AppUtils.logDebug("path:$it")
            // Every part carries the name avatar.png, whatever the source format.
            part = MultipartBody.Part.createFormData("file", "avatar.png", body)
            partList.add(part!!)
        }
    }
    // Uploads run in order, one at a time. A failed one is only logged, so its image is missing
    // from imagesList while the rest go on.
    for(i in 0 until partList.size){
        when (val value = VideoRepository.uploadAvatar(partList[i])) {
            is NewResult.Success -> {
                imagesList.add((value.data as AvatarBean).fullurl)
            }
            is NewResult.Error -> AppUtils.logError("上传头像接口出错", "HttpLoggingInterceptor", value.errorObj.exception)
        }
    }
    // This runs even when every upload fails, so imagesResult can hold an unchanged or empty list.
    viewModel.imagesResult.value = UiResult(  // 请求回调
        success = imagesList
    )
}

/** [UploadImageListCoroutine] as the view model's call: uploads list, then posts imagesResult. */
suspend fun PublishViewModel.uploadAndPublish(imagesList: MutableList<String>, list: List<String>) =
    UploadImageListCoroutine(this, imagesList, list)
