/*
 * Binds the delivery order fragment's layout. Twelve required views are looked up in source, cast
 * and stored in the fragment's fields. Three containers (ll_by_time, ll_by_store, ll_by_state) get
 * debounced listeners that all call target.click. Those containers are found only to attach
 * listeners and are never stored, so unbind clears just the twelve fields.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class DeliveryOrderFragment$$ViewBinder<T extends DeliveryOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup searches source; if any of these ids is missing from it, findRequiredView throws
    // and names the field in the message.
    view = finder.findRequiredView(source, R.id.mTvEmptyView, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.mTvEmptyView, "field 'mTvEmptyView'");
    view = finder.findRequiredView(source, R.id.mImageByTime, "field 'mImageByTime'");
    target.mImageByTime = finder.castView(view, R.id.mImageByTime, "field 'mImageByTime'");
    view = finder.findRequiredView(source, R.id.mImageByStore, "field 'mImageByStore'");
    target.mImageByStore = finder.castView(view, R.id.mImageByStore, "field 'mImageByStore'");
    view = finder.findRequiredView(source, R.id.mImageByState, "field 'mImageByState'");
    target.mImageByState = finder.castView(view, R.id.mImageByState, "field 'mImageByState'");
    view = finder.findRequiredView(source, R.id.mTvByTime, "field 'mTvByTime'");
    target.mTvByTime = finder.castView(view, R.id.mTvByTime, "field 'mTvByTime'");
    view = finder.findRequiredView(source, R.id.mTvByStore, "field 'mTvByStore'");
    target.mTvByStore = finder.castView(view, R.id.mTvByStore, "field 'mTvByStore'");
    view = finder.findRequiredView(source, R.id.mTvByState, "field 'mTvByState'");
    target.mTvByState = finder.castView(view, R.id.mTvByState, "field 'mTvByState'");
    view = finder.findRequiredView(source, R.id.mRefreshOrderLayout, "field 'mRefreshOrderLayout'");
    target.mRefreshOrderLayout = finder.castView(view, R.id.mRefreshOrderLayout, "field 'mRefreshOrderLayout'");
    view = finder.findRequiredView(source, R.id.mRvDeliveryOrder, "field 'mRvDeliveryOrder'");
    target.mRvDeliveryOrder = finder.castView(view, R.id.mRvDeliveryOrder, "field 'mRvDeliveryOrder'");
    view = finder.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.viewTop = finder.castView(view, R.id.viewTop, "field 'viewTop'");
    view = finder.findRequiredView(source, R.id.mTotalCount, "field 'mTotalCount'");
    target.mTotalCount = finder.castView(view, R.id.mTotalCount, "field 'mTotalCount'");
    view = finder.findRequiredView(source, R.id.mTotalPrice, "field 'mTotalPrice'");
    target.mTotalPrice = finder.castView(view, R.id.mTotalPrice, "field 'mTotalPrice'");
    // The description mentions only method 'click' because no field receives this view, so if the
    // id is missing the error names the method instead.
    view = finder.findRequiredView(source, R.id.ll_by_time, "method 'click'");
    // The same debounced listener is repeated for each of the three containers. The tapped view
    // passed to click is what tells the by-time, by-store and by-state taps apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_by_store, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_by_state, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
  }

  /**
   * Clears the twelve stored views. The three click containers have no field to clear, and their
   * listeners stay set.
   */
  @Override
  public void unbind(T target) {
    target.mTvEmptyView = null;
    target.mImageByTime = null;
    target.mImageByStore = null;
    target.mImageByState = null;
    target.mTvByTime = null;
    target.mTvByStore = null;
    target.mTvByState = null;
    target.mRefreshOrderLayout = null;
    target.mRvDeliveryOrder = null;
    target.viewTop = null;
    target.mTotalCount = null;
    target.mTotalPrice = null;
  }
}
