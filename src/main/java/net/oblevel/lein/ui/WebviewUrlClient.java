/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view, and
 * returning true stops the WebView from handling it any other way.
 */
package net.oblevel.lein.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebviewUrlClient extends WebViewClient {
    final WebviewActivity activity;

    WebviewUrlClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
