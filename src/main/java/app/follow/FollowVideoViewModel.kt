/*
 * View model for the follow feed: a paged Flow of followed users' videos plus the LiveData for a
 * follow request's result, on top of BaseVideoViewModel.
 */
package app.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.video.BaseVideoViewModel
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job
import paging.FollowVideoPagingSource

/**
 * The follow feed's view model: the followed users' videos, and the result of a follow tap.
 */
class FollowVideoViewModel : BaseVideoViewModel() {
    /**
     * Pages of 20 from a fresh FollowVideoPagingSource each time the Pager needs one, cached in
     * viewModelScope so they survive configuration changes.
     */
    val followVideos = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { FollowVideoPagingSource() }
    )
        .flow
        .cachedIn(viewModelScope)

    /** The running follow request. */
    @JvmField
    var followJob: Job? = null

    @JvmField
    val followResult = MutableLiveData<UiResult<String>>()
}
