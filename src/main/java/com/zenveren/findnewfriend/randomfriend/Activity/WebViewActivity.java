/*
 * Loads the page given by the "url" intent extra in a WebView with JavaScript enabled, and titles
 * the toolbar from the "title" extra. Back presses step through the page history before finishing.
 */
package com.zenveren.findnewfriend.randomfriend.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import base.BaseActivity;

import web.CustomWebViewClient;

public class WebViewActivity extends BaseActivity {
    public WebViewActivity self;
    public WebView webView;
    public String pageTitle;
    public String pageUrl;

    @Override
    public final void onBackPressed() {
        // Back walks the WebView history first; only on the first page does it close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        self = this;
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");
        Globaldata.setToolbarTitle(self, pageTitle);
        webView = findViewById(R.id.webView);
        // The loading indicator is shown before loadUrl is called.
        Globaldata.showLoading(self);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CustomWebViewClient(this, 2));
        webView.loadUrl(pageUrl);
    }
}
