/*
 * Binds the revoke screen's title, reason input and submit views into a RevokeOrderActivity and
 * forwards submit taps, debounced, to its click method; unbind nulls the three fields.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class RevokeOrderActivity$$ViewBinder<T extends RevokeOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_revoke_reason, "field 'mEtRevokeReason'");
    target.mEtRevokeReason = finder.castView(view, R.id.et_revoke_reason, "field 'mEtRevokeReason'");
    view = finder.findRequiredView(source, R.id.tv_revoke_submit, "field 'mTvRevokeSubmit' and method 'click'");
    target.mTvRevokeSubmit = finder.castView(view, R.id.tv_revoke_submit, "field 'mTvRevokeSubmit'");
    // Because target is final, this anonymous listener can call target.click. unbind does not
    // remove the listener, so the submit view keeps that reference to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEtRevokeReason = null;
    target.mTvRevokeSubmit = null;
  }
}
