package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.MyListView;

public class StoreDetailActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_title, "field 'mTvTitle'"), R.ViewIds.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.ViewIds.image_other_title, "field 'mImageRightTitle' and method 'click'");
    target.mImageRightTitle = finder.castView(view, R.ViewIds.image_other_title, "field 'mImageRightTitle'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mImageStoreDetail = finder.castView(finder.findRequiredView(source, R.ViewIds.image_store_detail, "field 'mImageStoreDetail'"), R.ViewIds.image_store_detail, "field 'mImageStoreDetail'");
    target.mTvStoreName = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_store_name, "field 'mTvStoreName'"), R.ViewIds.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreType = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_store_type, "field 'mTvStoreType'"), R.ViewIds.tv_store_type, "field 'mTvStoreType'");
    target.mTvBranchShopowner = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_branch_shopowner, "field 'mTvBranchShopowner'"), R.ViewIds.tv_branch_shopowner, "field 'mTvBranchShopowner'");
    target.mShoppperLayout = finder.castView(finder.findRequiredView(source, R.ViewIds.shopper_layout, "field 'mShoppperLayout'"), R.ViewIds.shopper_layout, "field 'mShoppperLayout'");
    target.mShopperMobile = finder.castView(finder.findRequiredView(source, R.ViewIds.shopper_mobile, "field 'mShopperMobile'"), R.ViewIds.shopper_mobile, "field 'mShopperMobile'");
    target.mImageShopper = finder.castView(finder.findRequiredView(source, R.ViewIds.icon_right_shopper, "field 'mImageShopper'"), R.ViewIds.icon_right_shopper, "field 'mImageShopper'");
    target.mTvBelongAgency = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_belong_agency, "field 'mTvBelongAgency'"), R.ViewIds.tv_belong_agency, "field 'mTvBelongAgency'");
    target.mTvDailishang = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_dailishang, "field 'mTvDailishang'"), R.ViewIds.tv_dailishang, "field 'mTvDailishang'");
    target.mTvBelongMainstore = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_belong_mainstore, "field 'mTvBelongMainstore'"), R.ViewIds.tv_belong_mainstore, "field 'mTvBelongMainstore'");
    target.mTvZzbId = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_zzb_id, "field 'mTvZzbId'"), R.ViewIds.tv_zzb_id, "field 'mTvZzbId'");
    target.mZzbLayout = finder.castView(finder.findRequiredView(source, R.ViewIds.zzb_id_layout, "field 'mZzbLayout'"), R.ViewIds.zzb_id_layout, "field 'mZzbLayout'");
    target.view = finder.findRequiredView(source, R.ViewIds.view, "field 'view'");
    target.mTvArea = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_area, "field 'mTvArea'"), R.ViewIds.tv_area, "field 'mTvArea'");
    target.mTvDetailArea = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_detail_area, "field 'mTvDetailArea'"), R.ViewIds.tv_detail_area, "field 'mTvDetailArea'");
    target.mTvCancelState = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_cancel_state, "field 'mTvCancelState'"), R.ViewIds.tv_cancel_state, "field 'mTvCancelState'");
    target.mTvStockState = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_stock_state, "field 'mTvStockState'"), R.ViewIds.tv_stock_state, "field 'mTvStockState'");
    target.mTvStoreState = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_store_state, "field 'mTvStoreState'"), R.ViewIds.tv_store_state, "field 'mTvStoreState'");
    target.mTvBeizhu = finder.castView(finder.findRequiredView(source, R.ViewIds.text_beizhu, "field 'mTvBeizhu'"), R.ViewIds.text_beizhu, "field 'mTvBeizhu'");
    target.mTvBindEquipment = finder.castView(finder.findRequiredView(source, R.ViewIds.tv_bind_equipment, "field 'mTvBindEquipment'"), R.ViewIds.tv_bind_equipment, "field 'mTvBindEquipment'");
    target.mListViewBind = finder.castView(finder.findRequiredView(source, R.ViewIds.listView_bind_equipment, "field 'mListViewBind'"), R.ViewIds.listView_bind_equipment, "field 'mListViewBind'");
    target.viewDevice = finder.findRequiredView(source, R.ViewIds.view_device, "field 'viewDevice'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.ViewIds.scrollView, "field 'mScrollView'"), R.ViewIds.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.ViewIds.belong_mainstore_layout, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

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
