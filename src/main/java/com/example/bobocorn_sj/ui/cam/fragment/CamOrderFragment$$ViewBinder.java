/*
 * Connects CamOrderFragment's fields to views in the given source and routes taps on five
 * containers to the fragment's click method. Each field lookup uses findRequiredView, which throws
 * with the given description when an id is missing, then castView to the field's type; viewPop is
 * stored as a plain View. unbind nulls all fifteen fields but leaves the click listeners on their
 * views. Unlike the activity's binder, this one has no back button or order title.
 */
package com.example.bobocorn_sj.ui.cam.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class CamOrderFragment$$ViewBinder<T extends CamOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. The description string names the field or method, so an
    // exception from a missing id shows which binding failed.
    View view;
    view = finder.findRequiredView(source, R.id.tv_by_region, "field 'mTvByRegion'");
    target.mTvByRegion = finder.castView(view, R.id.tv_by_region, "field 'mTvByRegion'");
    // The ids here (image_by_region, image_screen, image_shopclassify) differ from the activity's
    // img_ and imge_ spellings. The fragment's layout must carry exactly these ids.
    view = finder.findRequiredView(source, R.id.image_by_region, "field 'mImageByRegion'");
    target.mImageByRegion = finder.castView(view, R.id.image_by_region, "field 'mImageByRegion'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.image_order_state, "field 'mImageOrderState'");
    target.mImageOrderState = finder.castView(view, R.id.image_order_state, "field 'mImageOrderState'");
    view = finder.findRequiredView(source, R.id.tv_screening, "field 'mTvScreening'");
    target.mTvScreening = finder.castView(view, R.id.tv_screening, "field 'mTvScreening'");
    view = finder.findRequiredView(source, R.id.image_screen, "field 'mImageScreen'");
    target.mImageScreen = finder.castView(view, R.id.image_screen, "field 'mImageScreen'");
    view = finder.findRequiredView(source, R.id.tv_shop_classify, "field 'mTvShopClassify'");
    target.mTvShopClassify = finder.castView(view, R.id.tv_shop_classify, "field 'mTvShopClassify'");
    // image_shopclassify has no underscore between shop and classify; it must match the layout as
    // written.
    view = finder.findRequiredView(source, R.id.image_shopclassify, "field 'mImageshopClassify'");
    target.mImageshopClassify = finder.castView(view, R.id.image_shopclassify, "field 'mImageshopClassify'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'mTvTotalCount'");
    target.mTvTotalCount = finder.castView(view, R.id.tv_total_count, "field 'mTvTotalCount'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.rv_order, "field 'mRvOrder'");
    target.mRvOrder = finder.castView(view, R.id.rv_order, "field 'mRvOrder'");
    // The empty view is tv_empty_view here, where the activity binds tv_emptyView.
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
    // Lowercase refresh_order_layout here, where the activity binds Refresh_order_layout.
    view = finder.findRequiredView(source, R.id.refresh_order_layout, "field 'mRefreshOrderLayout'");
    target.mRefreshOrderLayout = finder.castView(view, R.id.refresh_order_layout, "field 'mRefreshOrderLayout'");
    // viewPop skips castView, so whatever View type sits at view_pop fits the field.
    view = finder.findRequiredView(source, R.id.view_pop, "field 'viewPop'");
    target.viewPop = view;
    // From here on no fields are set. These lookups only attach click handling to the five
    // containers.
    view = finder.findRequiredView(source, R.id.ll_by_region, "method 'click'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous one, so a rapid double tap reaches click once. The clicked view is passed
    // on so click can tell the containers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The order-state container shares the same click handler.
    view = finder.findRequiredView(source, R.id.ll_order_state, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The screening container is wired here, before shop classify. click must branch on
    // ll_screening's id.
    view = finder.findRequiredView(source, R.id.ll_screening, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The shop-classify container shares the same click handler.
    view = finder.findRequiredView(source, R.id.ll_shop_classify, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The search row also goes to click, which must handle rl_search_order's id.
    view = finder.findRequiredView(source, R.id.rl_search_order, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  /**
   * Only fields are cleared here. The listeners set in bind stay on their views and still
   * reference target through their closures.
   */
  @Override
  public void unbind(T target) {
    target.mTvByRegion = null;
    target.mImageByRegion = null;
    target.mTvOrderState = null;
    target.mImageOrderState = null;
    target.mTvScreening = null;
    target.mImageScreen = null;
    target.mTvShopClassify = null;
    target.mImageshopClassify = null;
    target.mTvSearch = null;
    target.mTvTotalCount = null;
    target.mTvTotalPrice = null;
    target.mRvOrder = null;
    target.mTvEmptyView = null;
    target.mRefreshOrderLayout = null;
    target.viewPop = null;
  }
}
