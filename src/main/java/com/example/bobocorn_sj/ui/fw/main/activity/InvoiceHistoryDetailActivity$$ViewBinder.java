/*
 * Connects the views of InvoiceHistoryDetailActivity's layout to its nineteen view fields through
 * ButterKnife. bind looks up each id in source with the finder, casts the found view to the type
 * of the field and stores it on target. unbind sets the same fields back to null so the activity
 * no longer holds the views. The two methods cover the same set of fields, so a new view field
 * needs a lookup pair in bind and a null assignment in unbind.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

/**
 * T is bounded by InvoiceHistoryDetailActivity so the assignments compile against its
 * package-private fields, which is why this class sits in the same package.
 */
public class InvoiceHistoryDetailActivity$$ViewBinder<T extends InvoiceHistoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every field: each pair of lines first finds the view, then
    // castView converts it to the target field's type, using the quoted description in any error
    // message.
    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // ids stops binding at that point and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_invoice_type, "field 'mTvInvoiceType'");
    target.mTvInvoiceType = finder.castView(view, R.id.tv_invoice_type, "field 'mTvInvoiceType'");
    view = finder.findRequiredView(source, R.id.tv_detail_state, "field 'mTvDetailState'");
    target.mTvDetailState = finder.castView(view, R.id.tv_detail_state, "field 'mTvDetailState'");
    view = finder.findRequiredView(source, R.id.tv_detail_name, "field 'mTvDetailName'");
    target.mTvDetailName = finder.castView(view, R.id.tv_detail_name, "field 'mTvDetailName'");
    view = finder.findRequiredView(source, R.id.tv_detail_mobile, "field 'mTvDetailMobile'");
    target.mTvDetailMobile = finder.castView(view, R.id.tv_detail_mobile, "field 'mTvDetailMobile'");
    view = finder.findRequiredView(source, R.id.tv_detail_mail, "field 'mTvDetailMail'");
    target.mTvDetailMail = finder.castView(view, R.id.tv_detail_mail, "field 'mTvDetailMail'");
    view = finder.findRequiredView(source, R.id.tv_detail_addressOrMail, "field 'mTvDetailAddressOrMail'");
    target.mTvDetailAddressOrMail = finder.castView(view, R.id.tv_detail_addressOrMail, "field 'mTvDetailAddressOrMail'");
    view = finder.findRequiredView(source, R.id.tv_detail_rise, "field 'mTvDetailRise'");
    target.mTvDetailRise = finder.castView(view, R.id.tv_detail_rise, "field 'mTvDetailRise'");
    view = finder.findRequiredView(source, R.id.tv_detail_sum, "field 'mTvDetailSum'");
    target.mTvDetailSum = finder.castView(view, R.id.tv_detail_sum, "field 'mTvDetailSum'");
    view = finder.findRequiredView(source, R.id.tv_detail_type, "field 'mTvDetailType'");
    target.mTvDetailType = finder.castView(view, R.id.tv_detail_type, "field 'mTvDetailType'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'mTvApplyTime'");
    target.mTvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'mTvApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_taxpayer_num, "field 'mTvTaxpayerNum'");
    target.mTvTaxpayerNum = finder.castView(view, R.id.tv_taxpayer_num, "field 'mTvTaxpayerNum'");
    view = finder.findRequiredView(source, R.id.tv_invoice_address, "field 'mTvInvoiceAddress'");
    target.mTvInvoiceAddress = finder.castView(view, R.id.tv_invoice_address, "field 'mTvInvoiceAddress'");
    view = finder.findRequiredView(source, R.id.tv_invoice_mobile, "field 'mTvInvoiceMobile'");
    target.mTvInvoiceMobile = finder.castView(view, R.id.tv_invoice_mobile, "field 'mTvInvoiceMobile'");
    view = finder.findRequiredView(source, R.id.tv_detail_bank, "field 'mTvDetailBank'");
    target.mTvDetailBank = finder.castView(view, R.id.tv_detail_bank, "field 'mTvDetailBank'");
    view = finder.findRequiredView(source, R.id.tv_bank_account, "field 'mTvBankAccount'");
    target.mTvBankAccount = finder.castView(view, R.id.tv_bank_account, "field 'mTvBankAccount'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum'");
    target.mTvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'mTvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // This binding is a RelativeLayout rather than a TextView; castView takes its result type from
    // the field being assigned, so the field declaration alone decides it.
    view = finder.findRequiredView(source, R.id.order_invoice_layout, "field 'mOrderInvoiceLayout'");
    target.mOrderInvoiceLayout = finder.castView(view, R.id.order_invoice_layout, "field 'mOrderInvoiceLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the view references, so the activity's views must not be touched
    // again until bind runs once more.
    target.mTvTitle = null;
    target.mTvInvoiceType = null;
    target.mTvDetailState = null;
    target.mTvDetailName = null;
    target.mTvDetailMobile = null;
    target.mTvDetailMail = null;
    target.mTvDetailAddressOrMail = null;
    target.mTvDetailRise = null;
    target.mTvDetailSum = null;
    target.mTvDetailType = null;
    target.mTvApplyTime = null;
    target.mTvTaxpayerNum = null;
    target.mTvInvoiceAddress = null;
    target.mTvInvoiceMobile = null;
    target.mTvDetailBank = null;
    target.mTvBankAccount = null;
    target.mTvOrderNum = null;
    target.mTvRemark = null;
    target.mOrderInvoiceLayout = null;
  }
}
