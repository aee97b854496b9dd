/*
 * Binds CamSearchActivity's title, search box, confirm button, refresh layout, result list and
 * empty-state text, and sends taps on the confirm button to the activity's click method. unbind
 * nulls those six fields.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class CamSearchActivity$$ViewBinder<T extends CamSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
    // One lookup serves both the mTvSearchOk field and the click listener, which is why the
    // description names both if the view is missing.
    view = finder.findRequiredView(source, R.id.tv_search_ok, "field 'mTvSearchOk' and method 'click'");
    target.mTvSearchOk = finder.castView(view, R.id.tv_search_ok, "field 'mTvSearchOk'");
    // Debounced so a rapid double tap on the confirm button reaches click once. click receives the
    // button itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_search, "field 'mRvSearch'");
    target.mRvSearch = finder.castView(view, R.id.rv_search, "field 'mRvSearch'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  /**
   * The listener attached in bind stays on the button after these fields are cleared.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEditSearch = null;
    target.mTvSearchOk = null;
    target.mRefreshLayout = null;
    target.mRvSearch = null;
    target.mTvEmptyView = null;
  }
}
