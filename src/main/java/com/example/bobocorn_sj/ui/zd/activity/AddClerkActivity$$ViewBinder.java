/*
 * Wires the add-clerk screen's views into AddClerkActivity's fields and routes taps on the area
 * text, the belong-store row and the save button to the activity's single click(View) method. bind
 * looks up each view by id in source, casts it to the field's type and assigns it. unbind nulls
 * those same fields so the activity no longer holds the views. The save button gets only a
 * listener, not a field.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

/**
 * Generic over T so the binder serves AddClerkActivity or any subclass; it keeps no state of its
 * own, so one instance can bind several targets.
 */
public class AddClerkActivity$$ViewBinder<T extends AddClerkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is missing from the
    // layout, so every id bound below must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.edit_login_name_clerk, "field 'mEditLoginNameClerk'");
    target.mEditLoginNameClerk = finder.castView(view, R.id.edit_login_name_clerk, "field 'mEditLoginNameClerk'");
    view = finder.findRequiredView(source, R.id.edit_mobile_clerk, "field 'mEditMobileClerk'");
    target.mEditMobileClerk = finder.castView(view, R.id.edit_mobile_clerk, "field 'mEditMobileClerk'");
    view = finder.findRequiredView(source, R.id.edit_name_clerk, "field 'mEditNameClerk'");
    target.mEditNameClerk = finder.castView(view, R.id.edit_name_clerk, "field 'mEditNameClerk'");
    view = finder.findRequiredView(source, R.id.edit_weixin_clerk, "field 'mEditWeixinClerk'");
    target.mEditWeixinClerk = finder.castView(view, R.id.edit_weixin_clerk, "field 'mEditWeixinClerk'");
    view = finder.findRequiredView(source, R.id.edit_qq_clerk, "field 'mEditQqClerk'");
    target.mEditQqClerk = finder.castView(view, R.id.edit_qq_clerk, "field 'mEditQqClerk'");
    view = finder.findRequiredView(source, R.id.edit_email_clerk, "field 'mEditEmailClerk'");
    target.mEditEmailClerk = finder.castView(view, R.id.edit_email_clerk, "field 'mEditEmailClerk'");
    // This view backs both a field and the click handler, which is why the description names both.
    view = finder.findRequiredView(source, R.id.tv_area_clerk, "field 'mTvAreaClerk' and method 'click'");
    target.mTvAreaClerk = finder.castView(view, R.id.tv_area_clerk, "field 'mTvAreaClerk'");
    // DebouncingOnClickListener drops a second tap that arrives while a previous one is still
    // being dispatched, so a quick double tap opens the area dialog once; the listener captures
    // target, hence its final declaration.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_address_clerk, "field 'mEditAddressClerk'");
    target.mEditAddressClerk = finder.castView(view, R.id.edit_address_clerk, "field 'mEditAddressClerk'");
    view = finder.findRequiredView(source, R.id.tv_belong_store, "field 'mTvBelongStore'");
    target.mTvBelongStore = finder.castView(view, R.id.tv_belong_store, "field 'mTvBelongStore'");
    view = finder.findRequiredView(source, R.id.belong_store, "field 'mBelongStore' and method 'click'");
    target.mBelongStore = finder.castView(view, R.id.belong_store, "field 'mBelongStore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_belong_layout, "field 'mLlBelongLayout'");
    target.mLlBelongLayout = finder.castView(view, R.id.ll_belong_layout, "field 'mLlBelongLayout'");
    // tv_save is looked up only to attach its listener; the activity keeps no field for it, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
  }

  /**
   * Clearing the references lets the views be released after the activity is torn down; the
   * listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEditLoginNameClerk = null;
    target.mEditMobileClerk = null;
    target.mEditNameClerk = null;
    target.mEditWeixinClerk = null;
    target.mEditQqClerk = null;
    target.mEditEmailClerk = null;
    target.mTvAreaClerk = null;
    target.mEditAddressClerk = null;
    target.mTvBelongStore = null;
    target.mBelongStore = null;
    target.mLlBelongLayout = null;
  }
}
