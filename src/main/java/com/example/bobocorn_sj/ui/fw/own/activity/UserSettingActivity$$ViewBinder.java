/*
 * Binds UserSettingActivity's title, its two read-only text views and its five edit fields by id,
 * casting each to its field's type. It also routes taps on tv_save to target.click. unbind clears
 * the eight view fields but leaves the save button's listener in place. findRequiredView fails at
 * bind when any of these ids is missing from the layout.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class UserSettingActivity$$ViewBinder<T extends UserSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_login_name, "field 'mTvLoginName'");
    target.mTvLoginName = finder.castView(view, R.id.tv_login_name, "field 'mTvLoginName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    // The five edit fields are cast to the activity's EditText fields. A layout that uses another
    // view type for these ids fails here.
    view = finder.findRequiredView(source, R.id.edit_realname, "field 'mEditRealname'");
    target.mEditRealname = finder.castView(view, R.id.edit_realname, "field 'mEditRealname'");
    view = finder.findRequiredView(source, R.id.edit_weixin, "field 'mEditWeixin'");
    target.mEditWeixin = finder.castView(view, R.id.edit_weixin, "field 'mEditWeixin'");
    view = finder.findRequiredView(source, R.id.edit_qq, "field 'mEditQq'");
    target.mEditQq = finder.castView(view, R.id.edit_qq, "field 'mEditQq'");
    view = finder.findRequiredView(source, R.id.edit_email, "field 'mEditEmail'");
    target.mEditEmail = finder.castView(view, R.id.edit_email, "field 'mEditEmail'");
    view = finder.findRequiredView(source, R.id.edit_address, "field 'mEditAddress'");
    target.mEditAddress = finder.castView(view, R.id.edit_address, "field 'mEditAddress'");
    // The description reads "method 'click'" because this view has no field and is looked up only
    // to attach the listener.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'click'");
    // DebouncingOnClickListener drops further taps until the current one has been handled, so a
    // double tap does not send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // There is no field for tv_save, so only the eight bound views are cleared here.
    target.mTvTitle = null;
    target.mTvLoginName = null;
    target.mTvMobile = null;
    target.mEditRealname = null;
    target.mEditWeixin = null;
    target.mEditQq = null;
    target.mEditEmail = null;
    target.mEditAddress = null;
  }
}
