/*
 * Binds the three views JianboCompletedFragment uses, the record list, its refresh container and
 * the empty-state text, by id from source, and fails on any missing id. unbind nulls the same
 * three fields so the fragment drops them.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JianboCompletedFragment$$ViewBinder<T extends JianboCompletedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView_jianbo_record, "field 'mRecyclerJianboRecord'");
    target.mRecyclerJianboRecord = finder.castView(view, R.id.recyclerView_jianbo_record, "field 'mRecyclerJianboRecord'");
    view = finder.findRequiredView(source, R.id.refresh_jianbo_record, "field 'mRefreshJianboRecord'");
    target.mRefreshJianboRecord = finder.castView(view, R.id.refresh_jianbo_record, "field 'mRefreshJianboRecord'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView'");
    target.tvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'tvEmptyView'");
  }

  /**
   * Must clear exactly the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mRecyclerJianboRecord = null;
    target.mRefreshJianboRecord = null;
    target.tvEmptyView = null;
  }
}
