package com.example.bobocorn_sj.ui.projector.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

/**
 * Fills the package-private view fields of ProOwnFragment by name and sends five click targets to
 * its click(View). Renaming or hiding a field there breaks this binder.
 */
public class ProOwnFragment$$ViewBinder<T extends ProOwnFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if fragment_proown has no view with this id. The quoted text is used
    // only in that error message.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    // castView casts to the declared type of the field, so the field type must match the view
    // class in the layout.
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.user_type, "field 'mUserType'");
    target.mUserType = finder.castView(view, R.id.user_type, "field 'mUserType'");
    view = finder.findRequiredView(source, R.id.tv_user_phonenum, "field 'mTvUserPhonenum'");
    target.mTvUserPhonenum = finder.castView(view, R.id.tv_user_phonenum, "field 'mTvUserPhonenum'");
    view = finder.findRequiredView(source, R.id.tv_main_type, "field 'mTvMainType'");
    target.mTvMainType = finder.castView(view, R.id.tv_main_type, "field 'mTvMainType'");
    view = finder.findRequiredView(source, R.id.tv_main_name, "field 'mTvMainName'");
    target.mTvMainName = finder.castView(view, R.id.tv_main_name, "field 'mTvMainName'");
    view = finder.findRequiredView(source, R.id.tv_belong_area, "field 'mTvBelongArea'");
    target.mTvBelongArea = finder.castView(view, R.id.tv_belong_area, "field 'mTvBelongArea'");
    view = finder.findRequiredView(source, R.id.tv_detail_address, "field 'mTvDetailAddress'");
    target.mTvDetailAddress = finder.castView(view, R.id.tv_detail_address, "field 'mTvDetailAddress'");
    view = finder.findRequiredView(source, R.id.tv_ordermsg_num, "field 'mTvOrdermsgNum'");
    target.mTvOrdermsgNum = finder.castView(view, R.id.tv_ordermsg_num, "field 'mTvOrdermsgNum'");
    view = finder.findRequiredView(source, R.id.tv_sysmsg_num, "field 'mTvSysmsgNum'");
    target.mTvSysmsgNum = finder.castView(view, R.id.tv_sysmsg_num, "field 'mTvSysmsgNum'");
    view = finder.findRequiredView(source, R.id.tv_accountmsg_num, "field 'mTvAccountmsgNum'");
    target.mTvAccountmsgNum = finder.castView(view, R.id.tv_accountmsg_num, "field 'mTvAccountmsgNum'");
    view = finder.findRequiredView(source, R.id.tv_before_num, "field 'mTvBeforeNum'");
    target.mTvBeforeNum = finder.castView(view, R.id.tv_before_num, "field 'mTvBeforeNum'");
    view = finder.findRequiredView(source, R.id.image_setting, "method 'click'");
    // The debouncing listener ignores a second tap that comes before the first one is handled. One
    // quick double tap therefore starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_msg, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_system_msg, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_msg, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.before_show_msg, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  /**
   * Only the view fields are set to null. The click listeners added in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mTvUserName = null;
    target.mUserType = null;
    target.mTvUserPhonenum = null;
    target.mTvMainType = null;
    target.mTvMainName = null;
    target.mTvBelongArea = null;
    target.mTvDetailAddress = null;
    target.mTvOrdermsgNum = null;
    target.mTvSysmsgNum = null;
    target.mTvAccountmsgNum = null;
    target.mTvBeforeNum = null;
  }
}
