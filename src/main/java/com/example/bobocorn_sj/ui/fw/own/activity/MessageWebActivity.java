/*
 * Shows a message's web page in a WebView. initView enables JavaScript and DOM storage, keeps link
 * navigation inside the WebView, and loads the "redirect_url" extra if it is non-empty. Back walks
 * through the WebView history before closing the screen, and onDestroy destroys the WebView.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

import butterknife.Bind;

/**
 * 消息详情网页, redirect_url: 消息带的网页地址
 */
public class MessageWebActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.webview_message)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_web;
    }

    @Override
    public void initView() {
        mTvTitle.setText("消息详情");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps taps on this screen,
                // and it builds up the history that onBackPressed walks through.
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("redirect_url");
        // With no URL, or an empty one, the WebView loads nothing.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
