/*
 * Shows the detail screen for one purchase order. The screen posts the order's trade_id to the
 * detail endpoint, parses the JSON with Gson into DistributionOrderDetailBean, and fills every
 * view in setData. The response's operations list decides which action buttons appear and which
 * action string each button carries, and clicks dispatch on those strings. Confirming arrival
 * posts an OrderOperationEvent, and this activity subscribes to that event type while it is alive,
 * so the event reloads the detail. setData also keeps the order number, status title and status
 * style in fields so the logistics link can forward them.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.events.OrderOperationEvent;
import com.example.bobocorn_sj.ui.fw.order.adapter.DistriOrderDetailAdapter;
import com.example.bobocorn_sj.ui.fw.order.bean.DistributionOrderDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.OrderUtil;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 采购订单详情
 */
public class PurchaseOrderDetailActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_distribution_way)
    TextView mTvDistributionWay;
    @Bind(R.id.tv_distribution_ing)
    TextView mTvDistributionIng;
    @Bind(R.id.tv_distribution_address)
    TextView mTvDistributionAddress;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;

    @Bind(R.id.tv_order_time)
    TextView mTvOrderTime;
    @Bind(R.id.tv_ship_time)
    TextView mTvShipTime;
    @Bind(R.id.tv_confirm_time)
    TextView mTvConfirmTime;
    @Bind(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @Bind(R.id.tv_shangchao)
    TextView mTvShangchao;
    @Bind(R.id.tv_balance_pay)
    TextView mTvBalancePay;
    @Bind(R.id.tv_bbcoin_pay)
    TextView mTvBbcoinPay;
    @Bind(R.id.tv_special_bbcoin_pay)
    TextView mTvSpecialBbcoinPay;
    @Bind(R.id.tv_special_balance_pay)
    TextView mTvSpecialBalancePay;
    @Bind(R.id.play_change_pay)
    TextView mPlayChangePay;
    @Bind(R.id.tv_tms_pay)
    TextView mTvTMSPay;
    @Bind(R.id.tv_remain_pay)
    TextView mTvRemainPay;
    @Bind(R.id.tv_reciever)
    TextView mTvReciever;
    @Bind(R.id.tv_recieve_mobile)
    TextView mTvRecieveMobile;
    @Bind(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @Bind(R.id.list_view_store)
    MyListView mListViewStore;
    @Bind(R.id.tv_recieve_ok)
    TextView mTvRecieveOk;
    @Bind(R.id.tv_revoke)
    TextView mTvRevoke;
    @Bind(R.id.layout_reviewing)
    RelativeLayout mLayoutReviewing;
    @Bind(R.id.layout_reviewed)
    RelativeLayout mlayoutReviewed;
    @Bind(R.id.cancelReasonLayout)
    RelativeLayout mCancelReasonLayout;
    @Bind(R.id.cancelNote)
    TextView mCancelNote;
    @Bind(R.id.customerPhoneLayout)
    RelativeLayout mCustomerPhoneLayout;
    @Bind(R.id.customerPhone)
    TextView mCustomerPhone;
    @Bind(R.id.layout_handle)
    RelativeLayout mHandleLayout;
    @Bind(R.id.ordernoLayout)
    RelativeLayout ordernoLayout;
    @Bind(R.id.tv_logistics_info)
    TextView logisticsInfoView;
    @Bind(R.id.shangchaoLayout)
    RelativeLayout shangchaoLayout;
    @Bind(R.id.view_shangchao)
    View viewShangchao;
    @Bind(R.id.storeNameLayout)
    RelativeLayout mStoreNameLayout;
    @Bind(R.id.storeName)
    TextView mStoreName;

    private String url;
    /**
     * Action string of the first operation in the latest response, bound to the right-hand button;
     * null until a response with at least one operation has been applied.
     */
    private String actionRight;
    /**
     * Action string of the second operation, bound to the left-hand button; it is assigned only
     * when the response carries two or more operations.
     */
    private String actionLeft;

    /**
     * Read from the launching intent's "trade_id" extra, sent as the request parameter for both
     * detail and arrival calls, and forwarded to the evaluate and revoke screens.
     */
    String trade_id;
    /**
     * Set by setData from the response and passed to the logistics screen; null before the first
     * successful load.
     */
    String no;//订单号

    /**
     * Title and style of the first status entry, empty until a load succeeds; the logistics click
     * compares the title against the cancelled label.
     */
    String ordertitle = "";
    String style = "";
    /**
     * Holds the most recently created arrival-confirmation dialog, which done's success callback
     * dismisses.
     */
    OkCancelDialog okCancelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means any OrderOperationEvent posted while this activity exists,
        // including the one done() posts, triggers a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the reload ends in view updates; the event's action
     * value is only logged, so every action causes the same full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderOperationEvent orderOperationEvent) {
        LogUtils.d("------" + orderOperationEvent.getAction());
        httpTradeDetail();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order_detail;
    }

    @Override
    public void initView() {
        initToolbar();
        // Must be read before httpTradeDetail, which puts it into the request parameters.
        trade_id = getIntent().getStringExtra("trade_id");
        // Created before the first request because httpTradeDetail shows it and hands it to the
        // network call.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpTradeDetail();
        logisticsInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cancelled order gets an informational dialog instead of logistics; before the
                // first load ordertitle is empty, so the tap opens logistics with a null order
                // number.
                if (ordertitle.equals("已取消")) {
                    // The positive button's listener is empty, so the dialog only informs.
                    new AlertIosDialog(PurchaseOrderDetailActivity.this).builder(R.layout.view_alertios_dialog).setTitle(getResources().getString(R.string.dialog_tip))
                            .setMsg(getResources().getString(R.string.dialog_order_status_cancel))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                } else {
                    // Forwards the order number plus the status title and style captured from the
                    // first status entry.
                    Intent intent = new Intent(PurchaseOrderDetailActivity.this, LogisticsDetailActivity.class);
                    intent.putExtra("no", no);
                    intent.putExtra("title", ordertitle);
                    intent.putExtra("style", style);
                    startActivity(intent);

                }


            }
        });

    }

    private void initToolbar() {
        mTvTitle.setText("订单详情");

    }

    @OnClick({R.id.layout_reviewed, R.id.layout_reviewing})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_reviewed:
                // reviews "1" opens the evaluate screen for an order that already has reviews, "0"
                // for one awaiting review; setData shows at most one of these two entrances.
                Intent intent = new Intent(this, OrderEvaluateActivity.class);
                intent.putExtra("reviews", "1");
                intent.putExtra("trade_id", "" + trade_id);
                startActivity(intent);
                break;
            case R.id.layout_reviewing:
                Intent intent2 = new Intent(this, OrderEvaluateActivity.class);
                intent2.putExtra("reviews", "0");
                intent2.putExtra("trade_id", "" + trade_id);
                startActivity(intent2);
                break;
            case R.id.tv_recieve_ok:
                // Dispatches on the action string the server attached to the first operation;
                // "done" asks for confirmation before calling done(), and unmatched strings do
                // nothing.
                if (actionRight.equals("process")) {
                    process();
                } else if (actionRight.equals("cancel")) {
                    cancel();
                } else if (actionRight.equals("done")) {
                    okCancelDialog = new OkCancelDialog(this, "", R.style.ShareDialog, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            done();
                        }
                    }, "是否确认到货?");
                    okCancelDialog.show();
                } else if (actionRight.equals("send")) {
                    send();
                }
                break;
            case R.id.tv_revoke:
                // Same dispatch as the right button but using the second operation's action
                // string.
                if (actionLeft.equals("process")) {
                    process();
                } else if (actionLeft.equals("cancel")) {
                    cancel();
                } else if (actionLeft.equals("done")) {
                    okCancelDialog = new OkCancelDialog(this, "", R.style.ShareDialog, new View.OnClickListener() {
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

    private void process() {

    }


    private void cancel() {
        // Hands the order to the revoke screen with where set to "1"; this screen refreshes only
        // if an OrderOperationEvent is posted later.
        Intent intent = new Intent(this, RevokeOrderActivity.class);
        intent.putExtra("trade_id", trade_id);
        intent.putExtra("where", "1");
        startActivity(intent);

    }

    /**
     * Posts trade_id to the arrival endpoint without showing the loading dialog. On success it
     * dismisses the confirmation dialog, toasts, and posts a "done" event, which reaches
     * onOrderStatusChangeEvent and reloads the detail.
     */
    private void done() {
        // Without a connection it only toasts and returns, leaving the confirmation dialog open.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(PurchaseOrderDetailActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id);
        OkGoUtils.OkGoPost(HttpInterface.TRADE_OPERATION_DONE, this, params, this, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                okCancelDialog.dismiss();
                ToastUtils.showShortToast(PurchaseOrderDetailActivity.this, "确认到货成功");
                EventBus.getDefault().post(new OrderOperationEvent("done"));
            }
        });

    }


    private void httpTradeDetail() {
        // On no connection the loading dialog is never shown and the current views stay as they
        // are.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(PurchaseOrderDetailActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id);

        // Shown before the request and also passed to OkGoPost along with the callback.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_DETAIL_PURCHASE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    // setData runs inside the same try, so a parse failure or any exception while
                    // filling views is only printed, leaving whatever views were already updated.
                    DistributionOrderDetailBean distributionOrderDetailBean = new Gson().fromJson(json, DistributionOrderDetailBean.class);

                    setData(distributionOrderDetailBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * Writes each response section into its views. Sections are read without null checks, so a
     * missing section throws, and httpTradeDetail's catch absorbs it. Each visibility is reset
     * before being decided, so a reload after a status change leaves no stale rows or buttons.
     */
    private void setData(DistributionOrderDetailBean distributionOrderDetailBean) {
        DistributionOrderDetailBean.ResponseBean responseBean = distributionOrderDetailBean.getResponse();

        //商家信息
        DistributionOrderDetailBean.ResponseBean.StoreBean storeBean = responseBean.getStore();
        //提交者
        DistributionOrderDetailBean.ResponseBean.SubmitterBean submitterBean = responseBean.getSubmitter();
        //物流信息
        DistributionOrderDetailBean.ResponseBean.ExpressBean expressBean = responseBean.getExpress();
        //时间信息
        DistributionOrderDetailBean.ResponseBean.TimesBean timesBean = responseBean.getTimes();
        //支付信息
        DistributionOrderDetailBean.ResponseBean.PaymentBean paymentBean = responseBean.getPayment();
        //收货地址
        DistributionOrderDetailBean.ResponseBean.ReceiveBean receiveBean = responseBean.getReceive();
        //奖赏
        DistributionOrderDetailBean.ResponseBean.RewardBean rewardBean = responseBean.getReward();
        //状态
        List<DistributionOrderDetailBean.ResponseBean.StatusBean> statusBeanList = responseBean.getStatus();
        //操作按钮
        List<DistributionOrderDetailBean.ResponseBean.OperationsBean> operationsBeanList = responseBean.getOperations();
        //商品列表
        List<DistributionOrderDetailBean.ResponseBean.GoodsBean> goodsBeanList = responseBean.getGoods();


        //订单编号
        no = responseBean.getNo();
        mTvOrderNumber.setText(no);

        // Both review entrances start hidden and only the reviews_num check at the end may re-show
        // one.
        mLayoutReviewing.setVisibility(View.GONE);
        mlayoutReviewed.setVisibility(View.GONE);

        //订单下单时间
        mTvOrderTime.setText(timesBean.getCreated_at());
        //发货时间
        mTvShipTime.setText(timesBean.getDeliveried_at());
        //确认时间
        mTvConfirmTime.setText(timesBean.getReceived_at());

        // Only the first status entry is used; with an empty list the previous title, style and
        // status text are kept.
        if (statusBeanList.size() > 0) {
            ordertitle = statusBeanList.get(0).getTitle();
            style = statusBeanList.get(0).getStyle();
            //设置订单状态
            mTvDistributionIng.setText(statusBeanList.get(0).getTitle());
            OrderUtil.setStatusWidth(mTvDistributionIng, statusBeanList.get(0).getTitle(), this);
            OrderUtil.setStatusBackground(mTvDistributionIng, statusBeanList.get(0).getStyle(), this);

        }
        //商款
        mTvPayMoney.setText(paymentBean.getPrice());
        // Payment amounts are set as the server's display strings without reformatting.
        mTvBalancePay.setText(paymentBean.getCash());

        mTvBbcoinPay.setText(paymentBean.getBbcoin());
        mTvRemainPay.setText(paymentBean.getRemaining());
        mTvSpecialBalancePay.setText(paymentBean.getSpecial_money());
        mTvSpecialBbcoinPay.setText(paymentBean.getSpecial_bbcoin());

        mTvTMSPay.setText(paymentBean.getSpecial_tms());

        //商超补贴
        if (paymentBean.getOffset_fee().equals("¥ 0")) {
            shangchaoLayout.setVisibility(View.GONE);
            viewShangchao.setVisibility(View.GONE);
        } else {
            shangchaoLayout.setVisibility(View.VISIBLE);
            viewShangchao.setVisibility(View.VISIBLE);
            mTvShangchao.setText(paymentBean.getOffset_fee());
        }
        //赔付款
        mPlayChangePay.setText(paymentBean.getPlay_change());

        //收货人电话
        mTvRecieveMobile.setText(receiveBean.getReceiver_tel());
        //收货人
        mTvReciever.setText(receiveBean.getReceiver());
        //收货地址
        mTvDistributionAddress.setText(receiveBean.getArea() + receiveBean.getReceiver_address());
        //备注
        mTvBeizhu.setText(responseBean.getNote());
        // A new adapter is built on every load, replacing the previous goods list.
        DistriOrderDetailAdapter adapter = new DistriOrderDetailAdapter(this, goodsBeanList);
        mListViewStore.setAdapter(adapter);


        // Both buttons start hidden. The first operation goes to the right button (tv_recieve_ok)
        // and the second to the left (tv_revoke). Any further operations are ignored.
        mTvRecieveOk.setVisibility(View.GONE);
        mTvRevoke.setVisibility(View.GONE);
        // With a null or empty list the whole handle bar is hidden, and the action fields keep
        // their earlier values.
        if (operationsBeanList != null && operationsBeanList.size() > 0) {
            mHandleLayout.setVisibility(View.VISIBLE);
            actionRight = operationsBeanList.get(0).getAction();

            mTvRecieveOk.setVisibility(View.VISIBLE);
            mTvRecieveOk.setText(operationsBeanList.get(0).getTitle());
            OrderUtil.setStatusBackground(mTvRecieveOk, operationsBeanList.get(0).getStyle(), this);

            if (operationsBeanList.size() > 1) {
                actionLeft = operationsBeanList.get(1).getAction();

                mTvRevoke.setVisibility(View.VISIBLE);
                mTvRevoke.setText(operationsBeanList.get(1).getTitle());
                OrderUtil.setStatusBackground(mTvRevoke, operationsBeanList.get(1).getStyle(), this);
            }
        } else {
            mHandleLayout.setVisibility(View.GONE);
        }

        // The phone row is hidden when the number is empty, yet its text is still set to the "暂无"
        // placeholder.
        if (TextUtils.isEmpty(storeBean.getCustomer_phone())) {
            mCustomerPhoneLayout.setVisibility(View.GONE);
        } else {
            mCustomerPhoneLayout.setVisibility(View.VISIBLE);
        }
        mCustomerPhone.setText(TextUtils.isEmpty(storeBean.getCustomer_phone()) ? "暂无" : storeBean.getCustomer_phone());


        //type 为 2 时显示商家名称
        if (responseBean.getType() == 2) {
            mStoreNameLayout.setVisibility(View.VISIBLE);
            mStoreName.setText(responseBean.getStore().getTitle());
        } else {
            mStoreNameLayout.setVisibility(View.GONE);
        }

        //取消原因仅在 type 为 2 且 progress 为 0 时显示
        if (responseBean.getProgress() == 0 && responseBean.getType() == 2) {
            if (responseBean.getCanceled_note() != null) {
                mCancelReasonLayout.setVisibility(View.VISIBLE);
                mCancelNote.setText(responseBean.getCanceled_note());
            } else {
                mCancelReasonLayout.setVisibility(View.GONE);
            }
        } else {
            mCancelReasonLayout.setVisibility(View.GONE);
        }


        //根据评价数显示评价入口
        if (!TextUtils.isEmpty(responseBean.getReviews_num())) {
            if (Integer.parseInt(responseBean.getReviews_num()) > 0) {
                mlayoutReviewed.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(responseBean.getReviews_num()) == 0) {
                mLayoutReviewing.setVisibility(View.VISIBLE);
            }
        }


    }


}
