/*
 * Looks up ZdMainActivity's tab group and its home and order buttons by view id and stores them in
 * its fields; unbind sets the same three fields back to null. findRequiredView fails when a view
 * is missing from the layout.
 */
package com.example.bobocorn_sj.ui.zd;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ZdMainActivity$$ViewBinder<T extends ZdMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The purchase and mine buttons get no field, and the tab listener reaches them only by id.
    view = finder.findRequiredView(source, R.id.rg_main_tab, "field 'mRgMainTab'");
    target.mRgMainTab = finder.castView(view, R.id.rg_main_tab, "field 'mRgMainTab'");
    view = finder.findRequiredView(source, R.id.rb_main_home, "field 'mRbMainHome'");
    target.mRbMainHome = finder.castView(view, R.id.rb_main_home, "field 'mRbMainHome'");
    view = finder.findRequiredView(source, R.id.rb_main_order, "field 'mRbMainOrder'");
    target.mRbMainOrder = finder.castView(view, R.id.rb_main_order, "field 'mRbMainOrder'");
  }

  @Override
  public void unbind(T target) {
    target.mRgMainTab = null;
    target.mRbMainHome = null;
    target.mRbMainOrder = null;
  }
}
