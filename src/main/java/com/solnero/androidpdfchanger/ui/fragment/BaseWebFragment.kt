package com.solnero.androidpdfchanger.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.obrodex.frame.base.BaseBindingFragment

/**
 * Base of the screens that show a web page: the page's address is [url] (the "url"
 * argument unless the screen sets it), shown in the layout's WebView with JavaScript on and
 * links kept in the same view.
 */
abstract class BaseWebFragment : BaseBindingFragment<ViewDataBinding>() {
    var url: String? = null

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        url = args.getString("url")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = findWebView(mDataBinding.root) ?: return
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        url?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
