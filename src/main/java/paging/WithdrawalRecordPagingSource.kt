/*
 * Feeds Paging with WithdrawalRecord rows from VideoRepository.withdrawalLog, asking for a 1-based
 * page number with a fixed 20 rows per page. Each result's prevKey and nextKey are the page number
 * minus and plus one. An empty page ends forward loading, and an empty first page shows one
 * placeholder record instead.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sylavex.shotVideoProject.bean.WithdrawalRecord
import app.repository.VideoRepository
import java.io.IOException
import app.util.AppUtils.logDebug as logD
import app.util.AppUtils.logError as logE

class WithdrawalRecordPagingSource : PagingSource<Int, WithdrawalRecord>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WithdrawalRecord> {
        return try {
            logD("CoinRecordSource load", "AppLog")
            val page = params.key ?: 1
            // Every page has this one size, the callers' page size, so page n starts at row
            // (n - 1) * 20 on the server even when the first load asks for more rows.
            val pageSize = 20

            // 调用API获取数据
            val income = VideoRepository.withdrawalLog(page, pageSize)
            // When the response has no data, its msg becomes the IOException message and the load
            // returns LoadResult.Error rather than an empty page.
            val data = income.data ?: throw IOException(income.msg)

            val nextKey = if (data.isEmpty()) null else page + 1
            val prevKey = if (page > 1) page - 1 else null

            // 处理空数据情况
            val finalData = if (data.isEmpty() && page == 1) {
                // This branch runs only for an empty page 1, where nextKey is null, so this
                // placeholder is the only row shown. By contrast, an empty page 2 returns no rows
                // with prevKey 1.
                listOf(
                    WithdrawalRecord(
                        0,
                        "",
                        -1000,
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        ""
                    )
                ) // 添加默认项
            } else {
                data
            }
            LoadResult.Page(
                data = finalData,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Throwable) {
            logE("CoinRecordSource，分页加载异常", "AppLog", e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WithdrawalRecord>): Int? {
        // 返回null，刷新时从头加载
        return null
    }
}
