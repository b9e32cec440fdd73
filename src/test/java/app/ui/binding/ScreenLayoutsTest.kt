/*
 * Inflates the layouts behind the launcher, the main screen and the home feed, with the app's
 * theme and no server. FrameBinding must have a FrameLayout root. BottomNavBinding must have a
 * fragment container and, with main_menu_ad, five tabs in a fixed order. The feed page and one
 * video item are inflated into their bindings. @Config swaps in a plain Application, so the app's
 * own Application class is not created for these tests.
 */
package app.ui.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.video.ViewPagerLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The launcher's and the main screen's layouts inflate, with the app's theme, into their bindings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenLayoutsTest {
    /**
     * Each access wraps the application context in AppTheme, because the plain Application context
     * carries no theme for the layouts' widgets.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun launcherAndMainLayoutsBindWithTheirTabs() {
        assertEquals(FrameLayout::class.java, FrameBinding.inflate(inflater).root.javaClass)

        val main = BottomNavBinding.inflate(inflater)
        assertNotNull(main.root.findViewById<View>(R.id.fragmentContainer))
        // The menu is not part of the layout and is inflated here. The five ids must come back in
        // this order.
        main.bottomNav.inflateMenu(R.menu.main_menu_ad)
        val menu = main.bottomNav.menu
        assertEquals(
            listOf(R.id.navigation_home, R.id.navigation_message, R.id.navigation_create, R.id.navigation_task, R.id.navigation_mine),
            (0 until menu.size()).map { menu.getItem(it).itemId })
    }

    @Test
    fun homeFeedLayoutsBind() {
        val page = VideoFragmentBinding.inflate(inflater, null)
        assertEquals(View.GONE, page.receiveText.visibility)
        // The layout manager is set before an item is inflated with the page's RecyclerView as its
        // parent.
        page.recyclerView.layoutManager = ViewPagerLayoutManager(page.root.context)
        val item = VideoItemBinding.inflate(inflater, page.recyclerView)
        assertNotNull(item.videoplayer)
    }
}
