/*
 * Connects each widget field of the order detail screen to its view in the layout, and later
 * releases them. bind looks up every view by its resource id in the given source, casts it to the
 * field's declared type and stores it on the target activity. unbind sets the same thirty fields
 * back to null. bind must run before the activity touches any of these fields, because they start
 * out null. The binder can write the activity's package-private fields directly because T is
 * bounded by CamOrderDetailActivity and both classes sit in the same package.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

/**
 * The binder holds no fields of its own, so one instance can bind and unbind any
 * CamOrderDetailActivity, or a subclass, repeatedly.
 */
public class CamOrderDetailActivity$$ViewBinder<T extends CamOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks any of these ids stops binding
     * with an error whose text includes the quoted field description. Fields assigned before that
     * point keep their values. The view variable is reused for each id. castView checks the found
     * view against the field's type, so an id that points at a widget of another class also fails
     * here rather than later.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The third argument only describes the field for error text and has no effect when the
        // view is found.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_pending, "field 'mTvPending'");
        target.mTvPending = finder.castView(view, R.id.tv_pending, "field 'mTvPending'");
        view = finder.findRequiredView(source, R.id.listView_store, "field 'mListViewStore'");
        target.mListViewStore = finder.castView(view, R.id.listView_store, "field 'mListViewStore'");
        view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
        target.mTvAll = finder.castView(view, R.id.tv_all, "field 'mTvAll'");
        view = finder.findRequiredView(source, R.id.tv_balance_pay, "field 'mTvBalancePay'");
        target.mTvBalancePay = finder.castView(view, R.id.tv_balance_pay, "field 'mTvBalancePay'");
        view = finder.findRequiredView(source, R.id.tv_bbcoin_pay, "field 'mTvBbcoinPay'");
        target.mTvBbcoinPay = finder.castView(view, R.id.tv_bbcoin_pay, "field 'mTvBbcoinPay'");
        view = finder.findRequiredView(source, R.id.tv_nopay_num, "field 'mTvNopayNum'");
        target.mTvNopayNum = finder.castView(view, R.id.tv_nopay_num, "field 'mTvNopayNum'");
        view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'mTvPayWay'");
        target.mTvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'mTvPayWay'");
        view = finder.findRequiredView(source, R.id.tv_recieve_person, "field 'mTvRecievePerson'");
        target.mTvRecievePerson = finder.castView(view, R.id.tv_recieve_person, "field 'mTvRecievePerson'");
        view = finder.findRequiredView(source, R.id.tv_placeorder_person, "field 'mTvPlaceOrderPerson'");
        target.mTvPlaceOrderPerson = finder.castView(view, R.id.tv_placeorder_person, "field 'mTvPlaceOrderPerson'");
        view = finder.findRequiredView(source, R.id.tv_distribution_person, "field 'mTvDistributionPerson'");
        target.mTvDistributionPerson = finder.castView(view, R.id.tv_distribution_person, "field 'mTvDistributionPerson'");
        view = finder.findRequiredView(source, R.id.tv_logistics_info, "field 'mTvLogisticsInfo'");
        target.mTvLogisticsInfo = finder.castView(view, R.id.tv_logistics_info, "field 'mTvLogisticsInfo'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        view = finder.findRequiredView(source, R.id.text_beizhu, "field 'mTextBeizhu'");
        target.mTextBeizhu = finder.castView(view, R.id.text_beizhu, "field 'mTextBeizhu'");
        view = finder.findRequiredView(source, R.id.tv_payment, "field 'mTvPayment'");
        target.mTvPayment = finder.castView(view, R.id.tv_payment, "field 'mTvPayment'");
        view = finder.findRequiredView(source, R.id.tv_reward, "field 'mTvReward'");
        target.mTvReward = finder.castView(view, R.id.tv_reward, "field 'mTvReward'");
        view = finder.findRequiredView(source, R.id.pay_reward_layout, "field 'mPayRewardLayout'");
        target.mPayRewardLayout = finder.castView(view, R.id.pay_reward_layout, "field 'mPayRewardLayout'");
        view = finder.findRequiredView(source, R.id.rela_layout, "field 'mRelaLayout'");
        target.mRelaLayout = finder.castView(view, R.id.rela_layout, "field 'mRelaLayout'");
        // mBottomPaddingView is declared as a plain View, so the found view is stored as is, with
        // no cast step.
        view = finder.findRequiredView(source, R.id.bottom_padding_view, "field 'mBottomPaddingView'");
        target.mBottomPaddingView = view;
        view = finder.findRequiredView(source, R.id.image_distribution, "field 'mImageDistribution'");
        target.mImageDistribution = finder.castView(view, R.id.image_distribution, "field 'mImageDistribution'");
        view = finder.findRequiredView(source, R.id.tv_title_distri, "field 'mTvTitleDistri'");
        target.mTvTitleDistri = finder.castView(view, R.id.tv_title_distri, "field 'mTvTitleDistri'");
        view = finder.findRequiredView(source, R.id.tv_address_distri, "field 'mTvAddressDistri'");
        target.mTvAddressDistri = finder.castView(view, R.id.tv_address_distri, "field 'mTvAddressDistri'");
        // These three time fields lack the m prefix of the others. The quoted descriptions repeat
        // the field names, so a rename should update both to keep the error text accurate.
        view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
        target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
        view = finder.findRequiredView(source, R.id.ship_time, "field 'shipTime'");
        target.shipTime = finder.castView(view, R.id.ship_time, "field 'shipTime'");
        view = finder.findRequiredView(source, R.id.confirm_time, "field 'confirmTime'");
        target.confirmTime = finder.castView(view, R.id.confirm_time, "field 'confirmTime'");
        // The four special payment and reward fields are bound last. In the activity, the two
        // reward ones are only written when the order carries reward data.
        view = finder.findRequiredView(source, R.id.tv_special_bbcoin_pay, "field 'mTvSpecialBbcoinPay'");
        target.mTvSpecialBbcoinPay = finder.castView(view, R.id.tv_special_bbcoin_pay, "field 'mTvSpecialBbcoinPay'");
        view = finder.findRequiredView(source, R.id.tv_special_balance_pay, "field 'mTvSpecialBalancePay'");
        target.mTvSpecialBalancePay = finder.castView(view, R.id.tv_special_balance_pay, "field 'mTvSpecialBalancePay'");
        view = finder.findRequiredView(source, R.id.tv_special_balance_payment, "field 'mTvSpecialBalancePayment'");
        target.mTvSpecialBalancePayment = finder.castView(view, R.id.tv_special_balance_payment, "field 'mTvSpecialBalancePayment'");
        view = finder.findRequiredView(source, R.id.tv_special_bbcoin_reward, "field 'mTvSpecialBbcoinReward'");
        target.mTvSpecialBbcoinReward = finder.castView(view, R.id.tv_special_bbcoin_reward, "field 'mTvSpecialBbcoinReward'");
    }

    /**
     * Clears exactly the fields bind set, in the same order, so the target no longer holds the
     * views. Any code that reads them afterwards gets null. A field added to bind needs a matching
     * line here.
     */
    @Override public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvOrderNumber = null;
        target.mTvPending = null;
        target.mListViewStore = null;
        target.mTvAll = null;
        target.mTvBalancePay = null;
        target.mTvBbcoinPay = null;
        target.mTvNopayNum = null;
        target.mTvPayWay = null;
        target.mTvRecievePerson = null;
        target.mTvPlaceOrderPerson = null;
        target.mTvDistributionPerson = null;
        target.mTvLogisticsInfo = null;
        target.mTvAddress = null;
        target.mTextBeizhu = null;
        target.mTvPayment = null;
        target.mTvReward = null;
        target.mPayRewardLayout = null;
        target.mRelaLayout = null;
        target.mBottomPaddingView = null;
        target.mImageDistribution = null;
        target.mTvTitleDistri = null;
        target.mTvAddressDistri = null;
        target.orderTime = null;
        target.shipTime = null;
        target.confirmTime = null;
        target.mTvSpecialBbcoinPay = null;
        target.mTvSpecialBalancePay = null;
        target.mTvSpecialBalancePayment = null;
        target.mTvSpecialBbcoinReward = null;
    }
}
