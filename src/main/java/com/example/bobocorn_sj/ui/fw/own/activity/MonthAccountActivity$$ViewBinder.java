/*
 * Connects MonthAccountActivity's eight view fields to the IDs in its layout, and routes taps on
 * the confirm and objection buttons to the activity's click method. Both buttons share that one
 * method, which tells them apart by view ID. unbind clears the view fields but leaves the
 * listeners on the button views.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class MonthAccountActivity$$ViewBinder<T extends MonthAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_bill_month, "field 'mTvBillMonth'");
    target.mTvBillMonth = finder.castView(view, R.id.tv_bill_month, "field 'mTvBillMonth'");
    view = finder.findRequiredView(source, R.id.tv_bill_amount, "field 'mTvBillAmount'");
    target.mTvBillAmount = finder.castView(view, R.id.tv_bill_amount, "field 'mTvBillAmount'");
    view = finder.findRequiredView(source, R.id.tv_bill_status, "field 'mTvBillStatus'");
    target.mTvBillStatus = finder.castView(view, R.id.tv_bill_status, "field 'mTvBillStatus'");
    view = finder.findRequiredView(source, R.id.tv_bill_objection, "field 'mTvBillObjection'");
    target.mTvBillObjection = finder.castView(view, R.id.tv_bill_objection, "field 'mTvBillObjection'");
    view = finder.findRequiredView(source, R.id.listview_bill, "field 'mListViewBill'");
    target.mListViewBill = finder.castView(view, R.id.listview_bill, "field 'mListViewBill'");
    view = finder.findRequiredView(source, R.id.bill_operate_layout, "field 'mLayoutOperate'");
    target.mLayoutOperate = finder.castView(view, R.id.bill_operate_layout, "field 'mLayoutOperate'");
    view = finder.findRequiredView(source, R.id.edit_objection, "field 'mEditObjection'");
    target.mEditObjection = finder.castView(view, R.id.edit_objection, "field 'mEditObjection'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    // DebouncingOnClickListener ignores further taps until a runnable it posts to the view has
    // run, so a quick double tap calls click only once and sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // This button has the same click target as the confirm button; click uses the view ID to
    // decide which request to send.
    view = finder.findRequiredView(source, R.id.tv_objection, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the button listeners set in bind stay attached.
    target.mTvTitle = null;
    target.mTvBillMonth = null;
    target.mTvBillAmount = null;
    target.mTvBillStatus = null;
    target.mTvBillObjection = null;
    target.mListViewBill = null;
    target.mLayoutOperate = null;
    target.mEditObjection = null;
  }
}
