/*
 * Connects the sub-store editing screen's views to the activity's fields and sends its taps to one
 * handler. bind looks up each view by resource id in the given source, casts it to the type of the
 * matching field and stores it. For nine of the views it also installs a debouncing click listener
 * that forwards to target.click, which has to tell the taps apart by view id. unbind clears the
 * same thirty-three fields, so every field set in bind has a matching null there and bind must run
 * before any of them is read.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R.id;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, since every
 * access goes through target's fields and its click method.
 */
public class EditSubStoreActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.store.activity.EditSubStoreActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * finder decides how views are searched for inside source, as ButterKnife supplies them; target
   * is final because each anonymous listener below captures it and calls back into it after bind
   * has returned.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not found, so a
    // view removed or renamed in the layout breaks binding here instead of leaving a null field.
    view = finder.findRequiredView(source, id.tv_title, "field 'mTvTitle'");
    // castView converts the found View to the declared type of the field; a widget of a different
    // class under this id makes it throw, again naming the field in the message.
    target.mTvTitle = finder.castView(view, id.tv_title, "field 'mTvTitle'");
    // This view is both stored in a field and made clickable, which is why its description names
    // both the field and the method.
    view = finder.findRequiredView(source, id.image_photo_substore, "field 'mImagePhotoSubStore' and method 'click'");
    target.mImagePhotoSubStore = finder.castView(view, id.image_photo_substore, "field 'mImagePhotoSubStore'");
    // ButterKnife's debouncing listener drops further taps until the first one has been handled on
    // the main thread, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, id.edit_substore_name, "field 'mEditSubStoreName'");
    target.mEditSubStoreName = finder.castView(view, id.edit_substore_name, "field 'mEditSubStoreName'");
    view = finder.findRequiredView(source, id.tv_store_type, "field 'mTvStoreType'");
    target.mTvStoreType = finder.castView(view, id.tv_store_type, "field 'mTvStoreType'");
    view = finder.findRequiredView(source, id.tv_store_channel, "field 'mTvStoreChannel'");
    target.mTvStoreChannel = finder.castView(view, id.tv_store_channel, "field 'mTvStoreChannel'");
    view = finder.findRequiredView(source, id.zzb_layout, "field 'mZzblayout'");
    target.mZzblayout = finder.castView(view, id.zzb_layout, "field 'mZzblayout'");
    view = finder.findRequiredView(source, id.edit_zzb_id, "field 'mEditZzbId'");
    target.mEditZzbId = finder.castView(view, id.edit_zzb_id, "field 'mEditZzbId'");
    view = finder.findRequiredView(source, id.movie_hall_layout, "field 'mMovieHallLayout'");
    target.mMovieHallLayout = finder.castView(view, id.movie_hall_layout, "field 'mMovieHallLayout'");
    view = finder.findRequiredView(source, id.tv_moive_hall, "field 'mEditMovieHall'");
    target.mEditMovieHall = finder.castView(view, id.tv_moive_hall, "field 'mEditMovieHall'");
    view = finder.findRequiredView(source, id.edit_substore_area, "field 'mEditSubStoreArea'");
    target.mEditSubStoreArea = finder.castView(view, id.edit_substore_area, "field 'mEditSubStoreArea'");
    view = finder.findRequiredView(source, id.edit_substore_detail, "field 'mEditSubStoreDetail'");
    target.mEditSubStoreDetail = finder.castView(view, id.edit_substore_detail, "field 'mEditSubStoreDetail'");
    view = finder.findRequiredView(source, id.edit_beizhu, "field 'mEditBeizhu'");
    target.mEditBeizhu = finder.castView(view, id.edit_beizhu, "field 'mEditBeizhu'");
    view = finder.findRequiredView(source, id.radio_group_type, "field 'mRadioGroupType'");
    target.mRadioGroupType = finder.castView(view, id.radio_group_type, "field 'mRadioGroupType'");
    view = finder.findRequiredView(source, id.company_layout, "field 'mCompanyLayout'");
    target.mCompanyLayout = finder.castView(view, id.company_layout, "field 'mCompanyLayout'");
    view = finder.findRequiredView(source, id.edit_company_name, "field 'mEditCompanyName'");
    target.mEditCompanyName = finder.castView(view, id.edit_company_name, "field 'mEditCompanyName'");
    view = finder.findRequiredView(source, id.edit_taxpyer_num, "field 'mEditTaxperNum'");
    target.mEditTaxperNum = finder.castView(view, id.edit_taxpyer_num, "field 'mEditTaxperNum'");
    // The licence image and the two ID card images below feed the same click method as the store
    // photo, so click has to branch on v.getId() to tell them apart.
    view = finder.findRequiredView(source, id.iamge_business_license, "field 'mImageBussinessLicense' and method 'click'");
    target.mImageBussinessLicense = finder.castView(view, id.iamge_business_license, "field 'mImageBussinessLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, id.personal_layout, "field 'mPersonalLayout'");
    target.mPersonalLayout = finder.castView(view, id.personal_layout, "field 'mPersonalLayout'");
    view = finder.findRequiredView(source, id.edit_idcard, "field 'mEditIdCard'");
    target.mEditIdCard = finder.castView(view, id.edit_idcard, "field 'mEditIdCard'");
    view = finder.findRequiredView(source, id.image_idcard_face, "field 'mImageIdCardFace' and method 'click'");
    target.mImageIdCardFace = finder.castView(view, id.image_idcard_face, "field 'mImageIdCardFace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, id.image_idcard_back, "field 'mImageIdCardBack' and method 'click'");
    target.mImageIdCardBack = finder.castView(view, id.image_idcard_back, "field 'mImageIdCardBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, id.radio_group_cancel, "field 'mRadioGroupCancel'");
    target.mRadioGroupCancel = finder.castView(view, id.radio_group_cancel, "field 'mRadioGroupCancel'");
    view = finder.findRequiredView(source, id.radio_group_stock, "field 'mRadioGroupStock'");
    target.mRadioGroupStock = finder.castView(view, id.radio_group_stock, "field 'mRadioGroupStock'");
    view = finder.findRequiredView(source, id.tv_belong_mainstore, "field 'mTvBelongMainStore'");
    target.mTvBelongMainStore = finder.castView(view, id.tv_belong_mainstore, "field 'mTvBelongMainStore'");
    view = finder.findRequiredView(source, id.substore_layout, "field 'mSubStoreLayout'");
    target.mSubStoreLayout = finder.castView(view, id.substore_layout, "field 'mSubStoreLayout'");
    // The fields view and view1 are stored as plain View with no cast, so any widget type under
    // these ids is accepted.
    view = finder.findRequiredView(source, id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, id.rb_company, "field 'mRbCompany'");
    target.mRbCompany = finder.castView(view, id.rb_company, "field 'mRbCompany'");
    view = finder.findRequiredView(source, id.rb_personal, "field 'mRbPerson'");
    target.mRbPerson = finder.castView(view, id.rb_personal, "field 'mRbPerson'");
    view = finder.findRequiredView(source, id.rb_allow_cancel, "field 'mRbCancel'");
    target.mRbCancel = finder.castView(view, id.rb_allow_cancel, "field 'mRbCancel'");
    view = finder.findRequiredView(source, id.rb_noallow_cancel, "field 'mRbNoCancel'");
    target.mRbNoCancel = finder.castView(view, id.rb_noallow_cancel, "field 'mRbNoCancel'");
    view = finder.findRequiredView(source, id.rb_allow_stock, "field 'mRbStock'");
    target.mRbStock = finder.castView(view, id.rb_allow_stock, "field 'mRbStock'");
    view = finder.findRequiredView(source, id.rb_noallow_stock, "field 'mRbNoStock'");
    target.mRbNoStock = finder.castView(view, id.rb_noallow_stock, "field 'mRbNoStock'");
    // From here on the views are only made clickable. No field keeps them, so unbind has nothing
    // to clear for them and their listeners stay attached.
    view = finder.findRequiredView(source, id.store_type_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, id.store_channel_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, id.store_area_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, id.tv_save, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    // select_mainstore is the last of the nine click targets; every tap from this screen arrives
    // in target.click, so a new clickable view needs a lookup here and handling there.
    view = finder.findRequiredView(source, id.select_mainstore, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Sets each bound field back to null in the order they were bound, dropping the activity's
   * references to the views; the click listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mImagePhotoSubStore = null;
    target.mEditSubStoreName = null;
    target.mTvStoreType = null;
    target.mTvStoreChannel = null;
    target.mZzblayout = null;
    target.mEditZzbId = null;
    target.mMovieHallLayout = null;
    target.mEditMovieHall = null;
    target.mEditSubStoreArea = null;
    target.mEditSubStoreDetail = null;
    target.mEditBeizhu = null;
    target.mRadioGroupType = null;
    target.mCompanyLayout = null;
    target.mEditCompanyName = null;
    target.mEditTaxperNum = null;
    target.mImageBussinessLicense = null;
    target.mPersonalLayout = null;
    target.mEditIdCard = null;
    target.mImageIdCardFace = null;
    target.mImageIdCardBack = null;
    target.mRadioGroupCancel = null;
    target.mRadioGroupStock = null;
    target.mTvBelongMainStore = null;
    target.mSubStoreLayout = null;
    target.view = null;
    target.view1 = null;
    target.mRbCompany = null;
    target.mRbPerson = null;
    target.mRbCancel = null;
    target.mRbNoCancel = null;
    target.mRbStock = null;
    target.mRbNoStock = null;
  }
}
