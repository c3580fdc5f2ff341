/*
 * Shows a web page in a WebView, with the address and toolbar title both taken from intent extras.
 * setupWebView runs from initView after the toolbar is set up. It turns on JavaScript and DOM
 * storage, fits the page to the screen, bypasses the cache and permits mixed content. The custom
 * client passes every URL decision to the default WebViewClient.
 */
package com.solnero.androidpdfchanger

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.solnero.androidpdfchanger.base.BaseActivity

import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun getTitleText(): String {
        // Appending "" turns the nullable extra into a non-null String.
        return intent.getStringExtra("web_title") + ""
    }

    // Holds the web_title extra read in initView for the toolbar title.
    private var title: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.settings.blockNetworkImage = false
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE // 关闭webview中缓存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode only exists from API 21, so the call is guarded by version.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webView.loadUrl(intent.getStringExtra("url"))
        webView.setWebViewClient(ResourceWebViewClient())
    }

    override fun initView(bundle: Bundle?) {
        title = intent.getStringExtra("web_title")
        app_toolbar.setApp_title(title)
        app_toolbar.setLeftButton(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        setupWebView()
    }

    // Defers to the default handling, so links open inside this WebView.
    private inner class ResourceWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

    }
}
