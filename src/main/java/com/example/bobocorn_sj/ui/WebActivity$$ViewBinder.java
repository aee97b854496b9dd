/*
 * Fills WebActivity's title text and web view fields from the views with ids tv_title and
 * web_view, failing if either is missing; unbind sets both back to null.
 */
package com.example.bobocorn_sj.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class WebActivity$$ViewBinder<T extends WebActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mWebView = null;
    }
}
