/*
 * Hosts a WebView for a payment page given by the url extra. Links using the weixin pay scheme are
 * handed to the system as a VIEW intent instead of being loaded. The activity closes itself when
 * it returns to the foreground after any pause, such as coming back from the app the intent
 * opened.
 */
package com.solnero.androidpdfchanger

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class WeXinWebActivity : AppCompatActivity() {

    /**
     * Set in onPause and read in onResume. Since it is never reset, any resume after the first
     * pause closes the page.
     */
    private var paused: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_we_xin_web)
        val webview = findViewById<WebView>(R.id.webView)

        // 支持JS
        webview.settings.javaScriptEnabled = true
        // 支持缩放
        webview.settings.setSupportZoom(true)
        // 设置编码
        webview.settings.defaultTextEncodingName = "UTF-8"
        webview.settings.javaScriptCanOpenWindowsAutomatically = true

        webview.webViewClient = PayWebViewClient()

        webview.loadUrl(intent.getStringExtra("url"))
    }

    private inner class PayWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only URLs with this exact prefix are intercepted. Returning true stops the WebView
            // from trying to load the scheme itself.
            if (url.startsWith("weixin://wap/pay?")) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url)
                startActivity(intent)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 证书校验失败时中止加载
            handler.cancel()
        }
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onResume() {
        // The first onResume after onCreate sees false and stays open. Every later resume
        // finishes.
        if (paused) {
            finish()
        }
        super.onResume()
    }

}
