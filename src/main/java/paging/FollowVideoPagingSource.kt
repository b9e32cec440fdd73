/*
 * Feeds Paging with ClassifyContentBean items from VideoRepository.getFollowVideo. The page key
 * counts loads from 1 and sets prevKey and nextKey, but the request itself carries no page number.
 * A response without data, or any thrown error, becomes a LoadResult.Error.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import app.repository.VideoRepository
import java.io.IOException
import app.util.AppUtils.logDebug as logD
import app.util.AppUtils.logError as logE

class FollowVideoPagingSource : PagingSource<Int, ClassifyContentBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClassifyContentBean> {
        return try {
            logD("VideoPagingSource load", "AppLog")
            val page = params.key ?: 1

            // 调用API获取数据
            val income = VideoRepository.getFollowVideo()
            val data = income.data ?: throw IOException(income.msg)

            // Forward loading continues until a call returns an empty list, and an empty first
            // page gets no placeholder row.
            val nextKey = if (data.isEmpty()) null else page + 1
            val prevKey = if (page > 1) page - 1 else null

            LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Throwable) {
            logE("VideoPagingSource，分页加载异常", "AppLog", e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ClassifyContentBean>): Int? {
        // 返回null，刷新时从头加载
        return null
    }
}
