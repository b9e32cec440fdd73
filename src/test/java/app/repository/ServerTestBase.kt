/*
 * Base class for tests that talk to a local StubServer. Before each test it builds a new server
 * from the seed file on a free port, points the api.base.url property at it and clears the token;
 * after the test it stops the server and resets TTAdNative's load error. login, ok and refused
 * turn NewResult replies into values, or into assertion failures when the reply is unexpected.
 * idleUntil pumps the main looper for UI tests whose replies arrive on other threads.
 */
package app.repository

import android.os.Looper
import app.citypicker.AppContextHolder
import com.bytedance.sdk.openadsdk.TTAdNative
import com.sylavex.shotVideoProject.bean.ErrorObj
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UserDetail
import config.AppConstants
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Starts the stand-in server from the seed on a free loopback port and points the app at it. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTestBase {
    /**
     * Set in startServer. Subclasses use it for lastCode and url.
     */
    lateinit var server: StubServer

    @Before
    fun startServer() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        // A new StubServer is built from the seed for every test. start(0) takes any free port,
        // and url() reports the one chosen.
        server = StubServer("stubs/server/seed.json").start(0)
        System.setProperty("api.base.url", server.url())
        // The token is cleared so that every test starts logged out until it calls login.
        AppConstants.token = ""
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("api.base.url")
        // TTAdNative.loadError is static and set by TaskFragmentTest. It is reset so that the next
        // test's ad loads succeed.
        TTAdNative.loadError = null
    }

    /** Logs in as the app does: the token of the reply goes to AppConstants.token. */
    fun login(phone: String, password: String): UserDetail =
        ok(runBlocking { VideoRepository.login(phone, password) }).userinfo.also { AppConstants.token = it.token }

    /**
     * Any Error fails with the whole result in the message. A Success whose data is null also
     * fails, because of the elvis operator.
     */
    fun <T> ok(result: NewResult<T>): T =
        (result as? NewResult.Success)?.data ?: throw AssertionError("expected success, got $result")

    /**
     * Returns the ErrorObj so tests can check its msg or code. A Success fails.
     */
    fun refused(result: NewResult<*>): ErrorObj =
        (result as? NewResult.Error)?.errorObj ?: throw AssertionError("expected a refusal, got $result")

    /** Runs the main looper until done() holds (the stand-in answers on OkHttp's threads), at most 10 s. */
    fun idleUntil(done: () -> Boolean) {
        // The deadline is 10 s. done() is checked once more after the loop, so a timeout fails
        // with "timed out" instead of passing silently.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /**
     * Uses a plain OkHttpClient with no token header, for reading served files such as avatars and
     * agreement pages.
     */
    fun fetch(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    companion object {
        /**
         * The phone numbers of the two seeded users. The tests log in with "alice123" and
         * "bob12345".
         */
        const val ALICE = "13800000001"
        const val BOB = "13800000002"
    }
}
