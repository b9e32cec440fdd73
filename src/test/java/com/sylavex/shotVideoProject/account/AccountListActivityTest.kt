/*
 * Tests the payout account list against the test server. The local signIn stores a token in the
 * config preferences and adds accounts through VideoRepository before any activity is built, so
 * the first load already sees them. rows() measures and lays out the list itself so its children
 * exist, then reads each row's account text. Where a test changes the server while the screen is
 * stopped, it restarts the same controller to show that the list reloads on return.
 */
package com.sylavex.shotVideoProject.account

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.ActivityAccountListBinding
import app.ui.binding.BindAlipayBinding
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bindaccount.alipay.BindAlipayActivity
import com.sylavex.shotVideoProject.bindaccount.blank.BindBlankActivity
import com.sylavex.shotVideoProject.bindaccount.weixin.BindWeixiActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account list: the user's accounts or the empty view; delete; add by the row's type. */
class AccountListActivityTest : ServerTestBase() {
    /**
     * The activity exposes a general binding; the cast gives typed access to the list and the
     * empty view.
     */
    private fun binding(activity: AccountListActivity) = activity.binding as ActivityAccountListBinding

    private fun rows(activity: AccountListActivity): List<String> {
        val list = binding(activity).recyclerView
        // A fixed 1080 by 2000 frame is big enough for the few rows these tests add, so every row
        // becomes a child.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.account_text).text.toString() }
    }

    /**
     * Each pair is a type code and an account number, and every added account is named Alice;
     * phone and password default to Alice's login.
     */
    private fun signIn(vararg accounts: Pair<String, String>, phone: String = ALICE, password: String = "alice123") {
        val token = login(phone, password).token
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        runBlocking { accounts.forEach { ok(VideoRepository.addAccount(it.first, it.second, "Alice")) } }
    }

    @Test
    fun addOpensTheBindScreenOfTheRowTypeAndReturningShowsTheNewAccount() {
        signIn("1" to "alice@pay.example", "2" to "alice-wx")
        val controller = Robolectric.buildActivity(AccountListActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { binding(activity).recyclerView.adapter!!.itemCount == 2 }
        assertEquals(listOf("alice@pay.example", "alice-wx"), rows(activity))

        val list = binding(activity).recyclerView
        // Child 1 is the type "2" account and its add button opens the WeChat bind screen, while
        // child 0, type "1", opens the Alipay one.
        list.getChildAt(1).findViewById<View>(R.id.add_img).performClick()
        assertEquals(BindWeixiActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        list.getChildAt(0).findViewById<View>(R.id.add_img).performClick()
        val bind = shadowOf(activity).nextStartedActivity
        assertEquals(BindAlipayActivity::class.java.name, bind.component!!.className)

        // The list is paused and stopped as if left for the bind screen, so the later restart
        // triggers the reload under test.
        controller.pause().stop()
        val alipay = Robolectric.buildActivity(BindAlipayActivity::class.java, bind).setup().get()
        (alipay.binding as BindAlipayBinding).nameEdit.setText("Alice")
        (alipay.binding as BindAlipayBinding).accountEdit.setText("alice2@pay.example")
        (alipay.binding as BindAlipayBinding).btnBind.performClick()
        // Waits on the server rather than the screen, so the list resumes only once the third
        // account exists.
        idleUntil { runBlocking { ok(VideoRepository.getAccountList()) }.size == 3 }
        controller.restart().resume()
        idleUntil { binding(activity).recyclerView.adapter!!.itemCount == 3 }
        // The new account is appended after the two added by signIn.
        assertEquals("alice2@pay.example", rows(activity)[2])
    }

    @Test
    fun bankCardRowShowsTheBlankIconAndAddOpensTheBankForm() {
        // This user already holds one bank card on the server, so signIn adds none.
        signIn(phone = "13800000003", password = "carol123")
        val activity = Robolectric.buildActivity(AccountListActivity::class.java).setup().get()
        idleUntil { binding(activity).recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("6222020200112233"), rows(activity))
        val row = binding(activity).recyclerView.getChildAt(0)
        // createdFromResId tells which drawable the row icon was set from; a bank card row uses
        // ic_blank.
        assertEquals(R.mipmap.ic_blank, shadowOf(row.findViewById<ImageView>(R.id.alipayImg).drawable).createdFromResId)
        row.findViewById<View>(R.id.add_img).performClick()
        assertEquals(BindBlankActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteRemovesTheAccountOnTheServerAndTheReloadShowsTheEmptyView() {
        signIn("1" to "alice@pay.example")
        val activity = Robolectric.buildActivity(AccountListActivity::class.java).setup().get()
        idleUntil { binding(activity).recyclerView.adapter!!.itemCount == 1 }
        // Called only to lay out the list so its first child exists to click.
        rows(activity)
        binding(activity).recyclerView.getChildAt(0).findViewById<View>(R.id.delete_img).performClick()
        // After the delete the reload finds no accounts, so the empty view replaces the list.
        idleUntil { binding(activity).emptyView.rootView.visibility == View.VISIBLE }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding(activity).recyclerView.visibility)
        assertEquals(emptyList<Any>(), runBlocking { ok(VideoRepository.getAccountList()) })
    }

    @Test
    fun anAccountBoundAfterTheEmptyViewShowsTheList() {
        signIn()
        val controller = Robolectric.buildActivity(AccountListActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { binding(activity).emptyView.rootView.visibility == View.VISIBLE }
        // The account is added while the screen is stopped, so only the reload on restart can show
        // it.
        controller.pause().stop()
        runBlocking { ok(VideoRepository.addAccount("1", "alice@pay.example", "Alice")) }
        controller.restart().resume()
        idleUntil { binding(activity).recyclerView.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, binding(activity).recyclerView.visibility)
        // Once accounts exist the empty view is hidden again and the list shown.
        assertEquals(View.GONE, binding(activity).emptyView.rootView.visibility)
        assertEquals(listOf("alice@pay.example"), rows(activity))
    }
}
