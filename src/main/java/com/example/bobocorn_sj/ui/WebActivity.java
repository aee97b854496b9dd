/*
 * Shows a web page whose address arrives in the "redirect_url" extra. The WebView is configured
 * before loading, and each page title is passed to showPageTitle, which subclasses can override.
 * Back first steps through the page history, and the WebView is destroyed with the activity.
 */
package com.example.bobocorn_sj.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 网页(轮播图、公告)  传入 redirect_url
 */
public class WebActivity extends BaseSwipebackActivity {

    TextView mTvTitle;
    WebView mWebView;
    private String redirect_url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        redirect_url = getIntent().getStringExtra("redirect_url");
        initWebView();
        // A missing or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(redirect_url)) {
            mWebView.loadUrl(redirect_url);
        }
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are enabled, and the page is fitted to the screen width via
        // wide viewport with overview mode.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //在当前页面内打开链接
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Routed through an overridable method so subclasses can keep their own title.
                showPageTitle(title);
            }
        });
    }

    /**
     * 网页标题显示在标题栏
     */
    protected void showPageTitle(String title) {
        if (title != null) {
            mTvTitle.setText(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops WebView history while any remains; only then does it fall through to closing
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the base class tears down the rest of the
        // activity.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
