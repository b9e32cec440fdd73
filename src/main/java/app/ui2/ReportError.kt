/*
 * Two Kotlin call forms, a plain function and an extension, that both pass their arguments
 * unchanged to CommonUtilsKt.postError.
 */
package app.ui2

import androidx.lifecycle.MutableLiveData
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult

/**
 * The Kotlin call forms of [CommonUtilsKt.postError]: hands the error result to the LiveData,
 * then logs msg under tag with the error's exception.
 */
fun <T> reportError(
    liveData: MutableLiveData<UiResult<T>>,
    result: UiResult<T>,
    error: NewResult.Error,
    msg: String,
    tag: String
) = CommonUtilsKt.postError(liveData, result, error, msg, tag)

/**
 * The JVM name differs because this extension, which takes its receiver as the first parameter,
 * would otherwise have the same static signature as the function above.
 */
@JvmName("reportErrorOn")
fun <T> MutableLiveData<UiResult<T>>.reportError(
    result: UiResult<T>,
    error: NewResult.Error,
    msg: String,
    tag: String
) = reportError(this, result, error, msg, tag)
