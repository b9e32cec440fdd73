/*
 * Checks the mine tab of MainActivity against what the seeded server returns. Every test starts
 * with open(), which logs in as BOB, writes the token and an ad status to the "config"
 * preferences, builds MainActivity, switches the bottom navigation to the mine tab and waits for
 * the server's nickname to appear. The first test compares the header fields with a direct
 * VideoRepository read, then clicks each entry and checks the intent Robolectric recorded. The
 * other tests check that ad entries hide when the ad status is "0", and that a nickname saved in a
 * separately built EditInfoActivity shows up in the tab that is already open.
 */
package app.mine

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.BottomNavBinding
import app.ui.binding.EditInfoBinding
import app.ui.binding.FragmentMineBinding
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.authen.RealAuthActivity
import com.sylavex.shotVideoProject.bindaccount.BindAccountActivity
import com.sylavex.shotVideoProject.coinrecord.CoinRecordActivity
import com.sylavex.shotVideoProject.exchange.ExchangeActivity
import com.sylavex.shotVideoProject.like.LikeVideoListActivity
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity
import com.sylavex.shotVideoProject.myfollow.MyFollowActivity
import com.sylavex.shotVideoProject.mylike.MyLikeActivity
import com.sylavex.shotVideoProject.mypost.MyPostActivity
import com.sylavex.shotVideoProject.mywallet.MyWalletActivity
import com.sylavex.shotVideoProject.account.AccountListActivity
import com.sylavex.shotVideoProject.usersetting.UserSettingActivity
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mine tab: the user's info and counts from the server, and its entries. */
class MineFragmentTest : ServerTestBase() {
    /**
     * The preferences are committed before buildActivity so that the activity reads the token and
     * ad status during setup. adStatus "1" shows the ad entries, and "0" hides them, as
     * adEntriesHideWithoutAdStatus asserts.
     */
    private fun open(adStatus: String): Pair<MainActivity, FragmentMineBinding> {
        val bob = login(BOB, "bob12345")
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            .putString("token", bob.token).putString("ad_status", adStatus).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding as BottomNavBinding).bottomNav.selectedItemId = R.id.navigation_mine
        // Switching tabs posts a fragment transaction. Idling the main looper runs it, so
        // mineFragment.binding exists when it is read on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = main.mineFragment.binding as FragmentMineBinding
        // The user info arrives on an OkHttp thread and is bound later. The looper is pumped until
        // BOB's nickname "Bob" appears, and callers read the other fields only after that.
        idleUntil { binding.nameText.text.toString() == "Bob" }
        return main to binding
    }

    @Test
    fun showsTheUserAndOpensEachEntry() {
        val (main, b) = open("1")
        // The expected comment, like, follow and coin counts are read from the server, not written
        // in as numbers, so the check follows the seed. The id line is fixed text with a
        // full-width colon.
        val me = runBlocking { ok(VideoRepository.getUserInfo()) }
        assertEquals(listOf("ID：2", "${me.pinglun}", "${me.like}", "${me.guanzhu}", "${me.coin}"),
            listOf(b.idText, b.commentNum, b.likeNum, b.followNum, b.balanceNum).map { it.text.toString() })
        // Each pair is a clickable entry and the activity it must start. nextStartedActivity
        // removes the intents in the order they were started, so each click is matched with
        // exactly the intent it produced.
        val entries = listOf(b.btnEdit to EditInfoActivity::class.java, b.btnCoinRecord to CoinRecordActivity::class.java,
            b.btnAuth to RealAuthActivity::class.java, b.btnComment to MyCommentActivity::class.java, b.btnWallet to MyWalletActivity::class.java,
            b.btnFollow to MyFollowActivity::class.java, b.myPost to MyPostActivity::class.java, b.btnAccount to AccountListActivity::class.java,
            b.btnSetting to UserSettingActivity::class.java, b.btnLike to MyLikeActivity::class.java, b.btnExchange to ExchangeActivity::class.java,
            b.myVideo to LikeVideoListActivity::class.java, b.btnBindAccount to BindAccountActivity::class.java)
        for ((view, screen) in entries) {
            view.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // Feedback starts no screen directly. It starts a chooser whose EXTRA_INTENT is an
        // ACTION_SENDTO intent.
        b.btnFeedback.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SENDTO, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
    }

    @Test
    fun adEntriesHideWithoutAdStatus() {
        // With ad_status "0", both ad slots and the bind-account entry are GONE. In the first
        // test, with "1", btnBindAccount is visible and opens BindAccountActivity.
        val (_, b) = open("0")
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(b.ad1, b.ad2, b.btnBindAccount).map { it.visibility })
    }

    @Test
    fun showsTheNewInfoAfterAProfileSave() {
        val (_, b) = open("0")
        // The edit screen is built on its own, not through btnEdit, and loads the profile itself.
        // Waiting for "Bob" in the form ensures the loaded value is already there before "Bobby"
        // is typed over it.
        val edit = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        val form = edit.binding as EditInfoBinding
        idleUntil { form.nicknameEdit.text.toString() == "Bob" }
        form.nicknameEdit.setText("Bobby")
        form.btnSave.performClick()
        // After the success toast, the mine tab, which was never reopened, must show the new
        // nickname.
        idleUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        idleUntil { b.nameText.text.toString() == "Bobby" }
    }
}
