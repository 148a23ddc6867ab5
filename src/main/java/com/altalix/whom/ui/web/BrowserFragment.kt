/*
 * Shows a web page in the base web view fragment. onCreate reads the url and title from the
 * navigation arguments, and getUrl hands that url to the base class. preprocessUrl rewrites a
 * token query parameter before the page loads. Page scripts call onBack to step back through web
 * history or to leave the screen.
 */
package com.altalix.whom.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import app.live.prefs.PrefsStore
import com.altalix.whom.base.BaseWebViewFragment
import com.altalix.whom.databinding.FragmentBaseWebviewBinding
import com.altalix.whom.preferences.getToken2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class BrowserFragment : BaseWebViewFragment() {

    /**
     * Stays null when the fragment has no arguments, and getUrl then returns null.
     */
    private var url: String? = null
    private var title:String = ""

    override fun getUrl(): String? {
        return url
    }

    @JavascriptInterface
    fun onBack(force:String?){
        // Script interface calls arrive off the main thread. This scope runs the block on the main
        // thread and only while the fragment is resumed, which the web view and activity calls
        // need.
        this.lifecycleScope.launchWhenResumed {
           // Any non-null value, even an empty one, skips web history and backs out of the screen.
           if(force != null)
               getLifecycleActivity()?.onBackPressed()
            else {
                if ((dataBinding as FragmentBaseWebviewBinding).wvContent.canGoBack())
                    (dataBinding as FragmentBaseWebviewBinding).wvContent.goBack()
                else
                    getLifecycleActivity()?.onBackPressed()
            }
        }
    }

    @JavascriptInterface
    fun onClickDeepLink(deepLink: String?) {
        // The deep link itself is not handled; only an empty job is started on the main thread
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = BrowserFragmentArgs.fromBundle(it)
            title = args.title
            url = args.url
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as FragmentBaseWebviewBinding).navTitleBar.setTitle(title)
    }

    override fun preprocessUrl(url: String?): String? {
        if (url.isNullOrEmpty())
            return null
        // Input that does not parse as an http or https URL is returned unchanged.
        val httpUrl = url.toHttpUrlOrNull() ?: return url
        val newHttpUrl = httpUrl.newBuilder()
        val urlToken = httpUrl.queryParameter("token")
        // For example, token=abcxxxx is replaced by the stored token. Other query parameters, and
        // a URL with no token, keep their values.
        if (urlToken != null && urlToken.contains("xxxx"))
            newHttpUrl.setQueryParameter("token", PrefsStore.getToken2())
        return newHttpUrl.build().toString()
    }

    override fun getExtraData(): ByteArray? {
        return null
    }
}
