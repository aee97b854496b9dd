/*
 * Connects the widgets in an InvoiceDetailActivity's layout to that activity's fields, and routes
 * clicks on five of those widgets to its click method. bind finds each view by resource id in
 * source through the Finder, casts it to the field's type and stores it on target. The four
 * checkboxes and the submit view also get a DebouncingOnClickListener that forwards to
 * target.click. unbind later sets every field that bind filled back to null, so bind must run
 * before the fields are read and unbind only after they are no longer needed.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.MyListView;

/**
 * The type bound T accepts InvoiceDetailActivity or any subclass of it, so the field assignments
 * below type-check against the activity's declared fields.
 */
public class InvoiceDetailActivity$$ViewBinder<T extends InvoiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each castView call is given the view fetched on
    // the line just before it, so a lookup and its cast must stay paired when lines are added or
    // reordered.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    view = finder.findRequiredView(source, R.id.edit_company_rise, "field 'mEditCompanyRise'");
    target.mEditCompanyRise = finder.castView(view, R.id.edit_company_rise, "field 'mEditCompanyRise'");
    view = finder.findRequiredView(source, R.id.taxpyer_num_layout, "field 'mTaxpyerNumLayout'");
    target.mTaxpyerNumLayout = finder.castView(view, R.id.taxpyer_num_layout, "field 'mTaxpyerNumLayout'");
    // viewTaxpyer is stored as a plain View with no castView step. Changing that field to a widget
    // subclass would need a cast added here.
    view = finder.findRequiredView(source, R.id.view_taxpyer, "field 'viewTaxpyer'");
    target.viewTaxpyer = view;
    view = finder.findRequiredView(source, R.id.edit_taxpyer_num_dianzi, "field 'mEditTaxpyerDianzi'");
    target.mEditTaxpyerDianzi = finder.castView(view, R.id.edit_taxpyer_num_dianzi, "field 'mEditTaxpyerDianzi'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum'");
    target.mTvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'mTvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'mTvOrderPrice'");
    target.mTvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'mTvOrderPrice'");
    // The description names both the field and the method because this one lookup feeds both the
    // mCheckboxDianzi assignment and the click listener below.
    view = finder.findRequiredView(source, R.id.checkbox_dianzi, "field 'mCheckboxDianzi' and method 'click'");
    target.mCheckboxDianzi = finder.castView(view, R.id.checkbox_dianzi, "field 'mCheckboxDianzi'");
    // DebouncingOnClickListener swallows clicks that arrive in quick succession, so a fast double
    // tap on a checkbox reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same click method and pass it the clicked view, so click has
        // only that view to tell the checkboxes and the submit view apart.
        target.click(v);
      }
    });
    // Same pattern as the first checkbox: store the field, then forward debounced clicks to click.
    view = finder.findRequiredView(source, R.id.checkbox_zhizhi, "field 'mCheckboxZhizhi' and method 'click'");
    target.mCheckboxZhizhi = finder.castView(view, R.id.checkbox_zhizhi, "field 'mCheckboxZhizhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Same field-plus-listener pattern as the two checkboxes above, for checkbox_zhizhi_putong.
    view = finder.findRequiredView(source, R.id.checkbox_zhizhi_putong, "field 'mCbZhizhiPuTong' and method 'click'");
    target.mCbZhizhiPuTong = finder.castView(view, R.id.checkbox_zhizhi_putong, "field 'mCbZhizhiPuTong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Same field-plus-listener pattern again, for checkbox_dianzi_zhuanyong.
    view = finder.findRequiredView(source, R.id.checkbox_dianzi_zhuanyong, "field 'mCbDianZhiZhuanYong' and method 'click'");
    target.mCbDianZhiZhuanYong = finder.castView(view, R.id.checkbox_dianzi_zhuanyong, "field 'mCbDianZhiZhuanYong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // From here on, each lookup only fills a field and adds no listener.
    view = finder.findRequiredView(source, R.id.add_info_layout, "field 'mAddInfoLayout'");
    target.mAddInfoLayout = finder.castView(view, R.id.add_info_layout, "field 'mAddInfoLayout'");
    view = finder.findRequiredView(source, R.id.edit_invoice_address, "field 'mEditInvoiceAddress'");
    target.mEditInvoiceAddress = finder.castView(view, R.id.edit_invoice_address, "field 'mEditInvoiceAddress'");
    view = finder.findRequiredView(source, R.id.edit_invoice_mobile, "field 'mEditInvoiceMobile'");
    target.mEditInvoiceMobile = finder.castView(view, R.id.edit_invoice_mobile, "field 'mEditInvoiceMobile'");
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
    view = finder.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout'");
    target.mAddressLayout = finder.castView(view, R.id.address_layout, "field 'mAddressLayout'");
    view = finder.findRequiredView(source, R.id.email_layout, "field 'mEmailLayout'");
    target.mEmailLayout = finder.castView(view, R.id.email_layout, "field 'mEmailLayout'");
    view = finder.findRequiredView(source, R.id.area_layout, "field 'mAreaLayout'");
    target.mAreaLayout = finder.castView(view, R.id.area_layout, "field 'mAreaLayout'");
    view = finder.findRequiredView(source, R.id.edit_mail, "field 'mEditEmail'");
    target.mEditEmail = finder.castView(view, R.id.edit_mail, "field 'mEditEmail'");
    view = finder.findRequiredView(source, R.id.edit_beizhu, "field 'mEditBeizhu'");
    target.mEditBeizhu = finder.castView(view, R.id.edit_beizhu, "field 'mEditBeizhu'");
    view = finder.findRequiredView(source, R.id.order_num_layout, "field 'mOrderNumLayout'");
    target.mOrderNumLayout = finder.castView(view, R.id.order_num_layout, "field 'mOrderNumLayout'");
    // The list view is cast to MyListView, so the layout must declare exactly that class for this
    // id or the cast fails.
    view = finder.findRequiredView(source, R.id.listview_order_invoice, "field 'mListViewOrderInvoice'");
    target.mListViewOrderInvoice = finder.castView(view, R.id.listview_order_invoice, "field 'mListViewOrderInvoice'");
    view = finder.findRequiredView(source, R.id.tv_nocaninvoice_sum, "field 'mTvNocaninvoiceSum'");
    target.mTvNocaninvoiceSum = finder.castView(view, R.id.tv_nocaninvoice_sum, "field 'mTvNocaninvoiceSum'");
    view = finder.findRequiredView(source, R.id.tv_bbcoin_sum, "field 'mTvBbcoinSum'");
    target.mTvBbcoinSum = finder.castView(view, R.id.tv_bbcoin_sum, "field 'mTvBbcoinSum'");
    view = finder.findRequiredView(source, R.id.tv_deposit_sum, "field 'mTvDepositSum'");
    target.mTvDepositSum = finder.castView(view, R.id.tv_deposit_sum, "field 'mTvDepositSum'");
    view = finder.findRequiredView(source, R.id.tv_special_bbcoin_sum, "field 'mTvSpecialBbcoinSum'");
    target.mTvSpecialBbcoinSum = finder.castView(view, R.id.tv_special_bbcoin_sum, "field 'mTvSpecialBbcoinSum'");
    view = finder.findRequiredView(source, R.id.tv_caninvoice_sum, "field 'mTvCaninvoiceSum'");
    target.mTvCaninvoiceSum = finder.castView(view, R.id.tv_caninvoice_sum, "field 'mTvCaninvoiceSum'");
    view = finder.findRequiredView(source, R.id.tv_invoice_sum, "field 'mTvInvoiceSum'");
    target.mTvInvoiceSum = finder.castView(view, R.id.tv_invoice_sum, "field 'mTvInvoiceSum'");
    view = finder.findRequiredView(source, R.id.ll_nocan_layout, "field 'llnocanLayout'");
    target.llnocanLayout = finder.castView(view, R.id.ll_nocan_layout, "field 'llnocanLayout'");
    // tv_submit_order is bound only to the click method and stored in no field. That is why unbind
    // has no line for it.
    view = finder.findRequiredView(source, R.id.tv_submit_order, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * unbind clears the fields in the same order bind set them, so the activity no longer holds
   * those views. It does not remove the click listeners that bind set.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvOtherTitle = null;
    target.mEditCompanyRise = null;
    target.mTaxpyerNumLayout = null;
    // viewTaxpyer is cleared like the cast fields, even though bind stored it without a cast.
    target.viewTaxpyer = null;
    target.mEditTaxpyerDianzi = null;
    target.mTvOrderNum = null;
    target.mTvOrderPrice = null;
    target.mCheckboxDianzi = null;
    target.mCheckboxZhizhi = null;
    target.mCbZhizhiPuTong = null;
    target.mCbDianZhiZhuanYong = null;
    target.mAddInfoLayout = null;
    target.mEditInvoiceAddress = null;
    target.mEditInvoiceMobile = null;
    target.mEditBank = null;
    target.mEditBankAccount = null;
    target.mEditRecieveMail = null;
    target.mEditMobile = null;
    target.mEditArea = null;
    target.mEditMailAddress = null;
    target.mAddressLayout = null;
    target.mEmailLayout = null;
    target.mAreaLayout = null;
    target.mEditEmail = null;
    target.mEditBeizhu = null;
    target.mOrderNumLayout = null;
    target.mListViewOrderInvoice = null;
    target.mTvNocaninvoiceSum = null;
    target.mTvBbcoinSum = null;
    target.mTvDepositSum = null;
    target.mTvSpecialBbcoinSum = null;
    target.mTvCaninvoiceSum = null;
    target.mTvInvoiceSum = null;
    // llnocanLayout is the last field bind assigns, which keeps this list in step with bind.
    target.llnocanLayout = null;
  }
}
