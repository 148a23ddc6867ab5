package com.altalix.whom.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.altalix.whom.R
import com.altalix.whom.databinding.FragmentBaseWebviewBinding

/**
 * A screen that shows one web page in wvContent. Subclasses give the address and may post data;
 * their @JavascriptInterface methods are reachable from the page as `window.Android`.
 */
abstract class BaseWebViewFragment : BaseFragment<FragmentBaseWebviewBinding>(R.layout.fragment_base_webview) {

    abstract fun getUrl(): String?

    /** Rewrites the address before loading; null loads nothing. */
    open fun preprocessUrl(url: String?): String? = url

    /** Non-null data is sent with a POST to the address. */
    abstract fun getExtraData(): ByteArray?

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = dataBinding.wvContent
        // The title bar's back goes through the activity, so it first steps back in the page history.
        dataBinding.navTitleBar.onBackClick = { lifecycleActivity?.onBackPressed() }
        // Returning false consumes the press: a page with history steps back instead of leaving.
        mainActivity?.hackBack {
            if (webView.canGoBack()) { webView.goBack(); false } else true
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(this, "Android")
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                dataBinding.pbProgress.progress = newProgress
                dataBinding.pbProgress.isVisible = newProgress < 100
            }
        }
        val url = preprocessUrl(getUrl()) ?: return
        val extraData = getExtraData()
        if (extraData != null) webView.postUrl(url, extraData) else webView.loadUrl(url)
    }
}
