/*
 * Shows page-load progress on WebviewActivity's progress bar, making the bar visible on each
 * update and hiding it at 100.
 */
package net.oblevel.lein.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebviewProgressClient extends WebChromeClient {
    final WebviewActivity activity;

    WebviewProgressClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // The bar is made visible on every call, so a new page load shows it again after it was
        // hidden at 100.
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.progressBar.setProgress(progress);
        if (progress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
