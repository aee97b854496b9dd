/*
 * Connects CamOrderActivity's fields to views in its layout and routes taps on five containers to
 * the activity's click method. Each field lookup uses findRequiredView, which throws with the
 * given description when the id is absent. castView then converts the view to the field's type;
 * viewPop is stored as a plain View without a cast. unbind nulls all seventeen fields but leaves
 * the click listeners on their views.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class CamOrderActivity$$ViewBinder<T extends CamOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. The description string passed with each id names the field
    // or method, so an exception from a missing id shows which binding failed.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mImageBack'");
    target.mImageBack = finder.castView(view, R.id.iv_back, "field 'mImageBack'");
    view = finder.findRequiredView(source, R.id.rv_order, "field 'mRvOrder'");
    target.mRvOrder = finder.castView(view, R.id.rv_order, "field 'mRvOrder'");
    // This id starts with a capital letter, Refresh_order_layout, while the fragment's binder uses
    // refresh_order_layout. Each must match its own layout exactly.
    view = finder.findRequiredView(source, R.id.Refresh_order_layout, "field 'mRefreshOrderLayout'");
    target.mRefreshOrderLayout = finder.castView(view, R.id.Refresh_order_layout, "field 'mRefreshOrderLayout'");
    // viewPop is assigned without castView, so whatever View type sits at v_popup fits the field.
    view = finder.findRequiredView(source, R.id.v_popup, "field 'viewPop'");
    target.viewPop = view;
    view = finder.findRequiredView(source, R.id.tv_emptyView, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_emptyView, "field 'mTvEmptyView'");
    view = finder.findRequiredView(source, R.id.tv_by_region, "field 'mTvByRegion'");
    target.mTvByRegion = finder.castView(view, R.id.tv_by_region, "field 'mTvByRegion'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_shop_classify, "field 'mTvShopClassify'");
    target.mTvShopClassify = finder.castView(view, R.id.tv_shop_classify, "field 'mTvShopClassify'");
    view = finder.findRequiredView(source, R.id.tv_screening, "field 'mTvScreening'");
    target.mTvScreening = finder.castView(view, R.id.tv_screening, "field 'mTvScreening'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'mTvTotalCount'");
    target.mTvTotalCount = finder.castView(view, R.id.tv_total_count, "field 'mTvTotalCount'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.img_by_region, "field 'mImageByRegion'");
    target.mImageByRegion = finder.castView(view, R.id.img_by_region, "field 'mImageByRegion'");
    view = finder.findRequiredView(source, R.id.image_order_state, "field 'mImageOrderState'");
    target.mImageOrderState = finder.castView(view, R.id.image_order_state, "field 'mImageOrderState'");
    // The ids imge_shop_classify and imge_screen are spelled as in the layout. Renaming either one
    // there requires the same change here.
    view = finder.findRequiredView(source, R.id.imge_shop_classify, "field 'mImageshopClassify'");
    target.mImageshopClassify = finder.castView(view, R.id.imge_shop_classify, "field 'mImageshopClassify'");
    view = finder.findRequiredView(source, R.id.imge_screen, "field 'mImageScreen'");
    target.mImageScreen = finder.castView(view, R.id.imge_screen, "field 'mImageScreen'");
    view = finder.findRequiredView(source, R.id.tv_order_title, "field 'mTvOrderTitle'");
    target.mTvOrderTitle = finder.castView(view, R.id.tv_order_title, "field 'mTvOrderTitle'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    // From here on no fields are set. These lookups only attach click handling, so the five
    // containers cannot be reached through the activity's fields.
    view = finder.findRequiredView(source, R.id.ll_by_region, "method 'click'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous one, so a rapid double tap reaches click once. The clicked view is passed
    // on, letting click tell the containers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // This handler also goes to click, which must branch on ll_order_state's id.
    view = finder.findRequiredView(source, R.id.ll_order_state, "method 'click'");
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
    // The screening container shares the same click handler.
    view = finder.findRequiredView(source, R.id.ll_screening, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The search row shares the same click handler, so click must also handle rl_search_order.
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
    target.mImageBack = null;
    target.mRvOrder = null;
    target.mRefreshOrderLayout = null;
    target.viewPop = null;
    target.mTvEmptyView = null;
    target.mTvByRegion = null;
    target.mTvOrderState = null;
    target.mTvShopClassify = null;
    target.mTvScreening = null;
    target.mTvTotalCount = null;
    target.mTvTotalPrice = null;
    target.mImageByRegion = null;
    target.mImageOrderState = null;
    target.mImageshopClassify = null;
    target.mImageScreen = null;
    target.mTvOrderTitle = null;
    target.mTvSearch = null;
  }
}
