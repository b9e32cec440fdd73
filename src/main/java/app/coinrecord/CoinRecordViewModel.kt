/*
 * Exposes the coin records as a paged Flow of 20-item pages.
 */
package app.coinrecord

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import paging.CoinRecordPagingSource

/**
 * The coin record screen's view model: the pages of coin records.
 */
class CoinRecordViewModel : ViewModel() {
    /**
     * cachedIn(viewModelScope) keeps the loaded pages while the view model lives, so a new
     * collector after rotation gets them without reloading; a new CoinRecordPagingSource is built
     * each time the Pager asks for one.
     */
    val pagingFlow = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { CoinRecordPagingSource() }
    )
        .flow
        .cachedIn(viewModelScope)
}
