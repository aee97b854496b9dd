/*
 * Binds and clears CamCinemaActivity's views for ButterKnife. bind looks up each id in the source,
 * casts it and stores it in the matching field. unbind nulls the same four fields.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class CamCinemaActivity$$ViewBinder<T extends CamCinemaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the layout lacks the id, so all four
    // views must exist.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshCinemaLayout'");
    target.mRefreshCinemaLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshCinemaLayout'");
    view = finder.findRequiredView(source, R.id.rv_cinema, "field 'mRvCinema'");
    target.mRvCinema = finder.castView(view, R.id.rv_cinema, "field 'mRvCinema'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views after it is unbound.
    target.mTvTitle = null;
    target.mRefreshCinemaLayout = null;
    target.mRvCinema = null;
    target.mTvEmptyView = null;
  }
}
