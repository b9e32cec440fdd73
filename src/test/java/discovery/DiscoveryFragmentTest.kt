/*
 * Exercises one category page of the home pager as Alice against the test server. Before each
 * test, the pager moves to index 3 once all five pages exist, and the test waits until the page's
 * adapter holds two posts and its list shows both. The getters read the page's current adapter,
 * list and refresh layout at each call, and row() finds a post's on-screen row by its position in
 * the adapter's list.
 */
package discovery

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.VideoRepository
import app.video.FeedsTestBase
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.detail.ContentDetailActivity
import com.sylavex.shotVideoProject.play.PlayActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** A category list of the home pager: the "Food" category holds Bob's video (1) and image post (2). */
class DiscoveryFragmentTest : FeedsTestBase() {
    private lateinit var main: MainActivity
    private lateinit var page: DiscoveryFragment
    private val adapter get() = page.adapter.value as DiscoveryAdapter
    private val items get() = adapter.currentList.map { it as ClassifyContentBean }
    private val list get() = page.binding!!.root.findViewById<RecyclerView>(R.id.recycler_view)
    private val refresh get() = page.binding!!.root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)

    @Before
    fun openCategory() {
        signIn(ALICE, "alice123")
        main = startMain()
        idleUntil { main.homeFragment.pages.value.size == 5 }
        main.homeFragment.binding!!.pager.currentItem = 3
        // Idling lets the pager create the page at index 3 before it is read from pages.
        ShadowLooper.idleMainLooper()
        page = main.homeFragment.pages.value[3] as DiscoveryFragment
        idleUntil { adapter.itemCount == 2 && list.childCount == 2 }
    }

    private fun row(postId: Int) = list.getChildAt(items.indexOfFirst { it.id == postId })

    @Test
    fun refreshThenLoadMoreUntilNone() {
        assertEquals(listOf(1, 2), items.map { it.id }.sorted())
        // The like goes straight to the server, so only a refresh can show it; post 2's count
        // reaching 2 proves that the refresh reloaded.
        runBlocking { VideoRepository.doLike(2) }
        refresh.autoRefresh()
        idleUntil { items.first { it.id == 2 }.like_num == 2 }
        // Two seconds of looper time let the refresh finish before load more starts, and let the
        // load finish after it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        refresh.autoLoadMore()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { page.pageNumber == 2 }
        settle()
        // Page 2 adds nothing because the category holds only two posts, and autoLoadMore then
        // returns false.
        assertEquals(2, adapter.itemCount)
        assertFalse("no more to load", refresh.autoLoadMore())
    }

    @Test
    fun likeOnARowAndOpeningRows() {
        val like = row(2).findViewById<TextView>(R.id.like_text)
        like.performClick()
        idleUntil { like.text == "2 点赞" }
        assertEquals(1, ok(runBlocking { VideoRepository.getContent(2) }).is_like)

        row(1).findViewById<View>(R.id.btn_view).performClick()
        val video = shadowOf(main).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, video.component!!.className)
        assertEquals(1, Gson().fromJson(video.getStringExtra("content"), ClassifyContentBean::class.java).id)
        row(2).findViewById<View>(R.id.comment_text).performClick()
        val image = shadowOf(main).nextStartedActivity
        assertEquals(ContentDetailActivity::class.java.name, image.component!!.className)
        assertEquals(2, Gson().fromJson(image.getStringExtra("head"), ClassifyContentBean::class.java).id)
    }
}
