// Stand-in for com.ljoy.chatbot.WebViewActivity, the help-desk SDK's page viewer (not served): it
// shows the page at the "url" extra.
package com.ljoy.chatbot;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import chatbot.ui.adapter.ActivityTracker;

public class WebViewActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        ActivityTracker.setWebViewActivity(this);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        if (ActivityTracker.getWebViewActivity() == this) {
            ActivityTracker.setWebViewActivity(null);
        }
        super.onDestroy();
    }
}
