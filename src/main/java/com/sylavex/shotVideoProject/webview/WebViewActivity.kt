/*
 * Opens a WebView on the URL passed in the "url" extra. start builds the intent, and createBinding
 * assembles the view tree in code instead of inflating a layout. init runs after the binding
 * exists, attaches a WebViewClient and loads the page.
 */
package com.sylavex.shotVideoProject.webview

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.listener.BaseActivity
import app.ui.binding.WebFrameBinding

/**
 * Shows the web page of its "url" extra (the agreement and privacy documents, the exchange and
 * withdrawal rules).
 */
class WebViewActivity : BaseActivity<WebFrameBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            // The URL travels only as the "url" extra, which is the key init reads back.
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
        }
    }

    override fun createBinding(): WebFrameBinding {
        val webView = WebView(this)
        val root = FrameLayout(this)
        // The WebView fills a FrameLayout root, and that root becomes the binding's root view.
        root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return WebFrameBinding(root, webView)
    }

    override fun isFullScreen() = false

    override fun init() {
        // Links inside the document stay in this page rather than opening a browser.
        binding.webView.webViewClient = WebViewClient()
        // A missing extra falls back to an empty string, so null never reaches loadUrl.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
