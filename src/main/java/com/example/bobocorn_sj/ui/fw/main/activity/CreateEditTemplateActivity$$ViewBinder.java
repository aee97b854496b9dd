/*
 * Connects CreateEditTemplateActivity's view fields to the views of its layout and routes taps to
 * its click method. bind looks up each required view by resource id in the source, casts it to the
 * field's declared type and stores it on the target. The four checkboxes and the save text also
 * get a DebouncingOnClickListener that forwards to target.click(View). unbind sets the view fields
 * back to null, but the listeners stay attached to the views. bind must run before any code in the
 * activity reads those fields.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

/**
 * The bound T extends the activity so the binder can write the activity's package-private view
 * fields directly, being in the same package.
 */
public class CreateEditTemplateActivity$$ViewBinder<T extends CreateEditTemplateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored on the target or given a
    // listener before the next lookup replaces it.
    View view;
    // The quoted description names the field that needs this view and is used in the error raised
    // when the id is not found in the source.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.checkbox_dianzi, "field 'checkBoxDianzi' and method 'click'");
    target.checkBoxDianzi = finder.castView(view, R.id.checkbox_dianzi, "field 'checkBoxDianzi'");
    // ButterKnife's debouncing listener drops a click that arrives before it has re-enabled itself
    // after the previous one, so a fast double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Every tappable view forwards to the same click method, which tells them apart by switching
    // on the view id.
    view = finder.findRequiredView(source, R.id.checkbox_zhizhi, "field 'checkboxZhizhi' and method 'click'");
    target.checkboxZhizhi = finder.castView(view, R.id.checkbox_zhizhi, "field 'checkboxZhizhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_putong, "field 'checkBoxPuTong' and method 'click'");
    target.checkBoxPuTong = finder.castView(view, R.id.checkbox_putong, "field 'checkBoxPuTong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_zhuanyong, "field 'checkboxZhuangYong' and method 'click'");
    target.checkboxZhuangYong = finder.castView(view, R.id.checkbox_zhuanyong, "field 'checkboxZhuangYong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The text fields are only stored on the target and get no listener; their content is read
    // later when the activity builds its save request.
    view = finder.findRequiredView(source, R.id.edit_company_rise, "field 'mEditCompanyRise'");
    target.mEditCompanyRise = finder.castView(view, R.id.edit_company_rise, "field 'mEditCompanyRise'");
    view = finder.findRequiredView(source, R.id.edit_taxpyer_num, "field 'mEditTaxpyerNum'");
    target.mEditTaxpyerNum = finder.castView(view, R.id.edit_taxpyer_num, "field 'mEditTaxpyerNum'");
    view = finder.findRequiredView(source, R.id.edit_invoice_address, "field 'mEditInvoiceAddress'");
    target.mEditInvoiceAddress = finder.castView(view, R.id.edit_invoice_address, "field 'mEditInvoiceAddress'");
    view = finder.findRequiredView(source, R.id.edit_invoice_mobile, "field 'mEditInvoiceMpbile'");
    target.mEditInvoiceMpbile = finder.castView(view, R.id.edit_invoice_mobile, "field 'mEditInvoiceMpbile'");
    view = finder.findRequiredView(source, R.id.edit_bank, "field 'mEditBank'");
    target.mEditBank = finder.castView(view, R.id.edit_bank, "field 'mEditBank'");
    view = finder.findRequiredView(source, R.id.edit_bank_account, "field 'mEditBankAccount'");
    target.mEditBankAccount = finder.castView(view, R.id.edit_bank_account, "field 'mEditBankAccount'");
    view = finder.findRequiredView(source, R.id.edit_recieve_mail, "field 'mEditRecieveMail'");
    target.mEditRecieveMail = finder.castView(view, R.id.edit_recieve_mail, "field 'mEditRecieveMail'");
    view = finder.findRequiredView(source, R.id.edit_mobile, "field 'mEditMobile'");
    target.mEditMobile = finder.castView(view, R.id.edit_mobile, "field 'mEditMobile'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'mEditArea'");
    target.mEditArea = finder.castView(view, R.id.edit_area, "field 'mEditArea'");
    view = finder.findRequiredView(source, R.id.edit_mail_address, "field 'mEditMailAddress'");
    target.mEditMailAddress = finder.castView(view, R.id.edit_mail_address, "field 'mEditMailAddress'");
    view = finder.findRequiredView(source, R.id.tv_mail_address, "field 'mTvMailAddress'");
    target.mTvMailAddress = finder.castView(view, R.id.tv_mail_address, "field 'mTvMailAddress'");
    // castView returns the type of the receiving field, so this view is stored as a
    // RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_area_layout, "field 'mLayoutArea'");
    target.mLayoutArea = finder.castView(view, R.id.rl_area_layout, "field 'mLayoutArea'");
    // The save text is looked up only to attach a listener and is not kept in any field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears every field that bind assigned so the activity no longer points at its views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.checkBoxDianzi = null;
    target.checkboxZhizhi = null;
    target.checkBoxPuTong = null;
    target.checkboxZhuangYong = null;
    target.mEditCompanyRise = null;
    target.mEditTaxpyerNum = null;
    target.mEditInvoiceAddress = null;
    target.mEditInvoiceMpbile = null;
    target.mEditBank = null;
    target.mEditBankAccount = null;
    target.mEditRecieveMail = null;
    target.mEditMobile = null;
    target.mEditArea = null;
    target.mEditMailAddress = null;
    target.mTvMailAddress = null;
    target.mLayoutArea = null;
  }
}
