/*
 * Binds the title, the list, the empty-state TextView and the right-hand title button of
 * JianboChoiceStoreActivity. A tap on that button calls the activity's no-argument click().
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class JianboChoiceStoreActivity$$ViewBinder<T extends JianboChoiceStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // This view is both stored in a field and given a listener, so the error description names
    // both uses.
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'click'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // click takes no View here, so this button is the only view routed to it.
        target.click();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_jianbo_store, "field 'mLvJianboStore'");
    target.mLvJianboStore = finder.castView(view, R.id.lv_jianbo_store, "field 'mLvJianboStore'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The listener on tv_other_title stays attached and still refers
    // to the target.
    target.mTvTitle = null;
    target.mTvOtherTitle = null;
    target.mLvJianboStore = null;
    target.mTvEmptyView = null;
  }
}
