/*
 * Binds the five views used by OrderPhotoDetailActivity to its fields: the title, order number,
 * submit time, photo grid and empty view. Each id must exist in the source or bind fails, and the
 * found view is cast to the field's declared type. unbind nulls all five fields.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class OrderPhotoDetailActivity$$ViewBinder<T extends OrderPhotoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo'");
    target.mTvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_photo_time, "field 'mTvPhotoTime'");
    target.mTvPhotoTime = finder.castView(view, R.id.tv_photo_time, "field 'mTvPhotoTime'");
    // The view is cast to the field's type, EmptyRecyclerView, so the layout must use that widget
    // for rv_photo.
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'mRvPhoto'");
    target.mRvPhoto = finder.castView(view, R.id.rv_photo, "field 'mRvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvOrderNo = null;
    target.mTvPhotoTime = null;
    target.mRvPhoto = null;
    target.mTvEmptyView = null;
  }
}
