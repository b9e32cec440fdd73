package util

import androidx.lifecycle.MutableLiveData
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.ui2.reportError as postError

/** Hands the error result to the LiveData and logs msg under tag (see app.ui2.reportError). */
fun <T> reportError(
    liveData: MutableLiveData<UiResult<T>>,
    result: UiResult<T>,
    error: NewResult.Error,
    msg: String,
    tag: String
) = postError(liveData, result, error, msg, tag)
