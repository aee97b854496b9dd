/*
 * Finds the title text, category tab strip and pager by id and casts each into ZdStoreActivity's
 * fields. unbind nulls the same three. The target type is T extends ZdStoreActivity, so instances
 * of subclasses are accepted as well.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ZdStoreActivity$$ViewBinder<T extends ZdStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_title_layout, "field 'mTabTitleLayout'");
    target.mTabTitleLayout = finder.castView(view, R.id.tab_title_layout, "field 'mTabTitleLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabTitleLayout = null;
    target.mViewPager = null;
  }
}
