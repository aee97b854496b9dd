/*
 * Connects the purchase order detail layout to a PurchaseOrderDetailActivity. bind resolves
 * thirty-six required views by resource id against source, casts each to the type of the matching
 * field and assigns it. Four of them (tv_recieve_ok, tv_revoke, layout_reviewing, layout_reviewed)
 * also get a debounced listener that forwards to the single target.click method. unbind later
 * nulls every field bind set, so the activity stops referencing its views. Binding must finish
 * before the activity reads any field, because nothing else assigns them.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class PurchaseOrderDetailActivity$$ViewBinder<T extends PurchaseOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides whether source is an Activity or a View. findRequiredView throws if the id is
   * absent, and castView throws if the view is not of the field's type; each uses the description
   * string in its message. The first failure aborts binding and leaves later fields unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_title is an id name also used by the other screens' binders; here it resolves only inside
    // this activity's own layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_distribution_way, "field 'mTvDistributionWay'");
    target.mTvDistributionWay = finder.castView(view, R.id.tv_distribution_way, "field 'mTvDistributionWay'");
    view = finder.findRequiredView(source, R.id.tv_distribution_ing, "field 'mTvDistributionIng'");
    target.mTvDistributionIng = finder.castView(view, R.id.tv_distribution_ing, "field 'mTvDistributionIng'");
    view = finder.findRequiredView(source, R.id.tv_distribution_address, "field 'mTvDistributionAddress'");
    target.mTvDistributionAddress = finder.castView(view, R.id.tv_distribution_address, "field 'mTvDistributionAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'");
    target.mTvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'mTvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_ship_time, "field 'mTvShipTime'");
    target.mTvShipTime = finder.castView(view, R.id.tv_ship_time, "field 'mTvShipTime'");
    view = finder.findRequiredView(source, R.id.tv_confirm_time, "field 'mTvConfirmTime'");
    target.mTvConfirmTime = finder.castView(view, R.id.tv_confirm_time, "field 'mTvConfirmTime'");
    // The payment fields from mTvPayMoney through mTvRemainPay are bound one to one. Renaming any
    // of these ids in the layout means changing both R.id arguments on its pair of lines here.
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'mTvPayMoney'");
    target.mTvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'mTvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_shangchao, "field 'mTvShangchao'");
    target.mTvShangchao = finder.castView(view, R.id.tv_shangchao, "field 'mTvShangchao'");
    view = finder.findRequiredView(source, R.id.tv_balance_pay, "field 'mTvBalancePay'");
    target.mTvBalancePay = finder.castView(view, R.id.tv_balance_pay, "field 'mTvBalancePay'");
    view = finder.findRequiredView(source, R.id.tv_bbcoin_pay, "field 'mTvBbcoinPay'");
    target.mTvBbcoinPay = finder.castView(view, R.id.tv_bbcoin_pay, "field 'mTvBbcoinPay'");
    view = finder.findRequiredView(source, R.id.tv_special_bbcoin_pay, "field 'mTvSpecialBbcoinPay'");
    target.mTvSpecialBbcoinPay = finder.castView(view, R.id.tv_special_bbcoin_pay, "field 'mTvSpecialBbcoinPay'");
    view = finder.findRequiredView(source, R.id.tv_special_balance_pay, "field 'mTvSpecialBalancePay'");
    target.mTvSpecialBalancePay = finder.castView(view, R.id.tv_special_balance_pay, "field 'mTvSpecialBalancePay'");
    view = finder.findRequiredView(source, R.id.play_change_pay, "field 'mPlayChangePay'");
    target.mPlayChangePay = finder.castView(view, R.id.play_change_pay, "field 'mPlayChangePay'");
    view = finder.findRequiredView(source, R.id.tv_tms_pay, "field 'mTvTMSPay'");
    target.mTvTMSPay = finder.castView(view, R.id.tv_tms_pay, "field 'mTvTMSPay'");
    view = finder.findRequiredView(source, R.id.tv_remain_pay, "field 'mTvRemainPay'");
    target.mTvRemainPay = finder.castView(view, R.id.tv_remain_pay, "field 'mTvRemainPay'");
    view = finder.findRequiredView(source, R.id.tv_reciever, "field 'mTvReciever'");
    target.mTvReciever = finder.castView(view, R.id.tv_reciever, "field 'mTvReciever'");
    view = finder.findRequiredView(source, R.id.tv_recieve_mobile, "field 'mTvRecieveMobile'");
    target.mTvRecieveMobile = finder.castView(view, R.id.tv_recieve_mobile, "field 'mTvRecieveMobile'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeizhu'");
    target.mTvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'mTvBeizhu'");
    // mListViewStore is cast to whatever type the activity declares for it. A layout element of
    // another type fails here at bind time, not later.
    view = finder.findRequiredView(source, R.id.list_view_store, "field 'mListViewStore'");
    target.mListViewStore = finder.castView(view, R.id.list_view_store, "field 'mListViewStore'");
    // The description names both the field and method 'click' because this view serves both, so a
    // missing tv_recieve_ok reports both uses in the error.
    view = finder.findRequiredView(source, R.id.tv_recieve_ok, "field 'mTvRecieveOk' and method 'click'");
    target.mTvRecieveOk = finder.castView(view, R.id.tv_recieve_ok, "field 'mTvRecieveOk'");
    // The anonymous listener captures target, which is why bind's target parameter is final. It
    // calls click with the tapped view, so click gets a different v from each of the four
    // clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    // tv_revoke shares the same click method as tv_recieve_ok; the two are told apart only through
    // the view passed in.
    view = finder.findRequiredView(source, R.id.tv_revoke, "field 'mTvRevoke' and method 'click'");
    target.mTvRevoke = finder.castView(view, R.id.tv_revoke, "field 'mTvRevoke'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    // layout_reviewing is both stored and made clickable, so whatever type mLayoutReviewing has,
    // taps on it still reach click.
    view = finder.findRequiredView(source, R.id.layout_reviewing, "field 'mLayoutReviewing' and method 'click'");
    target.mLayoutReviewing = finder.castView(view, R.id.layout_reviewing, "field 'mLayoutReviewing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    // The description string repeats the lowercase-l spelling mlayoutReviewed, so error messages
    // name the real field.
    view = finder.findRequiredView(source, R.id.layout_reviewed, "field 'mlayoutReviewed' and method 'click'");
    target.mlayoutReviewed = finder.castView(view, R.id.layout_reviewed, "field 'mlayoutReviewed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    // These ids use camelCase names (cancelReasonLayout, cancelNote, customerPhoneLayout,
    // customerPhone), unlike the tv_ ids above. Each R.id constant must follow the layout's exact
    // spelling.
    view = finder.findRequiredView(source, R.id.cancelReasonLayout, "field 'mCancelReasonLayout'");
    target.mCancelReasonLayout = finder.castView(view, R.id.cancelReasonLayout, "field 'mCancelReasonLayout'");
    view = finder.findRequiredView(source, R.id.cancelNote, "field 'mCancelNote'");
    target.mCancelNote = finder.castView(view, R.id.cancelNote, "field 'mCancelNote'");
    view = finder.findRequiredView(source, R.id.customerPhoneLayout, "field 'mCustomerPhoneLayout'");
    target.mCustomerPhoneLayout = finder.castView(view, R.id.customerPhoneLayout, "field 'mCustomerPhoneLayout'");
    view = finder.findRequiredView(source, R.id.customerPhone, "field 'mCustomerPhone'");
    target.mCustomerPhone = finder.castView(view, R.id.customerPhone, "field 'mCustomerPhone'");
    // The field name differs from its id: layout_handle feeds mHandleLayout, and tv_logistics_info
    // below feeds logisticsInfoView. Trace a layout element by its id, not its field name.
    view = finder.findRequiredView(source, R.id.layout_handle, "field 'mHandleLayout'");
    target.mHandleLayout = finder.castView(view, R.id.layout_handle, "field 'mHandleLayout'");
    view = finder.findRequiredView(source, R.id.ordernoLayout, "field 'ordernoLayout'");
    target.ordernoLayout = finder.castView(view, R.id.ordernoLayout, "field 'ordernoLayout'");
    view = finder.findRequiredView(source, R.id.tv_logistics_info, "field 'logisticsInfoView'");
    target.logisticsInfoView = finder.castView(view, R.id.tv_logistics_info, "field 'logisticsInfoView'");
    // shangchaoLayout, view_shangchao and tv_shangchao are three distinct ids bound to three
    // fields. Each is required, so the layout must contain all of them.
    view = finder.findRequiredView(source, R.id.shangchaoLayout, "field 'shangchaoLayout'");
    target.shangchaoLayout = finder.castView(view, R.id.shangchaoLayout, "field 'shangchaoLayout'");
    view = finder.findRequiredView(source, R.id.view_shangchao, "field 'viewShangchao'");
    target.viewShangchao = finder.castView(view, R.id.view_shangchao, "field 'viewShangchao'");
    view = finder.findRequiredView(source, R.id.storeNameLayout, "field 'mStoreNameLayout'");
    target.mStoreNameLayout = finder.castView(view, R.id.storeNameLayout, "field 'mStoreNameLayout'");
    view = finder.findRequiredView(source, R.id.storeName, "field 'mStoreName'");
    target.mStoreName = finder.castView(view, R.id.storeName, "field 'mStoreName'");
  }

  /**
   * Sets each of the thirty-six fields back to null so the activity no longer holds views after
   * unbinding; the click listeners stay attached to the views. A field added to bind belongs here
   * too, or it keeps its view.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvDistributionWay = null;
    target.mTvDistributionIng = null;
    target.mTvDistributionAddress = null;
    target.mTvOrderNumber = null;
    target.mTvOrderTime = null;
    target.mTvShipTime = null;
    target.mTvConfirmTime = null;
    target.mTvPayMoney = null;
    target.mTvShangchao = null;
    target.mTvBalancePay = null;
    target.mTvBbcoinPay = null;
    target.mTvSpecialBbcoinPay = null;
    target.mTvSpecialBalancePay = null;
    target.mPlayChangePay = null;
    target.mTvTMSPay = null;
    target.mTvRemainPay = null;
    target.mTvReciever = null;
    target.mTvRecieveMobile = null;
    target.mTvBeizhu = null;
    target.mListViewStore = null;
    target.mTvRecieveOk = null;
    target.mTvRevoke = null;
    target.mLayoutReviewing = null;
    target.mlayoutReviewed = null;
    target.mCancelReasonLayout = null;
    target.mCancelNote = null;
    target.mCustomerPhoneLayout = null;
    target.mCustomerPhone = null;
    target.mHandleLayout = null;
    target.ordernoLayout = null;
    target.logisticsInfoView = null;
    target.shangchaoLayout = null;
    target.viewShangchao = null;
    target.mStoreNameLayout = null;
    target.mStoreName = null;
  }
}
