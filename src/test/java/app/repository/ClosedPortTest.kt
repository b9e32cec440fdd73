package app.repository

import android.app.Application
import app.citypicker.AppContextHolder
import com.sylavex.shotVideoProject.bean.NewResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClosedPortTest {
    @Test
    fun closedPortGivesNetworkError() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("api.base.url", "http://127.0.0.1:$port/")
        val result = runBlocking { VideoRepository.getUserInfo() }
        assertEquals(-200, (result as NewResult.Error).errorObj.code)
    }
}
