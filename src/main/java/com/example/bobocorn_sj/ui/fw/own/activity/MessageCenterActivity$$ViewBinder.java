/*
 * Binds the message center screen. The title, a second title view that also forwards debounced
 * taps to target.click, a tab view and a view pager are found by id, cast and stored; unbind nulls
 * all four fields.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'click'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    // castView casts to each field's declared type, so mTabMessage and mViewPagerMessage fail at
    // bind time if the layout holds a different widget type at those ids.
    view = finder.findRequiredView(source, R.id.tab_message_center, "field 'mTabMessage'");
    target.mTabMessage = finder.castView(view, R.id.tab_message_center, "field 'mTabMessage'");
    view = finder.findRequiredView(source, R.id.viewpager_message_center, "field 'mViewPagerMessage'");
    target.mViewPagerMessage = finder.castView(view, R.id.viewpager_message_center, "field 'mViewPagerMessage'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvOtherTitle = null;
    target.mTabMessage = null;
    target.mViewPagerMessage = null;
  }
}
