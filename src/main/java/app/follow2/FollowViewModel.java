/*
 * Owns the follow list's paging stream and a LiveData slot for string results. The Pager loads
 * pages of 20 with a prefetch distance of 20, no placeholders and a first load of 50, taking a
 * fresh FollowPagingSource from PagingSourceFactory for each generation. cachedIn on
 * viewModelScope keeps already-loaded pages shared across collectors until the ViewModel is
 * cleared.
 */
package app.follow2;

import androidx.paging.CachedPagingDataKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylavex.shotVideoProject.bean.UiResult;

import kotlinx.coroutines.flow.Flow;


import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import com.sylavex.shotVideoProject.bean.FollowBean;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class FollowViewModel extends ViewModel {
    public Job job;
    public final Flow<PagingData<FollowBean>> pagingFlow;
    public final MutableLiveData<UiResult<String>> resultLiveData;


    public FollowViewModel() {
        super();
        PagingConfig config = new PagingConfig(20, 20, false, 50);
        PagingSourceFactory factory = PagingSourceFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(factory, "pagingSourceFactory");
        Pager pager = new Pager<>(config, null, factory);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.pagingFlow = CachedPagingDataKt.cachedIn(pager.getFlow(), scope);
        this.resultLiveData = new MutableLiveData<>();
    }
}
