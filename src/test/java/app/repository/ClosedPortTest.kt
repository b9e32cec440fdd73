/*
 * Points VideoRepository at a loopback port where nothing listens, and checks how a failed
 * connection reaches callers. Single-object calls return NewResult.Error. List calls return a
 * reply with a code, a message and null data. UserInfoViewModel passes the error on through its
 * LiveData. The class does not extend ServerTestBase, so it sets the app context and the
 * api.base.url property itself before each test.
 */
package app.repository

import android.os.Looper.getMainLooper
import app.citypicker.AppContextHolder
import app.viewmodel.UserInfoViewModel
import com.sylavex.shotVideoProject.bean.NewResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ClosedPortTest {
    @Before
    fun pointAtClosedPort() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        // Binding to port 0 gets a free port from the OS. use{} closes the socket at once, so the
        // port is known and connections to it are refused.
        val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("api.base.url", "http://127.0.0.1:$port/")
    }

    @Test
    fun closedPortGivesNetworkError() {
        val result = runBlocking { VideoRepository.getUserInfo() }
        assertEquals(-200, (result as NewResult.Error).errorObj.code)
    }

    @Test
    fun closedPortGivesListCallsTheNetworkErrorWithNoData() {
        val replies = runBlocking {
            listOf(VideoRepository.getVideo(), VideoRepository.getFollowVideo(), VideoRepository.getMyFollowList(1),
                VideoRepository.getCoinLog(1, 20), VideoRepository.withdrawalLog(1, 20))
        }
        // All five list calls must give code -200, the same message and null data.
        assertEquals(List(5) { Triple(-200, "网络出错", null) }, replies.map { Triple(it.code, it.msg, it.data) })
    }

    @Test
    fun viewModelPassesNetworkErrorToItsLiveData() {
        val viewModel = UserInfoViewModel()
        viewModel.fetchUserInfo()
        // fetchUserInfo answers on another thread, and the value reaches the LiveData through the
        // main looper. The loop pumps the looper for up to 10 s; if nothing arrives, the assertion
        // sees a null code and fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.userInfoResult.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(-200, viewModel.userInfoResult.value?.errorObj?.code)
    }
}
