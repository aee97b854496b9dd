/*
 * Connects MessageWebActivity's title TextView and WebView fields to their views in the inflated
 * layout, and clears both fields on unbind. findRequiredView throws when an ID is absent, naming
 * the quoted field in its message, and castView converts the view to the field's type.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class MessageWebActivity$$ViewBinder<T extends MessageWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.webview_message, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview_message, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mWebView = null;
  }
}
