/*
 * Connects TMSActivity's three view fields to views in its layout. bind looks each id up in source
 * and casts it to the field's type; unbind clears the fields so the target stops holding those
 * views.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class TMSActivity$$ViewBinder<T extends TMSActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the id is absent, and its message names the field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_tms, "field 'mTabTms'");
    target.mTabTms = finder.castView(view, R.id.tab_tms, "field 'mTabTms'");
    view = finder.findRequiredView(source, R.id.viewpager_tms, "field 'mViewPagerTms'");
    target.mViewPagerTms = finder.castView(view, R.id.viewpager_tms, "field 'mViewPagerTms'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabTms = null;
    target.mViewPagerTms = null;
  }
}
