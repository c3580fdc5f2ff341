/*
 * Hosts a WebView that loads a fixed remote page and keeps the header title in step with the
 * page's title. The page's scripts can call back into this activity through a bridge named
 * "android". That call checks the network and then opens WebAty with a URL from UrlConstant. The
 * header back button and the hardware back key both step back through the WebView history first,
 * and only leave once there is none. viewBinding is set in onCreate, and every listener, client
 * and bridge call reads it afterwards.
 */
package com.solnero.androidpdfchanger.activity

import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.UrlConstant
import com.solnero.androidpdfchanger.databinding.ActivityLogoutBinding
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.utils.ProjectUtil

/**
 * 注销账号
 */
class LogoutActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener, client or bridge is attached, so every later
     * access sees it initialized.
     */
    lateinit var viewBinding: ActivityLogoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLogoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.includeLogout.headBack.visibility = View.VISIBLE
        // Goes one page back while the WebView has history; with none left, the activity closes.
        viewBinding.includeLogout.headBack.setOnClickListener {
            if (viewBinding.webLogout.canGoBack()) {
                viewBinding.webLogout.goBack()
            } else {
                finish()
            }
        }


        val webSettings: WebSettings = viewBinding.webLogout.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.displayZoomControls = false
        // Uses cached resources whenever they exist, even stale ones, and fetches from the network
        // only on a cache miss.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.defaultTextEncodingName = "utf-8"

        // Makes this activity's @JavascriptInterface methods callable from page scripts as the
        // global object "android".
        viewBinding.webLogout.addJavascriptInterface(this, "android")


        viewBinding.webLogout.loadUrl("https://api.service.example/user/account_login_out.html")
        // The title is set here when the page reports it, and again in onPageFinished, so the
        // header ends up showing the loaded page's title.
        viewBinding.webLogout.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView, title: String) {
                super.onReceivedTitle(webView, title)
                viewBinding.includeLogout.headTitle.text = title
            }
        }
        viewBinding.webLogout.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                viewBinding.includeLogout.headTitle.text = view.title
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // 证书校验失败时不加载页面
                handler.cancel()
            }
        }
    }



    /**
     * 供网页 JS 调用，打开在线客服
     */
    @JavascriptInterface
    fun fdUserAccountLoginOut(){
        // Bridge calls arrive on a WebView background thread, so the work is posted to the UI
        // thread, where the Toast and startActivity run.
        viewBinding.webLogout.post {
            // With no network, only a short toast is shown and no screen is opened.
            if(!ProjectUtil.isNetworkAvaliable(this)){
                Toast.makeText(this, R.string.common_no_internet, Toast.LENGTH_SHORT).show()
                return@post
            }
            openService()
        }
    }

    /**
     * 打开在线客服
     */
    private fun openService() {
        startActivity(
            WebAty.newIntent(
                this,
                UrlConstant.getServiceQiyu(),
                "在线客服"
            )
        )
    }


    /** 返回键优先让网页后退 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The key is consumed (true) only when the WebView could go back; otherwise default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewBinding.webLogout.canGoBack()) {
                viewBinding.webLogout.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }



    /**
     * Sets the header title from the finished page, the same as the client assigned in onCreate.
     */
    inner class MyWebViewClient: WebViewClient(){
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            viewBinding.includeLogout.headTitle.text = view.title
        }
    }
}
