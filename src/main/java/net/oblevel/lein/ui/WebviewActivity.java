/*
 * In-app browser that loads the address passed in the "url" intent extra. onCreate binds the
 * views, makes the toolbar the action bar, and sets its close icon and navigation click to
 * WebviewCloseListener. It then configures the WebView's script, zoom and layout settings and
 * hands page events to WebviewUrlClient and WebviewProgressClient. Loading starts only after all
 * of this.
 */
package net.oblevel.lein.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.R;
import net.oblevel.lein.util.AppUtil;
import net.oblevel.lein.view.GradientToolbar;

/**
 * app内webview显示
 */
public class WebviewActivity extends BaseActivity {
    @InjectView(R.id.webview_toolbar)
    GradientToolbar webviewToolbar;
    @InjectView(R.id.webview)
    WebView webView;
    @InjectView(R.id.webview_progressbar)
    ProgressBar progressBar;

    private WebSettings webSettings;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        // webviewToolbar, webView and progressBar are null until inject runs, so it must come
        // before any use of them below.
        ButterKnife.inject(this);

        url = getIntent().getStringExtra("url");

        setSupportActionBar(webviewToolbar);
        webviewToolbar.setTitleTextColor(getResources().getColor(R.color.md_white_1000));
        webviewToolbar.setNavigationOnClickListener(new WebviewCloseListener(this));
        if (AppUtil.isLollipopOrLater()) {
            // On Lollipop and later, the toolbar is padded down by the status bar height and grown
            // by the same amount. For example, a 56px minimum height with a 24px status bar gives
            // an 80px bar whose content starts at 24px.
            webviewToolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            // This cast requires the toolbar's parent in activity_webview to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webviewToolbar.getLayoutParams();
            params.height = webviewToolbar.getMinimumHeight() + getStatusBarHeight();
            webviewToolbar.setLayoutParams(params);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);
        }
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Overview mode together with setUseWideViewPort below fits pages laid out for wide
        // screens to the view's width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);
        // Both clients are set before loadUrl, so the first page load already reports to them.
        webView.setWebViewClient(new WebviewUrlClient(this));
        webView.setWebChromeClient(new WebviewProgressClient(this));

        webView.loadUrl(url);
    }

}
