/*
 * Feeds Paging with ClassifyContentBean items from VideoRepository.getVideo. That call takes no
 * page argument, so the integer key only numbers successive loads starting at 1 and links them
 * through prevKey and nextKey.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import app.repository.VideoRepository
import java.io.IOException
import app.util.AppUtils.logDebug as logD
import app.util.AppUtils.logError as logE

class VideoPagingSource : PagingSource<Int, ClassifyContentBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClassifyContentBean> {
        return try {
            logD("VideoPagingSource load", "AppLog")
            val page = params.key ?: 1

            // 调用API获取数据
            val video = VideoRepository.getVideo()
            // A missing data field turns the server's msg into an IOException, which the catch
            // below returns as LoadResult.Error.
            val data = video.data ?: throw IOException(video.msg)

            // Forward paging stops at the first empty list.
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
