/*
 * Shows one order's details. initView reads the trade id from the launching intent and posts it to
 * the trade detail endpoint. The JSON reply is parsed into a DistributionOrderDetailBean, and
 * viewSetData copies its parts into the bound views. The views must already be bound when initView
 * runs, since it writes to mTvTitle and attaches a listener to mTvLogisticsInfo at once.
 * viewSetData also saves the order number and the first status's title and style, which the
 * logistics click handler reads to either show a cancelled-order dialog or open
 * LogisticsDetailActivity.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.LogisticsDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.adapter.DistriOrderDetailAdapter;
import com.example.bobocorn_sj.ui.fw.order.bean.DistributionOrderDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.OrderUtil;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

//订单详情

public class CamOrderDetailActivity extends BaseActivity {

    TextView mTvTitle;

    //订单号
    TextView mTvOrderNumber;

    //订单状态
    TextView mTvPending;
    //商品列表
    MyListView mListViewStore;

    //实付款
    TextView mTvAll;
    TextView mTvBalancePay;
    TextView mTvBbcoinPay;
    //待付款
    TextView mTvNopayNum;
    //付款方式
    TextView mTvPayWay;
    //收件人
    TextView mTvRecievePerson;
    //下单人
    TextView mTvPlaceOrderPerson;
    //配送信息
    TextView mTvDistributionPerson;

    TextView mTvLogisticsInfo;
    //收货地址
    TextView mTvAddress;
    //订单备注
    TextView mTextBeizhu;
    //奖励信息
    TextView mTvPayment;
    TextView mTvReward;

    LinearLayout mPayRewardLayout;
    RelativeLayout mRelaLayout;
    View mBottomPaddingView;

    //店铺图片
    ImageView mImageDistribution;

    //标题
    TextView mTvTitleDistri;

    //地址
    TextView mTvAddressDistri;

    TextView orderTime;
    TextView shipTime;
    TextView confirmTime;

    //特殊支付
    TextView mTvSpecialBbcoinPay;
    TextView mTvSpecialBalancePay;

    TextView mTvSpecialBalancePayment;
    TextView mTvSpecialBbcoinReward;

    /**
     * Read from the intent extra "trade_id" and sent unchanged as the request parameter. It stays
     * null if the extra is absent.
     */
    String trade_id;
    private Boolean isCanCall;
    private String mobile;
    private String no;
    /**
     * Title of the first status entry, compared with the cancelled label on a logistics tap. It is
     * null until a response with at least one status arrives.
     */
    private String ordertitle;
    private String style;

    @Override
    public void initView() {
        mTvTitle.setText("订单详情");
        loadingDialog = new LoadingDialog(this, "",R.style.ShareDialog);
        trade_id = getIntent().getStringExtra("trade_id");
        // The listener below is attached right after the request starts. A tap before viewSetData
        // has run finds no, ordertitle and style still null, and they are passed on as null.
        httpDistributionDetail();
        mTvLogisticsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancelled order only gets a dialog with one confirm button whose listener is
                // empty, and the logistics screen is not opened.
                if("已取消".equals(ordertitle)){
                    new AlertIosDialog(CamOrderDetailActivity.this).builder(R.layout.view_alertios_dialog).setTitle(getResources().getString(R.string.dialog_tip))
                            .setMsg(getResources().getString(R.string.dialog_order_status_cancel))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }else {
                    // Any other status, including none at all, opens the logistics screen with the
                    // saved order number, status title and style.
                    Intent intent = new Intent(CamOrderDetailActivity.this, LogisticsDetailActivity.class);
                    intent.putExtra("no",no);
                    intent.putExtra("title",ordertitle);
                    intent.putExtra("style",style);
                    startActivity(intent);
                }
            }
        });
    }

    //http获取订单详情
    private void httpDistributionDetail() {
        // Without a connection the method returns before the loading dialog is shown, so the
        // screen keeps its layout defaults and nothing retries.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(CamOrderDetailActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id, new boolean[0]);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_DETAIL_SHIPPING, CamOrderDetailActivity.this, params, CamOrderDetailActivity.this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    // Parsing and all of viewSetData share this try. A malformed reply or a
                    // failing step only prints a stack trace and leaves the views filled up to
                    // that step.
                    DistributionOrderDetailBean distributionOrderDetailBean = new Gson().fromJson(json, DistributionOrderDetailBean.class);
                    viewSetData(distributionOrderDetailBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only reward and express are checked for null. If the bean yields null for response, times,
     * status, store, submitter, payment or receive, an exception ends the method there, and the
     * catch in onSuccess takes it.
     */
    private void viewSetData(DistributionOrderDetailBean daiFuKuanBean) {
        isCanCall = true;
        DistributionOrderDetailBean.ResponseBean response = daiFuKuanBean.getResponse();
        DistributionOrderDetailBean.ResponseBean.StoreBean store = response.getStore();
        DistributionOrderDetailBean.ResponseBean.SubmitterBean submitter = response.getSubmitter();
        DistributionOrderDetailBean.ResponseBean.PaymentBean payment = response.getPayment();
        DistributionOrderDetailBean.ResponseBean.ReceiveBean receive = response.getReceive();
        DistributionOrderDetailBean.ResponseBean.RewardBean reward = response.getReward();
        List<DistributionOrderDetailBean.ResponseBean.StatusBean> status = response.getStatus();
        response.getOperations();
        List<DistributionOrderDetailBean.ResponseBean.GoodsBean> goods = response.getGoods();
        DistributionOrderDetailBean.ResponseBean.ExpressBean express = response.getExpress();
        DistributionOrderDetailBean.ResponseBean.TimesBean times = response.getTimes();
        no = response.getNo();
        mTvOrderNumber.setText(response.getNo());
        orderTime.setText(times.getCreated_at());
        shipTime.setText(times.getDeliveried_at());
        confirmTime.setText(times.getReceived_at());
        // Only the first status entry counts. With an empty list, the status label keeps its
        // layout text and ordertitle and style keep their earlier values.
        if(status.size()>0){
            ordertitle = status.get(0).getTitle();
            style = status.get(0).getStyle();
            mTvPending.setText(status.get(0).getTitle());
            // OrderUtil sizes the status label from the title and colours it from the style
            // string.
            OrderUtil.setStatusWidth(mTvPending,status.get(0).getTitle(),this);
        OrderUtil.setStatusBackground(mTvPending,status.get(0).getStyle(),this);
        }

        //店铺图片
        if (!TextUtils.isEmpty(store.getCover()))
            Glide.with(this).load(store.getCover()).placeholder(R.mipmap.item_imagebackground).into(mImageDistribution);

        //店铺标题
        mTvTitleDistri.setText(store.getTitle());

        mobile = submitter.getMobile();

        //店铺地址
        mTvAddressDistri.setText(store.getAddress());


        //实付款
        mTvAll.setText(payment.getPrice());

        mTvBalancePay.setText(payment.getCash());
        mTvBbcoinPay.setText(payment.getBbcoin());
        mTvNopayNum.setText(payment.getRemaining());
        mTvSpecialBalancePay.setText(payment.getSpecial_money());
        mTvSpecialBbcoinPay.setText(payment.getSpecial_bbcoin());
        mTvPayWay.setText("暂无");
        // Concatenation turns a missing name or phone into the text "null", for example "null |
        // null" when both are missing.
        mTvRecievePerson.setText(receive.getReceiver() + " | " + receive.getReceiver_tel());
        //下单人
        mTvPlaceOrderPerson.setText(submitter.getName() + " | " + submitter.getMobile());

        // Area and street address are joined with no separator.
        mTvAddress.setText(receive.getArea()+receive.getReceiver_address());

        mTextBeizhu.setText(response.getNote());

        // Without reward data, the reward row keeps the visibility the layout gives it, and the
        // four reward fields are left untouched.
        if (reward!=null){//有奖励信息时显示
            mPayRewardLayout.setVisibility(View.VISIBLE);
            mTvPayment.setText(reward.getCash());
            mTvReward.setText(reward.getBbcoin());
            mTvSpecialBalancePayment.setText(reward.getSpecial_money());
            mTvSpecialBbcoinReward.setText(reward.getSpecial_bbcoin());
        }

        //商品列表
        DistriOrderDetailAdapter goodsAdapter = new DistriOrderDetailAdapter(this, goods);
        mListViewStore.setAdapter(goodsAdapter);
        // Without express data, the delivery line keeps its layout text.
        if (express!=null){//配送信息为空时不设置
            mTvDistributionPerson.setText(express.getExpress_name() + " | " + express.getExpress_tel());
        }
    }
    /**
     * The layout this returns must contain every id the binder looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_cam_order_detail;
    }
}
