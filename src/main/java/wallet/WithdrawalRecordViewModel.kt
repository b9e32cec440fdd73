/*
 * Exposes a paging flow of withdrawal records, loaded 20 per page from a new
 * WithdrawalRecordPagingSource. cachedIn keeps the loaded pages in viewModelScope, so collectors
 * that start later reuse them while the view model lives.
 */
package wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import paging.WithdrawalRecordPagingSource

/**
 * The wallet screen's view model: the pages of withdrawal records.
 */
class WithdrawalRecordViewModel : ViewModel() {
    val items = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { WithdrawalRecordPagingSource() }
    )
        .flow
        .cachedIn(viewModelScope)
}
