/*
 * Connects a DistributionOrderDetailActivity to its layout. bind finds each view by id, casts it
 * to the type of the matching activity field and stores it there, and unbind sets those fields
 * back to null. Three views, the distribution-order button, the revoke-order button and the phone
 * image, also get a click listener that calls the activity's single click method with the tapped
 * view. Every lookup is required, so bind stops at the first id the layout lacks, with an error
 * naming the field from its description string.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class DistributionOrderDetailActivity$$ViewBinder<T extends DistributionOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only to build error messages. The actual lookup uses the id,
    // and the cast uses the field's declared type.
    view = finder.findRequiredView(source, R.id.platform_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.platform_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.image_distribution, "field 'mImageDistribution'");
    target.mImageDistribution = finder.castView(view, R.id.image_distribution, "field 'mImageDistribution'");
    view = finder.findRequiredView(source, R.id.tv_title_distri, "field 'mTvTitleDistri'");
    target.mTvTitleDistri = finder.castView(view, R.id.tv_title_distri, "field 'mTvTitleDistri'");
    view = finder.findRequiredView(source, R.id.tv_distribution_person, "field 'mTvDistributionPerson'");
    target.mTvDistributionPerson = finder.castView(view, R.id.tv_distribution_person, "field 'mTvDistributionPerson'");
    view = finder.findRequiredView(source, R.id.tv_address_distri, "field 'mTvAddressDistri'");
    target.mTvAddressDistri = finder.castView(view, R.id.tv_address_distri, "field 'mTvAddressDistri'");
    view = finder.findRequiredView(source, R.id.view_padding, "field 'mBottomPaddingView'");
    target.mBottomPaddingView = finder.castView(view, R.id.view_padding, "field 'mBottomPaddingView'");
    // This lookup both fills a field and wires a click, which is why its description mentions
    // both.
    view = finder.findRequiredView(source, R.id.tv_distribution_order, "field 'mTvDistributionOrder' and method 'click'");
    target.mTvDistributionOrder = finder.castView(view, R.id.tv_distribution_order, "field 'mTvDistributionOrder'");
    // ButterKnife's debouncing listener filters out rapid repeat taps, so a quick double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The shared handler receives the tapped view, which is how it can tell the three
        // clickable ids apart.
        target.click(v);
      }
    });
    // The revoke button is bound the same way and routes to the same click method.
    view = finder.findRequiredView(source, R.id.tv_revoke_order, "field 'mTvRevokeOrder' and method 'click'");
    target.mTvRevokeOrder = finder.castView(view, R.id.tv_revoke_order, "field 'mTvRevokeOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    // Container layouts are bound like the text views. Each cast follows the field's declared
    // type, so that type must match the view class used for the id in the layout.
    view = finder.findRequiredView(source, R.id.reward_layout, "field 'mPayRewardLayout'");
    target.mPayRewardLayout = finder.castView(view, R.id.reward_layout, "field 'mPayRewardLayout'");
    view = finder.findRequiredView(source, R.id.layout_handle, "field 'mHandleLayout'");
    target.mHandleLayout = finder.castView(view, R.id.layout_handle, "field 'mHandleLayout'");
    // Only the list views themselves are stored here. No adapters or items are set during binding.
    view = finder.findRequiredView(source, R.id.listview_store, "field 'mListViewStore'");
    target.mListViewStore = finder.castView(view, R.id.listview_store, "field 'mListViewStore'");
    view = finder.findRequiredView(source, R.id.cup_layout, "field 'cupLayout'");
    target.cupLayout = finder.castView(view, R.id.cup_layout, "field 'cupLayout'");
    view = finder.findRequiredView(source, R.id.listview_cup, "field 'mListViewCup'");
    target.mListViewCup = finder.castView(view, R.id.listview_cup, "field 'mListViewCup'");
    view = finder.findRequiredView(source, R.id.money_layout, "field 'moneyLayout'");
    target.moneyLayout = finder.castView(view, R.id.money_layout, "field 'moneyLayout'");
    // Payment and amount text views are looked up one after another. A wrong id or type in any of
    // them fails the whole bind, not just that field.
    view = finder.findRequiredView(source, R.id.all_order_price, "field 'mTvAll'");
    target.mTvAll = finder.castView(view, R.id.all_order_price, "field 'mTvAll'");
    view = finder.findRequiredView(source, R.id.balancepay_text, "field 'mTvBalancePay'");
    target.mTvBalancePay = finder.castView(view, R.id.balancepay_text, "field 'mTvBalancePay'");
    view = finder.findRequiredView(source, R.id.bbcoinpay_text, "field 'mTvBbcoinPay'");
    target.mTvBbcoinPay = finder.castView(view, R.id.bbcoinpay_text, "field 'mTvBbcoinPay'");
    view = finder.findRequiredView(source, R.id.nopaynum_text, "field 'mTvNopayNum'");
    target.mTvNopayNum = finder.castView(view, R.id.nopaynum_text, "field 'mTvNopayNum'");
    view = finder.findRequiredView(source, R.id.special_balancepay_text, "field 'mTvSpecialBalancePay'");
    target.mTvSpecialBalancePay = finder.castView(view, R.id.special_balancepay_text, "field 'mTvSpecialBalancePay'");
    view = finder.findRequiredView(source, R.id.special_bbcoinpay_text, "field 'mTvSpecialBbcoinPay'");
    target.mTvSpecialBbcoinPay = finder.castView(view, R.id.special_bbcoinpay_text, "field 'mTvSpecialBbcoinPay'");
    view = finder.findRequiredView(source, R.id.tv_tms_pay, "field 'mTvTMSPay'");
    target.mTvTMSPay = finder.castView(view, R.id.tv_tms_pay, "field 'mTvTMSPay'");
    view = finder.findRequiredView(source, R.id.paywaytext, "field 'mTvPayWay'");
    target.mTvPayWay = finder.castView(view, R.id.paywaytext, "field 'mTvPayWay'");
    view = finder.findRequiredView(source, R.id.bbcoin_layout, "field 'bbcoinLayout'");
    target.bbcoinLayout = finder.castView(view, R.id.bbcoin_layout, "field 'bbcoinLayout'");
    view = finder.findRequiredView(source, R.id.listview_bbcoin, "field 'mListViewBbcoin'");
    target.mListViewBbcoin = finder.castView(view, R.id.listview_bbcoin, "field 'mListViewBbcoin'");
    view = finder.findRequiredView(source, R.id.listview_money, "field 'mListViewMoney'");
    target.mListViewMoney = finder.castView(view, R.id.listview_money, "field 'mListViewMoney'");
    view = finder.findRequiredView(source, R.id.ordernumbertext, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.ordernumbertext, "field 'mTvOrderNumber'");
    // invoice_ll is stored in mTvInvoice. The cast follows that field's declared type, not the id
    // or the field name, so the layout element must be an instance of that type.
    view = finder.findRequiredView(source, R.id.invoice_ll, "field 'mTvInvoice'");
    target.mTvInvoice = finder.castView(view, R.id.invoice_ll, "field 'mTvInvoice'");
    view = finder.findRequiredView(source, R.id.receiveinfo_text, "field 'mTvRecievePerson'");
    target.mTvRecievePerson = finder.castView(view, R.id.receiveinfo_text, "field 'mTvRecievePerson'");
    view = finder.findRequiredView(source, R.id.ordertimetext, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.ordertimetext, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.shiptimetext, "field 'shipTime'");
    target.shipTime = finder.castView(view, R.id.shiptimetext, "field 'shipTime'");
    view = finder.findRequiredView(source, R.id.ordersperson_text, "field 'mTvPlaceOrderPerson'");
    target.mTvPlaceOrderPerson = finder.castView(view, R.id.ordersperson_text, "field 'mTvPlaceOrderPerson'");
    view = finder.findRequiredView(source, R.id.ship_text, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.ship_text, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.confirmtimetext, "field 'confirmTime'");
    target.confirmTime = finder.castView(view, R.id.confirmtimetext, "field 'confirmTime'");
    view = finder.findRequiredView(source, R.id.my_beizhi, "field 'mTextBeizhu'");
    target.mTextBeizhu = finder.castView(view, R.id.my_beizhi, "field 'mTextBeizhu'");
    view = finder.findRequiredView(source, R.id.sure_fail, "field 'mTvInvoiceCan'");
    target.mTvInvoiceCan = finder.castView(view, R.id.sure_fail, "field 'mTvInvoiceCan'");
    view = finder.findRequiredView(source, R.id.pending_text, "field 'mTvPending'");
    target.mTvPending = finder.castView(view, R.id.pending_text, "field 'mTvPending'");
    view = finder.findRequiredView(source, R.id.rela_root, "field 'mRelaLayout'");
    target.mRelaLayout = finder.castView(view, R.id.rela_root, "field 'mRelaLayout'");
    // Status labels and the receive layout are bound with no listener. Any tap handling for them
    // would have to be set elsewhere.
    view = finder.findRequiredView(source, R.id.tv_logistics_info, "field 'mTvLogisticsInfo'");
    target.mTvLogisticsInfo = finder.castView(view, R.id.tv_logistics_info, "field 'mTvLogisticsInfo'");
    view = finder.findRequiredView(source, R.id.tv_distribution, "field 'mTvDistribution'");
    target.mTvDistribution = finder.castView(view, R.id.tv_distribution, "field 'mTvDistribution'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view = finder.findRequiredView(source, R.id.tv_no_pay, "field 'mTvNoPay'");
    target.mTvNoPay = finder.castView(view, R.id.tv_no_pay, "field 'mTvNoPay'");
    view = finder.findRequiredView(source, R.id.tv_pending, "field 'mTvWaitResponse'");
    target.mTvWaitResponse = finder.castView(view, R.id.tv_pending, "field 'mTvWaitResponse'");
    view = finder.findRequiredView(source, R.id.tv_recieve, "field 'mTvRecieve'");
    target.mTvRecieve = finder.castView(view, R.id.tv_recieve, "field 'mTvRecieve'");
    view = finder.findRequiredView(source, R.id.recieve_layout, "field 'mRecieveLayout'");
    target.mRecieveLayout = finder.castView(view, R.id.recieve_layout, "field 'mRecieveLayout'");
    // Reward and payment amount views complete the set of fields. Each of them is cleared again in
    // unbind.
    view = finder.findRequiredView(source, R.id.tms_reward, "field 'mTvTMSReward'");
    target.mTvTMSReward = finder.castView(view, R.id.tms_reward, "field 'mTvTMSReward'");
    view = finder.findRequiredView(source, R.id.special_bbcoinreward_text, "field 'mTvSpecialBbcoinReward'");
    target.mTvSpecialBbcoinReward = finder.castView(view, R.id.special_bbcoinreward_text, "field 'mTvSpecialBbcoinReward'");
    view = finder.findRequiredView(source, R.id.sepcial_balancepayment_text, "field 'mTvSpecialBalancePayment'");
    target.mTvSpecialBalancePayment = finder.castView(view, R.id.sepcial_balancepayment_text, "field 'mTvSpecialBalancePayment'");
    view = finder.findRequiredView(source, R.id.payment_text, "field 'mTvPayment'");
    target.mTvPayment = finder.castView(view, R.id.payment_text, "field 'mTvPayment'");
    view = finder.findRequiredView(source, R.id.bbcoinreward_text, "field 'mTvReward'");
    target.mTvReward = finder.castView(view, R.id.bbcoinreward_text, "field 'mTvReward'");
    // image_tel has no field and is used only to attach the click listener. unbind therefore has
    // nothing to clear for it, and the listener stays on the view.
    view = finder.findRequiredView(source, R.id.image_tel, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order, so the activity stops referring to
   * the views. Click listeners set in bind are not removed.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mImageDistribution = null;
    target.mTvTitleDistri = null;
    target.mTvDistributionPerson = null;
    target.mTvAddressDistri = null;
    target.mBottomPaddingView = null;
    target.mTvDistributionOrder = null;
    target.mTvRevokeOrder = null;
    target.mPayRewardLayout = null;
    target.mHandleLayout = null;
    target.mListViewStore = null;
    target.cupLayout = null;
    target.mListViewCup = null;
    target.moneyLayout = null;
    target.mTvAll = null;
    target.mTvBalancePay = null;
    target.mTvBbcoinPay = null;
    target.mTvNopayNum = null;
    target.mTvSpecialBalancePay = null;
    target.mTvSpecialBbcoinPay = null;
    target.mTvTMSPay = null;
    target.mTvPayWay = null;
    target.bbcoinLayout = null;
    target.mListViewBbcoin = null;
    target.mListViewMoney = null;
    target.mTvOrderNumber = null;
    target.mTvInvoice = null;
    target.mTvRecievePerson = null;
    target.orderTime = null;
    target.shipTime = null;
    target.mTvPlaceOrderPerson = null;
    target.mTvAddress = null;
    target.confirmTime = null;
    target.mTextBeizhu = null;
    target.mTvInvoiceCan = null;
    target.mTvPending = null;
    target.mRelaLayout = null;
    target.mTvLogisticsInfo = null;
    target.mTvDistribution = null;
    target.mTvCancel = null;
    target.mTvNoPay = null;
    target.mTvWaitResponse = null;
    target.mTvRecieve = null;
    target.mRecieveLayout = null;
    target.mTvTMSReward = null;
    target.mTvSpecialBbcoinReward = null;
    target.mTvSpecialBalancePayment = null;
    target.mTvPayment = null;
    target.mTvReward = null;
  }
}
