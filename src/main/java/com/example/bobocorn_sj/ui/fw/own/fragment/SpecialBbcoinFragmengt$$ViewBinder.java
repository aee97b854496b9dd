/*
 * Binds SpecialBbcoinFragmengt's list, refresh layout and empty-view fields by resource id in
 * bind, and nulls all three in unbind. bind must run after the layout is inflated and before the
 * fragment uses these fields.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SpecialBbcoinFragmengt$$ViewBinder<T extends SpecialBbcoinFragmengt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing, and castView converts
    // the view to the field's type.
    view = finder.findRequiredView(source, R.id.recyclerView_balance, "field 'mRvSpecialBbcoin'");
    target.mRvSpecialBbcoin = finder.castView(view, R.id.recyclerView_balance, "field 'mRvSpecialBbcoin'");
    view = finder.findRequiredView(source, R.id.refresh_layout_balance, "field 'mRefreshSpecialBbcoin'");
    target.mRefreshSpecialBbcoin = finder.castView(view, R.id.refresh_layout_balance, "field 'mRefreshSpecialBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mRvSpecialBbcoin = null;
    target.mRefreshSpecialBbcoin = null;
    target.mTvEmptyView = null;
  }
}
