/*
 * Binds three views into the fragment: recyclerView_balance into mRvBonusDetail,
 * refresh_layout_balance into mRefreshBonusDetail, and tv_empty_view into mTvEmptyView. unbind
 * sets all three fields back to null.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class BonusDetailFragment$$ViewBinder<T extends BonusDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required, so a layout missing any of these ids, or holding a view of another
    // type, makes bind throw.
    target.mRvBonusDetail = finder.castView(finder.findRequiredView(source, R.id.recyclerView_balance, "field 'mRvBonusDetail'"), R.id.recyclerView_balance, "field 'mRvBonusDetail'");
    target.mRefreshBonusDetail = finder.castView(finder.findRequiredView(source, R.id.refresh_layout_balance, "field 'mRefreshBonusDetail'"), R.id.refresh_layout_balance, "field 'mRefreshBonusDetail'");
    target.mTvEmptyView = finder.castView(finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'"), R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mRvBonusDetail = null;
    target.mRefreshBonusDetail = null;
    target.mTvEmptyView = null;
  }
}
