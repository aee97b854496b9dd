/*
 * Wires the edit-main-store screen's views to the activity's fields by resource id, and sends
 * clicks on the photo, the area text and the save button to the activity's single click method.
 * bind must run before the activity reads any of these fields. unbind later clears the references.
 * Each lookup goes through ButterKnife's required-view path, so a layout without one of these ids
 * fails at bind time with the quoted description instead of leaving a null field.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class EditMainStoreActivity$$ViewBinder<T extends EditMainStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below is attached to the view that
    // was looked up just before it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The photo view is both a bound field and a click target.
    view = finder.findRequiredView(source, R.id.image_photo_mainstore, "field 'mImagePhotoMain' and method 'click'");
    target.mImagePhotoMain = finder.castView(view, R.id.image_photo_mainstore, "field 'mImagePhotoMain'");
    // The debouncing listener suppresses rapid repeated clicks and passes the view to
    // target.click, which chooses its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_mainstore_name, "field 'mEditMainStoreName'");
    target.mEditMainStoreName = finder.castView(view, R.id.edit_mainstore_name, "field 'mEditMainStoreName'");
    view = finder.findRequiredView(source, R.id.edit_login_name, "field 'mEditLoginName'");
    target.mEditLoginName = finder.castView(view, R.id.edit_login_name, "field 'mEditLoginName'");
    view = finder.findRequiredView(source, R.id.edit_login_mobile, "field 'mEditLoginMobile'");
    target.mEditLoginMobile = finder.castView(view, R.id.edit_login_mobile, "field 'mEditLoginMobile'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'mEditName'");
    target.mEditName = finder.castView(view, R.id.edit_name, "field 'mEditName'");
    view = finder.findRequiredView(source, R.id.edit_wechat, "field 'mEditWechat'");
    target.mEditWechat = finder.castView(view, R.id.edit_wechat, "field 'mEditWechat'");
    view = finder.findRequiredView(source, R.id.edit_qq, "field 'mEditQQ'");
    target.mEditQQ = finder.castView(view, R.id.edit_qq, "field 'mEditQQ'");
    view = finder.findRequiredView(source, R.id.edit_email, "field 'mEditEmail'");
    target.mEditEmail = finder.castView(view, R.id.edit_email, "field 'mEditEmail'");
    // The area field is only tapped, not typed into: clicking it opens the activity's province,
    // city and county picker.
    view = finder.findRequiredView(source, R.id.edit_area, "field 'mEditArea' and method 'click'");
    target.mEditArea = finder.castView(view, R.id.edit_area, "field 'mEditArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_detail_area, "field 'mEditDetailArea'");
    target.mEditDetailArea = finder.castView(view, R.id.edit_detail_area, "field 'mEditDetailArea'");
    view = finder.findRequiredView(source, R.id.edit_beizhu, "field 'mEditBeizhu'");
    target.mEditBeizhu = finder.castView(view, R.id.edit_beizhu, "field 'mEditBeizhu'");
    view = finder.findRequiredView(source, R.id.mainstore_layout, "field 'mMainStoreLayout'");
    target.mMainStoreLayout = finder.castView(view, R.id.mainstore_layout, "field 'mMainStoreLayout'");
    // The save button gets no field, only a click binding, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mImagePhotoMain = null;
    target.mEditMainStoreName = null;
    target.mEditLoginName = null;
    target.mEditLoginMobile = null;
    target.mEditName = null;
    target.mEditWechat = null;
    target.mEditQQ = null;
    target.mEditEmail = null;
    target.mEditArea = null;
    target.mEditDetailArea = null;
    target.mEditBeizhu = null;
    target.mMainStoreLayout = null;
  }
}
