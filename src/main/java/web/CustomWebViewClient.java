/*
 * onPageFinished fires for every finished page, including followed links, so
 * Globaldata.hideLoading is called each time, also when no dialog is showing.
 */
package web;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;

/**
 * Client of WebViewActivity's page view. Being set keeps followed links inside the view; when a
 * page has finished it hides the loading dialog the screen showed in onCreate.
 */
public final class CustomWebViewClient extends WebViewClient {
    public final Activity activity;
    public final int kind;

    public CustomWebViewClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Globaldata.hideLoading();
    }
}
