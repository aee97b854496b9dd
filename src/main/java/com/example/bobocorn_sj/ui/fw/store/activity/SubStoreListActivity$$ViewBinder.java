/*
 * Connects SubStoreListActivity's twelve widget fields to views in its layout and sends clicks on
 * the title image and the add-sub-store row to the activity's click method, which tells them apart
 * by id. The activity declares these fields without private, which lets this class, in the same
 * package, assign them. unbind nulls the same twelve fields and leaves the listeners in place.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class SubStoreListActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.store.activity.SubStoreListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // One lookup serves both the mImageRightTitlt field and its listener; for this id the
    // activity's click opens the edit popup.
    view = finder.findRequiredView(source, R.id.image_other_title, "field 'mImageRightTitlt' and method 'click'");
    target.mImageRightTitlt = finder.castView(view, R.id.image_other_title, "field 'mImageRightTitlt'");
    // Debounced like the other listener, so a double tap that lands before the listener re-enables
    // itself opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTvMainStoreName = finder.castView(finder.findRequiredView(source, R.id.tv_mainstore_name, "field 'mTvMainStoreName'"), R.id.tv_mainstore_name, "field 'mTvMainStoreName'");
    target.mTvMainStoreShopowner = finder.castView(finder.findRequiredView(source, R.id.tv_mainstore_shopowner, "field 'mTvMainStoreShopowner'"), R.id.tv_mainstore_shopowner, "field 'mTvMainStoreShopowner'");
    target.mTvAgency = finder.castView(finder.findRequiredView(source, R.id.tv_agency, "field 'mTvAgency'"), R.id.tv_agency, "field 'mTvAgency'");
    target.manageLayout = finder.castView(finder.findRequiredView(source, R.id.manage_layout, "field 'manageLayout'"), R.id.manage_layout, "field 'manageLayout'");
    target.mAgencyLayout = finder.castView(finder.findRequiredView(source, R.id.agency_layout, "field 'mAgencyLayout'"), R.id.agency_layout, "field 'mAgencyLayout'");
    target.mTvBbcoin = finder.castView(finder.findRequiredView(source, R.id.tv_bbcoin, "field 'mTvBbcoin'"), R.id.tv_bbcoin, "field 'mTvBbcoin'");
    target.mTvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'"), R.id.tv_balance, "field 'mTvBalance'");
    target.mTvSubStoreNum = finder.castView(finder.findRequiredView(source, R.id.tv_substore_num, "field 'mTvSubStoreNum'"), R.id.tv_substore_num, "field 'mTvSubStoreNum'");
    target.mListViewSubStore = finder.castView(finder.findRequiredView(source, R.id.listView_substore, "field 'mListViewSubStore'"), R.id.listView_substore, "field 'mListViewSubStore'");
    target.mImageManage = finder.castView(finder.findRequiredView(source, R.id.icon_right_manage, "field 'mImageManage'"), R.id.icon_right_manage, "field 'mImageManage'");
    // The add-sub-store row gets only a listener and no field; click starts CreateSubStoreActivity
    // for it, and unbind skips it.
    view = finder.findRequiredView(source, R.id.add_substore_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears the same twelve fields that bind set; after this the activity must not read them until
   * it is bound again.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mImageRightTitlt = null;
    target.mTvMainStoreName = null;
    target.mTvMainStoreShopowner = null;
    target.mTvAgency = null;
    target.manageLayout = null;
    target.mAgencyLayout = null;
    target.mTvBbcoin = null;
    target.mTvBalance = null;
    target.mTvSubStoreNum = null;
    target.mListViewSubStore = null;
    target.mImageManage = null;
  }
}
