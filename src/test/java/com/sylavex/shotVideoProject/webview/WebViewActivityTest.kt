/*
 * Opens the web page activity with a "url" extra pointing at the test server, then checks through
 * Robolectric's shadow of the WebView that exactly that address was the last one loaded.
 */
package com.sylavex.shotVideoProject.webview

import android.content.Intent
import app.repository.ServerTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The document page: shows the page of its "url" extra. */
class WebViewActivityTest : ServerTestBase() {
    @Test
    fun showsThePageOfItsUrl() {
        val url = server.url() + "doc/1.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
    }
}
