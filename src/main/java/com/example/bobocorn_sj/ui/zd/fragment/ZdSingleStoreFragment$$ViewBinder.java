/*
 * Binds the single-store fragment's image and three text fields to their layout views by id, and
 * makes a tap on the whole store layout call the fragment's click method.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class ZdSingleStoreFragment$$ViewBinder<T extends ZdSingleStoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_store, "field 'mImageStore'");
    target.mImageStore = finder.castView(view, R.id.image_store, "field 'mImageStore'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_store_type, "field 'mTvStoreType'");
    target.mTvStoreType = finder.castView(view, R.id.tv_store_type, "field 'mTvStoreType'");
    view = finder.findRequiredView(source, R.id.tv_store_money, "field 'mTvStoreMoney'");
    target.mTvStoreMoney = finder.castView(view, R.id.tv_store_money, "field 'mTvStoreMoney'");
    // The store layout is looked up only to attach the click listener, so no field holds it and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.single_store_layout, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.click();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mImageStore = null;
    target.mTvStoreName = null;
    target.mTvStoreType = null;
    target.mTvStoreMoney = null;
  }
}
