/*
 * Loads one delivery trade, named by the "trade_id" extra, from TRADE_DETAIL_SHIPPING. It parses
 * the JSON with Gson and fills the bound views, and turns up to two server-sent operations into
 * action buttons. Those buttons send each action string to the process pop-up, the revoke screen
 * or the arrival confirmation. After a successful process or arrival request, the activity posts
 * an OrderOperationEvent. It is itself subscribed to that event, so each success triggers a fresh
 * detail request and the page redraws with the new status and operations. The fields no,
 * ordertitle, style, mobile, actionLeft and actionRight hold values from the latest load, and the
 * click handlers read them later.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.app.AppConstant;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.events.OrderOperationEvent;
import com.example.bobocorn_sj.ui.fw.order.adapter.DistriOrderDetailAdapter;
import com.example.bobocorn_sj.ui.fw.order.bean.DistributionOrderDetailBean;
import com.example.bobocorn_sj.ui.fw.order.bean.DistributionOrderDetailBean.ResponseBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.OrderUtil;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;
import com.example.bobocorn_sj.widget.dialog.DeleteDialog;
import com.example.bobocorn_sj.widget.dialog.DistributionTaskPop;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import butterknife.Bind;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionOrderDetailActivity extends BaseSwipebackActivity {

    @Bind(R.id.platform_title)
    TextView mTvTitle;
    @Bind(R.id.image_distribution)
    ImageView mImageDistribution;
    @Bind(R.id.tv_title_distri)
    TextView mTvTitleDistri;
    @Bind(R.id.tv_distribution_person)
    TextView mTvDistributionPerson;
    @Bind(R.id.tv_address_distri)
    TextView mTvAddressDistri;
    @Bind(R.id.view_padding)
    View mBottomPaddingView;
    @Bind(R.id.tv_distribution_order)
    TextView mTvDistributionOrder;
    @Bind(R.id.tv_revoke_order)
    TextView mTvRevokeOrder;
    @Bind(R.id.reward_layout)
    LinearLayout mPayRewardLayout;
    @Bind(R.id.layout_handle)
    RelativeLayout mHandleLayout;
    @Bind(R.id.listview_store)
    MyListView mListViewStore;
    @Bind(R.id.cup_layout)
    LinearLayout cupLayout;
    @Bind(R.id.listview_cup)
    MyListView mListViewCup;
    @Bind(R.id.money_layout)
    LinearLayout moneyLayout;
    @Bind(R.id.all_order_price)
    TextView mTvAll;
    @Bind(R.id.balancepay_text)
    TextView mTvBalancePay;
    @Bind(R.id.bbcoinpay_text)
    TextView mTvBbcoinPay;
    @Bind(R.id.nopaynum_text)
    TextView mTvNopayNum;
    @Bind(R.id.special_balancepay_text)
    TextView mTvSpecialBalancePay;
    @Bind(R.id.special_bbcoinpay_text)
    TextView mTvSpecialBbcoinPay;
    @Bind(R.id.tv_tms_pay)
    TextView mTvTMSPay;
    @Bind(R.id.paywaytext)
    TextView mTvPayWay;
    @Bind(R.id.bbcoin_layout)
    LinearLayout bbcoinLayout;
    @Bind(R.id.listview_bbcoin)
    MyListView mListViewBbcoin;
    @Bind(R.id.listview_money)
    MyListView mListViewMoney;
    @Bind(R.id.ordernumbertext)
    TextView mTvOrderNumber;
    @Bind(R.id.invoice_ll)
    TextView mTvInvoice;
    @Bind(R.id.receiveinfo_text)
    TextView mTvRecievePerson;
    @Bind(R.id.ordertimetext)
    TextView orderTime;
    @Bind(R.id.shiptimetext)
    TextView shipTime;
    @Bind(R.id.ordersperson_text)
    TextView mTvPlaceOrderPerson;
    @Bind(R.id.ship_text)
    TextView mTvAddress;
    @Bind(R.id.confirmtimetext)
    TextView confirmTime;
    @Bind(R.id.my_beizhi)
    TextView mTextBeizhu;
    @Bind(R.id.sure_fail)
    TextView mTvInvoiceCan;
    @Bind(R.id.pending_text)
    TextView mTvPending;
    @Bind(R.id.rela_root)
    RelativeLayout mRelaLayout;
    @Bind(R.id.tv_logistics_info)
    TextView mTvLogisticsInfo;
    @Bind(R.id.tv_distribution)
    TextView mTvDistribution;

    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    @Bind(R.id.tv_no_pay)
    TextView mTvNoPay;
    @Bind(R.id.tv_pending)
    TextView mTvWaitResponse;
    @Bind(R.id.tv_recieve)
    TextView mTvRecieve;
    @Bind(R.id.recieve_layout)
    RelativeLayout mRecieveLayout;
    @Bind(R.id.tms_reward)
    TextView mTvTMSReward;
    @Bind(R.id.special_bbcoinreward_text)
    TextView mTvSpecialBbcoinReward;
    @Bind(R.id.sepcial_balancepayment_text)
    TextView mTvSpecialBalancePayment;
    @Bind(R.id.payment_text)
    TextView mTvPayment;
    @Bind(R.id.bbcoinreward_text)
    TextView mTvReward;

    /**
     * Read and then set to false on the first successful detail response, so the handling pop-up
     * opens at most once even when later events reload the page.
     */
    private Boolean process;    //是否在加载详情后弹出处理框

    DeleteDialog deleteDialog;

    OkCancelDialog okCancelDialog;

    String platform_title;
    /**
     * Set from the "uid" returned by SelectMarketDistributionActivity and sent as marketer_id when
     * the pop-up's type is 1.
     */
    String market_id;

    /**
     * Key for every request made here, and passed on to RevokeOrderActivity.
     */
    String trade_id;
    /**
     * Stays null until viewSetData runs, so the phone button does nothing before a detail has
     * loaded; Boolean.TRUE.equals keeps the null case from unboxing.
     */
    private Boolean isCanCall;
    /**
     * Holds the submitter's mobile, not the courier's, so the phone button dials whoever placed
     * the order.
     */
    private String mobile;
    /**
     * Action strings from the operations list: actionRight comes from the first entry and drives
     * tv_distribution_order, actionLeft from the second and drives tv_revoke_order.
     */
    private String actionLeft, actionRight;
    private DistributionTaskPop distributionTaskPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so order events reach this page for its whole
        // life and not after it is destroyed.
        EventBus.getDefault().register(this); //注册订阅
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //解绑订阅
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderOperationEvent event) {
        LogUtils.d("------" + event.getAction());
        httpDistributionDetail();
    }

    private String ordertitle;
    private String style;

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_order_detail;
    }

    @Override
    public void initView() {

        mTvTitle.setText("订单详情");

        // Built before the first request because httpDistributionDetail shows it straight away.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        trade_id = getIntent().getStringExtra("trade_id");

        httpDistributionDetail();

        process = getIntent().getBooleanExtra("process", false);

        mTvLogisticsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ordertitle is the first status title from the last load. A cancelled order gets
                // only a notice dialog; any other state, including a page whose detail has not
                // loaded yet, opens the logistics screen.
                if ("已取消".equals(ordertitle)) {
                    new AlertIosDialog(DistributionOrderDetailActivity.this).builder(R.layout.view_alertios_dialog).
                            setTitle(getResources().getString(R.string.dialog_tip))
                            .setMsg(getResources().getString(R.string.dialog_order_status_cancel))
                            .setCancelable(false).
                            setPositiveButton(getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                } else {
                    Intent intent = new Intent(DistributionOrderDetailActivity.this, LogisticsDetailActivity.class);
                    // no, ordertitle and style are copied from the latest detail response, so the
                    // logistics screen shows the same order and status badge.
                    intent.putExtra("no", no);
                    intent.putExtra("title", ordertitle);
                    intent.putExtra("style", style);
                    startActivity(intent);
                }
            }
        });
    }

    private String no;

    public void click(View view) {
        // Both action buttons share one mapping: "process" opens the handling pop-up, "cancel"
        // opens the revoke screen, "done" asks for confirmation first, and "send" calls send().
        switch (view.getId()) {

            case R.id.image_tel:
                if (Boolean.TRUE.equals(isCanCall) && !TextUtils.isEmpty(mobile)) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still has to start the call.
                    startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mobile)));
                }
                break;
            case R.id.tv_distribution_order:
                if (actionRight != null) {
                    if (actionRight.equals("process")) {//处理
                        showProcessDialog();
                    } else if (actionRight.equals("cancel")) {
                        cancel();
                    } else if (actionRight.equals("done")) {
                        // Kept in a field so that done()'s success callback can dismiss this
                        // confirmation dialog.
                        okCancelDialog = new OkCancelDialog(DistributionOrderDetailActivity.this, "", R.style.ShareDialog, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                done();
                            }
                        }, "是否确认到货?");
                        okCancelDialog.show();
                    } else if (actionRight.equals("send")) {
                        send();
                    }
                }
                break;
            case R.id.tv_revoke_order:
                if (actionLeft.equals("process")) {//处理
                    showProcessDialog();
                } else if (actionLeft.equals("cancel")) {
                    cancel();
                } else if (actionLeft.equals("done")) {
                    okCancelDialog = new OkCancelDialog(DistributionOrderDetailActivity.this, "", R.style.ShareDialog, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            done();
                        }
                    }, "是否确认到货?");
                    okCancelDialog.show();
                } else if (actionLeft.equals("send")) {
                    send();
                }
                break;
        }
    }

    private void send() {
    }

    private void httpDistributionDetail() {
        // Returns before the loading dialog is shown, so an offline tap leaves only a toast.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(DistributionOrderDetailActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_DETAIL_SHIPPING, DistributionOrderDetailActivity.this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String map) {

                // The pop-up opens before parsing, so it appears even if the response cannot be
                // turned into a bean.
                if (process) {
                    showProcessDialog();
                }
                process = false;

                // A parse or mapping error is caught and printed, and the views keep whatever the
                // previous load put in them.
                try {
                    DistributionOrderDetailBean bean = new Gson().fromJson(map, DistributionOrderDetailBean.class);

                    // 填充数据
                    viewSetData(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 填充内容
     *
     * @param bean 运输单详情对象
     */
    private void viewSetData(DistributionOrderDetailBean bean) {
        // From here on the phone button in click() may dial.
        isCanCall = true;
        ResponseBean response = bean.getResponse();
        ResponseBean.StoreBean store = response.getStore();
        ResponseBean.SubmitterBean submitter = response.getSubmitter();
        ResponseBean.PaymentBean payment = response.getPayment();
        ResponseBean.ReceiveBean receive = response.getReceive();
        ResponseBean.RewardBean reward = response.getReward();
        List<ResponseBean.StatusBean> status = response.getStatus();
        List<ResponseBean.OperationsBean> operations = response.getOperations();
        List<ResponseBean.GoodsBean> goods = response.getGoods();
        ResponseBean.ExpressBean express = response.getExpress();
        ResponseBean.TimesBean times = response.getTimes();


        // Saved for the logistics screen launched from mTvLogisticsInfo.
        no = response.getNo();

        mTvOrderNumber.setText(response.getNo());

        orderTime.setText(times.getCreated_at());
        shipTime.setText(times.getDeliveried_at());
        confirmTime.setText(times.getReceived_at());

        // Only the first status entry is used; it sets the title and style and the badge width and
        // background through OrderUtil. An empty list leaves the previous status in place.
        if (status.size() > 0) {
            ordertitle = status.get(0).getTitle();
            style = status.get(0).getStyle();
            mTvPending.setText(status.get(0).getTitle());
            OrderUtil.setStatusWidth(mTvPending, status.get(0).getTitle(), this);
            OrderUtil.setStatusBackground(mTvPending, status.get(0).getStyle(), this);
        }

        // The cover is loaded only when non-empty, with a placeholder while it downloads.
        if (!TextUtils.isEmpty(store.getCover())) {
            Glide.with(this).load(store.getCover()).placeholder(R.mipmap.item_imagebackground).into(mImageDistribution);
        }

        mTvTitleDistri.setText(store.getTitle());

        mobile = submitter.getMobile();
        mTvAddressDistri.setText(store.getAddress());

        mTvAll.setText(payment.getPrice());
        mTvBalancePay.setText(payment.getCash());
        mTvBbcoinPay.setText(payment.getBbcoin());
        mTvNopayNum.setText(payment.getRemaining());

        mTvSpecialBalancePay.setText(payment.getSpecial_money());
        mTvSpecialBbcoinPay.setText(payment.getSpecial_bbcoin());
        mTvTMSPay.setText(payment.getSpecial_tms());
        mTvPayWay.setText("暂无");

        // Joined as "name | phone"; for example receiver "A" with tel "123" shows "A | 123".
        mTvRecievePerson.setText(receive.getReceiver() + " | " + receive.getReceiver_tel());
        mTvPlaceOrderPerson.setText(submitter.getName() + " | " + submitter.getMobile());

        // Area and street address are joined with no separator between them.
        mTvAddress.setText(receive.getArea() + receive.getReceiver_address());

        mTextBeizhu.setText(response.getNote());

        // Nothing in this method sets the reward layout back to gone, so once a response carries a
        // reward the block stays visible for later reloads.
        if (!(reward==null)){
            mPayRewardLayout.setVisibility(View.VISIBLE);
            mTvPayment.setText(reward.getCash());
            mTvReward.setText(reward.getBbcoin());
            mTvSpecialBalancePayment.setText(reward.getSpecial_money());
            mTvSpecialBbcoinReward.setText(reward.getSpecial_bbcoin());
            mTvTMSReward.setText(reward.getSpecial_tms());
        }


        // A new adapter on each load replaces the goods list entirely rather than updating the old
        // one.
        DistriOrderDetailAdapter adapter = new DistriOrderDetailAdapter(this, goods);
        mListViewStore.setAdapter(adapter);

        if (express != null) {
            mTvDistributionPerson.setText(express.getExpress_name() + " | " + express.getExpress_tel());
        }


        // Both buttons are hidden first so a reload with fewer operations leaves no stale button.
        // With two operations both are shown, with one only tv_distribution_order, and with none
        // the handle layout and its padding are hidden. actionLeft and actionRight keep old
        // values, but their buttons are hidden and cannot be clicked.
        mTvDistributionOrder.setVisibility(View.GONE);
        mTvRevokeOrder.setVisibility(View.GONE);
        if (operations != null && operations.size() > 0) {
            Log.d("执行", "呵呵");
            mBottomPaddingView.setVisibility(View.VISIBLE);
            mHandleLayout.setVisibility(View.VISIBLE);

            actionRight = operations.get(0).getAction();
            mTvDistributionOrder.setVisibility(View.VISIBLE);
            mTvDistributionOrder.setText(operations.get(0).getTitle());
            OrderUtil.setStatusBackground(mTvDistributionOrder, operations.get(0).getStyle(), this);
            if (operations.size() > 1) {
                actionLeft = operations.get(1).getAction();
                mTvRevokeOrder.setVisibility(View.VISIBLE);
                mTvRevokeOrder.setText(operations.get(1).getTitle());
                OrderUtil.setStatusBackground(mTvRevokeOrder, operations.get(1).getStyle(), this);
            }
        } else {
            mBottomPaddingView.setVisibility(View.GONE);
            mHandleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 处理弹出框
     */
    private void showProcessDialog() {
        // Inside the pop-up, "ok" submits the chosen handling and the person row opens the market
        // person picker with request code AppConstant.Person; the result comes back through
        // onActivityResult.
        distributionTaskPop = new DistributionTaskPop(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ok:
                        process();
                        break;
                    case R.id.ordersperson_layout:
                        Intent intent = new Intent(DistributionOrderDetailActivity.this, SelectMarketDistributionActivity.class);
                        startActivityForResult(intent, AppConstant.Person);
                        break;
                }
            }
        }, platform_title);
        distributionTaskPop.show(mRelaLayout);
    }

    /**
     * Builds the request from the pop-up's type: type 0 sends only trade_id and type, type 1 adds
     * marketer_id from the picker, and type 2 adds the courier name and phone with surrounding
     * spaces trimmed.
     */
    private void process() {
        HttpParams params = new HttpParams();

        params.put("trade_id", trade_id);
        params.put("type", distributionTaskPop.getType());
        if (distributionTaskPop.getType() == 0) {

        } else if (distributionTaskPop.getType() == 1) {
            params.put("marketer_id", market_id);
        } else if (distributionTaskPop.getType() == 2) {
            params.put("express_name", distributionTaskPop.getName().trim());
            params.put("express_tel", distributionTaskPop.getMobile().trim());
        }

        OkGoUtils.OkGoPost(HttpInterface.TRADE_OPERATION_SHIPPING_PROCESS, DistributionOrderDetailActivity.this, params, this, new NetCallBack() {
            @Override
            public void onSuccess(String map) {
                // After a successful submit the pop-up closes and the "process" event makes this
                // page reload its status and operations.
                distributionTaskPop.dismissShow();
                ToastUtils.showShortToast(DistributionOrderDetailActivity.this, "订单处理成功");
                EventBus.getDefault().post(new OrderOperationEvent("process"));
            }
        });

    }

    /**
     * Cancellation happens on RevokeOrderActivity with where set to "2". No result is read back
     * here, so this page refreshes only if an OrderOperationEvent reaches it.
     */
    private void cancel() {
        Intent intent = new Intent(this, RevokeOrderActivity.class);
        intent.putExtra("trade_id", trade_id);
        intent.putExtra("where", "2");
        startActivity(intent);
    }

    /**
     * 确认到货
     */
    private void done() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(DistributionOrderDetailActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id);
        OkGoUtils.OkGoPost(HttpInterface.TRADE_OPERATION_DONE, DistributionOrderDetailActivity.this, params, this, new NetCallBack() {
            @Override
            public void onSuccess(String map) {
                okCancelDialog.dismiss();
                ToastUtils.showShortToast(DistributionOrderDetailActivity.this, "确认到货成功");
                // Posting "done" makes onOrderStatusChangeEvent reload the detail with the
                // received state.
                EventBus.getDefault().post(new OrderOperationEvent("done"));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's choice is recognised by a result code equal to AppConstant.Person. The
        // "realname" is shown in the pop-up, and the "uid" becomes market_id for a type 1 submit.
        if (resultCode == AppConstant.Person) {
            distributionTaskPop.setPerson(data.getStringExtra("realname"));
            market_id = data.getStringExtra("uid");
        }
    }
}
