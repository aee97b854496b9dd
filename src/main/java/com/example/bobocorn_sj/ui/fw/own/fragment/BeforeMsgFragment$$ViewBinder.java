/*
 * Attaches BeforeMsgFragment's views: bind finds the message list, its refresh container and the
 * empty-state text by id in source, casts each one and assigns it to the fragment's
 * package-visible fields, and unbind clears those fields to null. initView in the fragment needs
 * these fields, so bind must come first.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeforeMsgFragment$$ViewBinder<T extends BeforeMsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent, findRequiredView throws with the quoted field name rather than returning
    // null.
    view = finder.findRequiredView(source, R.id.recyclerView_msg, "field 'mRecyclerViewMsg'");
    target.mRecyclerViewMsg = finder.<EmptyRecyclerView>castView(view, R.id.recyclerView_msg, "field 'mRecyclerViewMsg'");
    view = finder.findRequiredView(source, R.id.refresh_layout_msg, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refresh_layout_msg, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.<TextView>castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerViewMsg = null;
    target.mRefreshLayout = null;
    target.mTvEmptyView = null;
  }
}
