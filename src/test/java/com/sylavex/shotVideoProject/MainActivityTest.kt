/*
 * Checks the main activity's bottom navigation and what it loads at startup for a signed-in user.
 * The first test walks every tab in turn, checking that only one fragment is visible and that the
 * home feed's player is released on leaving home and taken again on return. The second checks what
 * startup stores in MainActivity.cachedList and AppConstants and that home gets one page per
 * category plus two fixed ones. The third swipes the home pager out and back to show each page
 * keeps its view, and whether ad_status is set before startMain decides if the task tab is in the
 * menu.
 */
package com.sylavex.shotVideoProject

import app.follow.FollowVideoFragment
import app.message.MessageListFragment
import app.mine.MineFragment
import app.task.TaskFragment
import app.video.FeedsTestBase
import app.video.PlayVideoFragment
import cn.jzvd.Jzvd
import config.AppConstants
import create.CreateFragment
import discovery.DiscoveryFragment
import home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main screen: its bottom tabs, the home pager, and what it loads for the other screens. */
class MainActivityTest : FeedsTestBase() {
    @Test
    fun tabsShowOneAtATimeAndHomePausesAndResumesItsPage() {
        signIn(ALICE, "alice123")
        // With ad_status set to "1" the menu includes the task tab; the second test, which leaves
        // it unset, finds no task item.
        config.edit().putString("ad_status", "1").commit()
        val main = startMain()
        assertNotNull(main.findViewById<android.view.View>(R.id.navigation_task))
        val feed = main.homeFragment.pages.value[0] as PlayVideoFragment
        idleUntil { Jzvd.CURRENT_JZVD != null }

        val tabs = listOf(R.id.navigation_message to MessageListFragment::class.java, R.id.navigation_create to CreateFragment::class.java,
            R.id.navigation_task to TaskFragment::class.java, R.id.navigation_mine to MineFragment::class.java, R.id.navigation_home to HomeFragment::class.java)
        var shown: androidx.fragment.app.Fragment = main.homeFragment
        // Each tab is clicked from the one shown before it, so the previous fragment must now be
        // hidden, proving tabs are hidden and shown rather than replaced.
        for ((item, type) in tabs) {
            main.findViewById<android.view.View>(item).performClick()
            // Fragment transactions commit later; running them now makes currentFragment and
            // isHidden reflect the click.
            main.supportFragmentManager.executePendingTransactions()
            val now = main.currentFragment
            assertTrue(type.isInstance(now))
            assertFalse(now.isHidden)
            assertTrue(shown.isHidden)
            // Only the first switch, away from home, is checked for a released player.
            if (item == R.id.navigation_message) assertNull("leaving home releases its page's player", Jzvd.CURRENT_JZVD)
            shown = now
        }
        // Back home: its page plays again; every tab was created once.
        idleUntil { Jzvd.CURRENT_JZVD != null }
        assertSame(feed.recyclerView.getChildAt(0).findViewById<Jzvd>(R.id.videoplayer), Jzvd.CURRENT_JZVD)
        main.findViewById<android.view.View>(R.id.navigation_message).performClick()
        main.supportFragmentManager.executePendingTransactions()
        assertSame(main.messageFragment, main.currentFragment)
        // The pager's pages are left out, so the count is the five tab fragments; a tab made a
        // second time would push it above five.
        assertEquals(5, main.supportFragmentManager.fragments.count { it !is PlayVideoFragment && it !is FollowVideoFragment && it !is DiscoveryFragment })
    }

    @Test
    fun loadsCategoriesUserAndHomePagesWithThePlainMenu() {
        val alice = signIn(ALICE, "alice123")
        // Clearing the stored user and the category cache makes the checks below depend on what
        // startup loads, not on state left by signIn or an earlier test.
        AppConstants.userId = ""
        AppConstants.nickname = ""
        MainActivity.cachedList.clear()
        val main = startMain()
        // Without ad_status, the menu has no task tab but keeps the mine tab.
        assertNull(main.findViewById<android.view.View>(R.id.navigation_task))
        assertNotNull(main.findViewById<android.view.View>(R.id.navigation_mine))
        // Waits for all three loads: the categories, the user info and the five home pages built
        // from the categories.
        idleUntil { MainActivity.cachedList.isNotEmpty() && AppConstants.userId.isNotEmpty() && main.homeFragment.pages.value.size == 5 }
        assertEquals(listOf("Funny", "Food", "Travel"), MainActivity.cachedList.map { (it as com.sylavex.shotVideoProject.bean.ClassifyBean).name })
        assertEquals(listOf(alice.user_id.toString(), "Alice", ALICE), listOf(AppConstants.userId, AppConstants.nickname, AppConstants.mobile))
        // Home's pager: recommended, followed, then one list per category.
        val pages = main.homeFragment.pages.value
        assertTrue(pages[0] is PlayVideoFragment && pages[1] is FollowVideoFragment && pages.drop(2).all { it is DiscoveryFragment })
        // The pager adapter's count must match the page list: two fixed pages plus the three
        // categories.
        assertEquals(5, main.homeFragment.binding!!.pager.adapter!!.itemCount)
    }

    @Test
    fun swipingToTheLastHomePageAndBackKeepsEachPageAndPlaysTheFeedAgain() {
        signIn(ALICE, "alice123")
        val main = startMain()
        val home = main.homeFragment
        idleUntil { home.pages.value.size == 5 && Jzvd.CURRENT_JZVD != null }
        val pager = home.binding!!.pager
        val views = HashMap<Int, android.view.View>()
        // Visits 1 to 4, then 3 down to 0, so every page but the last is shown both going forward
        // and coming back.
        for (page in (1..4) + (3 downTo 0)) {
            pager.setCurrentItem(page, false)
            settle()
            // A page is made once, when first shown, and keeps that view when swiped back to.
            assertSame(views.getOrPut(page) { home.pages.value[page].requireView() }, home.pages.value[page].requireView())
        }
        val feed = home.pages.value[0] as PlayVideoFragment
        // Back on page 0, the feed's first row must again hold the current player.
        idleUntil { Jzvd.CURRENT_JZVD != null }
        assertSame(feed.recyclerView.getChildAt(0).findViewById<Jzvd>(R.id.videoplayer), Jzvd.CURRENT_JZVD)
    }
}
