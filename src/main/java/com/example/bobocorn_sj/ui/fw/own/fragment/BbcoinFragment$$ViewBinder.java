/*
 * Attaches BbcoinFragment's views: bind finds the list, refresh container and empty-state text by
 * id in source, casts them and stores them in the fragment's package-visible fields, and unbind
 * sets those fields back to null. The ids match BalanceFragment's because both fragments inflate
 * layout_xlistview.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BbcoinFragment$$ViewBinder<T extends BbcoinFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is not found, so the fields are
    // never left null after bind.
    view = finder.findRequiredView(source, R.id.recyclerView_balance, "field 'mRvBbcoin'");
    target.mRvBbcoin = finder.<EmptyRecyclerView>castView(view, R.id.recyclerView_balance, "field 'mRvBbcoin'");
    view = finder.findRequiredView(source, R.id.refresh_layout_balance, "field 'mRefreshLayoutBbcoin'");
    target.mRefreshLayoutBbcoin = finder.<SmartRefreshLayout>castView(view, R.id.refresh_layout_balance, "field 'mRefreshLayoutBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.<TextView>castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mRvBbcoin = null;
    target.mRefreshLayoutBbcoin = null;
    target.mTvEmptyView = null;
  }
}
