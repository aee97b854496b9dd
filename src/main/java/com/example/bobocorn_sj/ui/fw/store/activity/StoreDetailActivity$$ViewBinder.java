/*
 * Connects StoreDetailActivity's widget fields to views in its layout and routes clicks on two of
 * those views to the activity's click method. bind looks up each id in source through the finder,
 * casts the view it finds to the field's declared type and assigns it on target. It must therefore
 * run after the layout is in place and before any of these fields are read. unbind clears every
 * field that bind assigned; the click listeners stay on their views.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class StoreDetailActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a looked-up view when one lookup feeds more than one step, such as a field plus a
    // listener, or a listener alone.
    View view;
    // findRequiredView fails with the given description when the id is absent, and castView fails
    // the same way when the view is not of the field's type. A layout change that drops or retypes
    // an id therefore stops bind here instead of leaving a null field.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // The description names both the field and the click method because this single lookup serves
    // both, so a failure message points at each use.
    view = finder.findRequiredView(source, R.id.image_other_title, "field 'mImageRightTitle' and method 'click'");
    target.mImageRightTitle = finder.castView(view, R.id.image_other_title, "field 'mImageRightTitle'");
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the main thread, so a
    // quick double tap calls target.click once; target.click tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mImageStoreDetail = finder.castView(finder.findRequiredView(source, R.id.image_store_detail, "field 'mImageStoreDetail'"), R.id.image_store_detail, "field 'mImageStoreDetail'");
    target.mTvStoreName = finder.castView(finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'"), R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreType = finder.castView(finder.findRequiredView(source, R.id.tv_store_type, "field 'mTvStoreType'"), R.id.tv_store_type, "field 'mTvStoreType'");
    target.mTvBranchShopowner = finder.castView(finder.findRequiredView(source, R.id.tv_branch_shopowner, "field 'mTvBranchShopowner'"), R.id.tv_branch_shopowner, "field 'mTvBranchShopowner'");
    target.mShoppperLayout = finder.castView(finder.findRequiredView(source, R.id.shopper_layout, "field 'mShoppperLayout'"), R.id.shopper_layout, "field 'mShoppperLayout'");
    target.mShopperMobile = finder.castView(finder.findRequiredView(source, R.id.shopper_mobile, "field 'mShopperMobile'"), R.id.shopper_mobile, "field 'mShopperMobile'");
    target.mImageShopper = finder.castView(finder.findRequiredView(source, R.id.icon_right_shopper, "field 'mImageShopper'"), R.id.icon_right_shopper, "field 'mImageShopper'");
    target.mTvBelongAgency = finder.castView(finder.findRequiredView(source, R.id.tv_belong_agency, "field 'mTvBelongAgency'"), R.id.tv_belong_agency, "field 'mTvBelongAgency'");
    target.mTvDailishang = finder.castView(finder.findRequiredView(source, R.id.tv_dailishang, "field 'mTvDailishang'"), R.id.tv_dailishang, "field 'mTvDailishang'");
    target.mTvBelongMainstore = finder.castView(finder.findRequiredView(source, R.id.tv_belong_mainstore, "field 'mTvBelongMainstore'"), R.id.tv_belong_mainstore, "field 'mTvBelongMainstore'");
    target.mTvZzbId = finder.castView(finder.findRequiredView(source, R.id.tv_zzb_id, "field 'mTvZzbId'"), R.id.tv_zzb_id, "field 'mTvZzbId'");
    target.mZzbLayout = finder.castView(finder.findRequiredView(source, R.id.zzb_id_layout, "field 'mZzbLayout'"), R.id.zzb_id_layout, "field 'mZzbLayout'");
    // The view and viewDevice fields are plain View, so they are assigned without castView.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.mTvArea = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'"), R.id.tv_area, "field 'mTvArea'");
    target.mTvDetailArea = finder.castView(finder.findRequiredView(source, R.id.tv_detail_area, "field 'mTvDetailArea'"), R.id.tv_detail_area, "field 'mTvDetailArea'");
    target.mTvCancelState = finder.castView(finder.findRequiredView(source, R.id.tv_cancel_state, "field 'mTvCancelState'"), R.id.tv_cancel_state, "field 'mTvCancelState'");
    target.mTvStockState = finder.castView(finder.findRequiredView(source, R.id.tv_stock_state, "field 'mTvStockState'"), R.id.tv_stock_state, "field 'mTvStockState'");
    target.mTvStoreState = finder.castView(finder.findRequiredView(source, R.id.tv_store_state, "field 'mTvStoreState'"), R.id.tv_store_state, "field 'mTvStoreState'");
    target.mTvBeizhu = finder.castView(finder.findRequiredView(source, R.id.text_beizhu, "field 'mTvBeizhu'"), R.id.text_beizhu, "field 'mTvBeizhu'");
    target.mTvBindEquipment = finder.castView(finder.findRequiredView(source, R.id.tv_bind_equipment, "field 'mTvBindEquipment'"), R.id.tv_bind_equipment, "field 'mTvBindEquipment'");
    target.mListViewBind = finder.castView(finder.findRequiredView(source, R.id.listView_bind_equipment, "field 'mListViewBind'"), R.id.listView_bind_equipment, "field 'mListViewBind'");
    target.viewDevice = finder.findRequiredView(source, R.id.view_device, "field 'viewDevice'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    // belong_mainstore_layout is looked up only for its listener and kept in no field, so unbind
    // has nothing to clear for it. Its clicks reach the same click method as the title image.
    view = finder.findRequiredView(source, R.id.belong_mainstore_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Nulls exactly the twenty-five fields that bind assigns, so target stops referencing the views.
   * Code that runs after this must not read these fields until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mImageRightTitle = null;
    target.mImageStoreDetail = null;
    target.mTvStoreName = null;
    target.mTvStoreType = null;
    target.mTvBranchShopowner = null;
    target.mShoppperLayout = null;
    target.mShopperMobile = null;
    target.mImageShopper = null;
    target.mTvBelongAgency = null;
    target.mTvDailishang = null;
    target.mTvBelongMainstore = null;
    target.mTvZzbId = null;
    target.mZzbLayout = null;
    target.view = null;
    target.mTvArea = null;
    target.mTvDetailArea = null;
    target.mTvCancelState = null;
    target.mTvStockState = null;
    target.mTvStoreState = null;
    target.mTvBeizhu = null;
    target.mTvBindEquipment = null;
    target.mListViewBind = null;
    target.viewDevice = null;
    target.mScrollView = null;
  }
}
