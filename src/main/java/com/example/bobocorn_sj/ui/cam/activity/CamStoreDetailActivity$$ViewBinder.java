/*
 * Fills the six @Bind fields of CamStoreDetailActivity by id: the title, order count and total
 * texts, the order list, the empty-view text and the refresh layout. Each found view is cast to
 * its field's type, and unbind nulls all six.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class CamStoreDetailActivity$$ViewBinder<T extends CamStoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each line looks up the view in source, fails naming the field if the id is absent, and casts
    // the view. The ids must match the @Bind annotations on the activity's fields.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTotalCount = finder.castView(finder.findRequiredView(source, R.id.tv_total_count, "field 'mTvTotalCount'"), R.id.tv_total_count, "field 'mTvTotalCount'");
    target.mTvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'"), R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mRvOrder = finder.castView(finder.findRequiredView(source, R.id.rv_order, "field 'mRvOrder'"), R.id.rv_order, "field 'mRvOrder'");
    target.mTvEmptyView = finder.castView(finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'"), R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mRefreshOrderLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_order_layout, "field 'mRefreshOrderLayout'"), R.id.refresh_order_layout, "field 'mRefreshOrderLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvTotalCount = null;
    target.mTvTotalPrice = null;
    target.mRvOrder = null;
    target.mTvEmptyView = null;
    target.mRefreshOrderLayout = null;
  }
}
