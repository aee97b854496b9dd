/*
 * Connects the three views YajinFragment uses to the shared list layout through ButterKnife, and
 * releases them again. bind looks up each view by resource id as a required view and casts it to
 * the field's type, so any missing id fails when bind runs.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class YajinFragment$$ViewBinder<T extends YajinFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These are the same balance list and refresh ids that TMSFragment$$ViewBinder binds from
    // layout_xlistview.
    view = finder.findRequiredView(source, R.id.recyclerView_balance, "field 'mRvDeposit'");
    target.mRvDeposit = finder.castView(view, R.id.recyclerView_balance, "field 'mRvDeposit'");
    view = finder.findRequiredView(source, R.id.refresh_layout_balance, "field 'mRefreshLayoutDeposit'");
    target.mRefreshLayoutDeposit = finder.castView(view, R.id.refresh_layout_balance, "field 'mRefreshLayoutDeposit'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // unbind drops all three view references from the fragment.
    target.mRvDeposit = null;
    target.mRefreshLayoutDeposit = null;
    target.mTvEmptyView = null;
  }
}
