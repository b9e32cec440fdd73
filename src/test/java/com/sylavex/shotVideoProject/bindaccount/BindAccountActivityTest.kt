/*
 * Covers the payout account binding screens: the choice screen routes to the Alipay or WeChat
 * form, each form adds an account of its own type on the server, and both forms ask for the name
 * and then the account before sending anything. The bank screen only has its title and fields
 * checked. signIn logs Alice in and stores her token in the config preferences, and results are
 * read back through VideoRepository.getAccountList.
 */
package com.sylavex.shotVideoProject.bindaccount

import android.content.Context
import android.widget.EditText
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.BindAccountBinding
import app.ui.binding.BindAlipayBinding
import app.ui.binding.TitledBarBinding
import app.ui.binding.WeixinActivityBinding
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bindaccount.alipay.BindAlipayActivity
import com.sylavex.shotVideoProject.bindaccount.blank.BindBlankActivity
import com.sylavex.shotVideoProject.bindaccount.weixin.BindWeixiActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Binding a payout account: the choice, the Alipay and WeChat forms, the bank screen. */
class BindAccountActivityTest : ServerTestBase() {
    private fun signIn() {
        val token = login(ALICE, "alice123").token
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", token).commit()
    }

    @Test
    fun choiceOpensAlipayOrWeChatBind() {
        // No sign-in here, since choosing only starts another activity.
        val activity = Robolectric.buildActivity(BindAccountActivity::class.java).setup().get()
        val binding = activity.binding as BindAccountBinding
        binding.bindAliPayImg.performClick()
        assertEquals(BindAlipayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.bindWeixinImg.performClick()
        assertEquals(BindWeixiActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun alipayAndWeChatAccountsAreAddedOnTheServerWithTheirType() {
        signIn()
        val alipay = Robolectric.buildActivity(BindAlipayActivity::class.java).setup().get()
        (alipay.binding as BindAlipayBinding).run { nameEdit.setText("Alice"); accountEdit.setText("alice@pay.example"); btnBind.performClick() }
        idleUntil { ShadowToast.getTextOfLatestToast() == alipay.getString(R.string.bind_success) }
        // Clearing the toasts keeps the next wait from passing on the first form's success toast.
        ShadowToast.reset()
        val weixin = Robolectric.buildActivity(BindWeixiActivity::class.java).setup().get()
        (weixin.binding as WeixinActivityBinding).run { nameEdit.setText("Ali"); accountEdit.setText("alice-wx"); btnBind.performClick() }
        idleUntil { ShadowToast.getTextOfLatestToast() == weixin.getString(R.string.bind_success) }
        val accounts = runBlocking { ok(VideoRepository.getAccountList()) }
        // Alipay accounts are stored with type "1" and WeChat ones with type "2", in the order
        // they were bound.
        assertEquals(listOf(listOf("1", "alice@pay.example", "Alice"), listOf("2", "alice-wx", "Ali")),
            accounts.map { listOf(it.type, it.account_no, it.account_name) })
    }

    @Test
    fun nameThenAccountAreAskedForBeforeAnyRequest() {
        signIn()
        val alipay = Robolectric.buildActivity(BindAlipayActivity::class.java).setup().get()
        val a = alipay.binding as BindAlipayBinding
        // An account with no name is refused with the name prompt first.
        a.accountEdit.setText("alice@pay.example"); a.btnBind.performClick()
        assertEquals(alipay.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast())
        // With a name but an empty account, the account prompt follows.
        a.nameEdit.setText("Alice"); a.accountEdit.setText(""); a.btnBind.performClick()
        assertEquals(alipay.getString(R.string.please_input_account), ShadowToast.getTextOfLatestToast())
        val weixin = Robolectric.buildActivity(BindWeixiActivity::class.java).setup().get()
        val w = weixin.binding as WeixinActivityBinding
        w.accountEdit.setText("alice-wx"); w.btnBind.performClick()
        assertEquals(weixin.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast())
        w.nameEdit.setText("Ali"); w.accountEdit.setText(""); w.btnBind.performClick()
        assertEquals(weixin.getString(R.string.please_input_account), ShadowToast.getTextOfLatestToast())
        // Neither form reached the server: the account list is still empty.
        assertEquals(emptyList<Any>(), runBlocking { ok(VideoRepository.getAccountList()) })
    }

    @Test
    fun bankScreenOpensWithItsTitleAndForm() {
        val activity = Robolectric.buildActivity(BindBlankActivity::class.java).setup().get()
        // The bank screen's binding is the shared titled bar, whose title is compared with the
        // resource string.
        assertEquals(activity.getString(R.string.blank_bind), (activity.binding as TitledBarBinding).bar.title.text.toString())
        listOf(R.id.name_edit, R.id.blank_num_edit, R.id.blank_mobile_edit).forEach { assertNotNull(activity.findViewById<EditText>(it)) }
        assertNotNull(activity.findViewById<android.view.View>(R.id.btn_bind))
    }
}
