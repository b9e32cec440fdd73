/*
 * Exposes the paged video feed and a follow request, on top of the inherited coin and countdown
 * logic. Follow results arrive in followResult: the data on success, or, after logging, null data
 * with the error object.
 */
package app.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import paging.VideoPagingSource
import app.util.AppUtils

class VideoViewModel:BaseVideoViewModel() {
    /**
     * cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them instead of
     * reloading from a fresh VideoPagingSource.
     */
    val pagingData = Pager(
        config = PagingConfig(
            pageSize = 20, //每页加载大小
            prefetchDistance = 3, //预加载阈值（距离底部还有 3 条时加载下一页）
            initialLoadSize = 48 // 初始加载大小
        ),
        pagingSourceFactory = { VideoPagingSource() }
    )
        .flow
        .cachedIn(viewModelScope)


    //关注
    private var followJob: Job? = null
    @JvmField val followResult = MutableLiveData<UiResult<String>>()

    fun followUser(userId: Int) {
        // Only the most recent follow request can post a result.
        followJob?.cancel()
        followJob = viewModelScope.launch {
            val result = VideoRepository.userAttent(userId)
            when (result) {
                is NewResult.Success -> {
                    followResult.value = UiResult(result.data)
                }
                is NewResult.Error -> {
                    AppUtils.logError("关注接口出错："+result.errorObj.msg,result.errorObj.exception)
                    followResult.value = UiResult(null,result.errorObj)
                }
            }
        }
    }
}
