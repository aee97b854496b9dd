/*
 * Binds the three list-screen views of a JianboTaskFragment and clears them again. Each view is
 * looked up by ID in source as a required view and cast to the field's type. The field name is
 * passed as the description for a lookup that fails.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class JianboTaskFragment$$ViewBinder<T extends JianboTaskFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerJianboRecord = finder.castView(finder.findRequiredView(source, R.id.recyclerView_jianbo_record, "field 'mRecyclerJianboRecord'"), R.id.recyclerView_jianbo_record, "field 'mRecyclerJianboRecord'");
    target.mRefreshJianboRecord = finder.castView(finder.findRequiredView(source, R.id.refresh_jianbo_record, "field 'mRefreshJianboRecord'"), R.id.refresh_jianbo_record, "field 'mRefreshJianboRecord'");
    target.tvEmptyView = finder.castView(finder.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView'"), R.id.tv_empty_view, "field 'tvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // The fields are nulled so the fragment holds no views after unbind; they must not be used
    // until bind runs again.
    target.mRecyclerJianboRecord = null;
    target.mRefreshJianboRecord = null;
    target.tvEmptyView = null;
  }
}
