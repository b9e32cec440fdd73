/*
 * reportResult is a JvmField, so Java callers use the LiveData directly; it carries a UiResult of
 * String.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.listener.BaseViewModel
import com.sylavex.shotVideoProject.bean.UiResult

/**
 * Holds the result of reporting a user; [reportUser] sets it and clears loading.
 */
class ReportViewModel : BaseViewModel() {
    @JvmField
    val reportResult = MutableLiveData<UiResult<String>>()
}
