/*
 * Feeds Paging with FollowBean rows fetched from VideoRepository.getMyFollowList one 1-based page
 * at a time. A response without data becomes a LoadResult.Error, and an empty first page becomes a
 * single placeholder row.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sylavex.shotVideoProject.bean.FollowBean
import app.repository.VideoRepository
import java.io.IOException
import app.util.AppUtils.logDebug as logD
import app.util.AppUtils.logError as logE

class FollowPagingSource: PagingSource<Int, FollowBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowBean> {
        return try {
            logD("VideoPagingSource load", "AppLog")
            val page = params.key ?: 1

            // 调用API获取数据
            val income = VideoRepository.getMyFollowList(page)
            val data = income.data ?: throw IOException(income.msg)

            // An empty page ends forward loading. For example, if page 4 returns nothing, nextKey
            // is null and prevKey is 3.
            val nextKey = if (data.isEmpty()) null else page + 1
            val prevKey = if (page > 1) page - 1 else null

            // 处理空数据情况
            val finalData = if (data.isEmpty() && page == 1) {
                // Page 1 came back empty here, so nextKey is already null and this lone row is the
                // whole list.
                listOf(FollowBean("",-1000, "", 0, 0)) // 添加默认项
            } else {
                data
            }
            LoadResult.Page(
                data = finalData,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Throwable) {
            logE("FollowPagingSource，分页加载异常", "AppLog", e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FollowBean>): Int? {
        // 返回null，刷新时从头加载
        return null
    }
}
