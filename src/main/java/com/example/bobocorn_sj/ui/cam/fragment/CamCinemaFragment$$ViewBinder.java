/*
 * Looks up the cinema-list screen's views by resource id inside source and stores them in
 * CamCinemaFragment's fields. It also routes taps on five containers to the fragment's click
 * method. bind must run before the fragment reads any of these fields. unbind later sets the same
 * fields back to null. Every lookup is required, so a layout that lacks any listed id stops
 * binding with an error and leaves the later fields unset. Fields and listeners are handled
 * strictly in source order.
 */
package com.example.bobocorn_sj.ui.cam.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

/**
 * The bound T can be CamCinemaFragment or any subclass, because the binder only writes fields and
 * calls click as CamCinemaFragment declares them.
 */
public class CamCinemaFragment$$ViewBinder<T extends CamCinemaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is cast or assigned before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error. castView likewise fails with the same text if the view is not of the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.tv_head, "field 'mTvHead'");
    target.mTvHead = finder.castView(view, R.id.tv_head, "field 'mTvHead'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.tv_by_region, "field 'mTvByRegion'");
    target.mTvByRegion = finder.castView(view, R.id.tv_by_region, "field 'mTvByRegion'");
    view = finder.findRequiredView(source, R.id.image_by_region, "field 'mImageByRegion'");
    target.mImageByRegion = finder.castView(view, R.id.image_by_region, "field 'mImageByRegion'");
    view = finder.findRequiredView(source, R.id.tv_method_cooperation, "field 'mTvMethodCoopera'");
    target.mTvMethodCoopera = finder.castView(view, R.id.tv_method_cooperation, "field 'mTvMethodCoopera'");
    view = finder.findRequiredView(source, R.id.image_method_cooperation, "field 'mImageMethodCopera'");
    target.mImageMethodCopera = finder.castView(view, R.id.image_method_cooperation, "field 'mImageMethodCopera'");
    view = finder.findRequiredView(source, R.id.tv_credit_arrears, "field 'mTvCreditArrears'");
    target.mTvCreditArrears = finder.castView(view, R.id.tv_credit_arrears, "field 'mTvCreditArrears'");
    view = finder.findRequiredView(source, R.id.image_credit_arrears, "field 'mImageCreditArrears'");
    target.mImageCreditArrears = finder.castView(view, R.id.image_credit_arrears, "field 'mImageCreditArrears'");
    view = finder.findRequiredView(source, R.id.tv_last_purchase, "field 'mTvLastPurchase'");
    target.mTvLastPurchase = finder.castView(view, R.id.tv_last_purchase, "field 'mTvLastPurchase'");
    view = finder.findRequiredView(source, R.id.image_last_purchase, "field 'mImageLastPurchase'");
    target.mImageLastPurchase = finder.castView(view, R.id.image_last_purchase, "field 'mImageLastPurchase'");
    view = finder.findRequiredView(source, R.id.tv_cinema_total, "field 'mTvCinemaTotal'");
    target.mTvCinemaTotal = finder.castView(view, R.id.tv_cinema_total, "field 'mTvCinemaTotal'");
    view = finder.findRequiredView(source, R.id.view_pop, "field 'viewPop'");
    // There is no castView call here, so viewPop receives the View exactly as found and its field
    // type can be plain View.
    target.viewPop = view;
    view = finder.findRequiredView(source, R.id.rv_cinema, "field 'mRvCinema'");
    target.mRvCinema = finder.castView(view, R.id.rv_cinema, "field 'mRvCinema'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshCinemaLayout'");
    target.mRefreshCinemaLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshCinemaLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
    // This container and the four below all call the same target.click, so that method has to tell
    // them apart by view.getId().
    view = finder.findRequiredView(source, R.id.rl_search_cinema, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_by_region, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_method_cooperation, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_credit_arrears, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_last_purchase, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvHead = null;
    target.mTvSearch = null;
    target.mTvByRegion = null;
    target.mImageByRegion = null;
    target.mTvMethodCoopera = null;
    target.mImageMethodCopera = null;
    target.mTvCreditArrears = null;
    target.mImageCreditArrears = null;
    target.mTvLastPurchase = null;
    target.mImageLastPurchase = null;
    target.mTvCinemaTotal = null;
    target.viewPop = null;
    target.mRvCinema = null;
    target.mRefreshCinemaLayout = null;
    target.mTvEmptyView = null;
  }
}
