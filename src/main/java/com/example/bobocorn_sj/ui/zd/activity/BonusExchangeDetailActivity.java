/*
 * Shows one bonus exchange order: its status, the list of goods, the bonus spent and remaining,
 * the address, the remark, the receiver and the shipping details. initView attaches the list
 * adapter and at once requests the order named by the intent's "id" extra. The response is parsed
 * with Gson and written into the views. The parsed status is also kept in a field. The logistics
 * row opens LogisticsActivity only when that status is 1, so a tap before the response arrives
 * does nothing.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.order.bean.ExchangeShopDetailBean;
import com.example.bobocorn_sj.ui.zd.adapter.ExchangeShopDetailAdapter;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class BonusExchangeDetailActivity extends BaseActivity {
    TextView mTvTitle;
    TextView mTvShopState;
    MyListView mListViewBonusShop;
    TextView mTvBonusConsume;
    TextView mTvBonusLast;
    TextView mTvShippingAddress;
    TextView mTvOrderRemark;
    TextView mTvReceiver;
    TextView mTvLogisticsCompany;
    TextView mTvShipmentNum;

    private ExchangeShopDetailAdapter exchangeShopDetailAdapter;
    /**
     * The response handler appends rows to this list and then notifies the adapter that was built
     * with it.
     */
    private List<ExchangeShopDetailBean.ResponseBean.GoodsBean> exchangeShopDetailList = new ArrayList<>();
    /**
     * Order status from the response. It is 0 until the response arrives, and click() acts only on
     * 1.
     */
    int status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonus_exchange_detail;
    }

    @Override
    public void initView() {
        initToolbar();
         loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        exchangeShopDetailAdapter = new ExchangeShopDetailAdapter(this, exchangeShopDetailList);
        mListViewBonusShop.setAdapter(exchangeShopDetailAdapter);
        httpExchangeDetail();
    }

    private void initToolbar(){
        mTvTitle.setText("兑换详情");
    }

    private void httpExchangeDetail() {
        // Without a connection the screen shows a toast and keeps its empty list and default
        // texts.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // The same "id" extra is passed on to LogisticsActivity in click().
        httpParams.put("id", getIntent().getStringExtra("id"));
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_EXCHANGE_DETAIL, this, httpParams, this, loadingDialog,
                new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    ExchangeShopDetailBean exchangeShopDetailBean = new Gson().fromJson(data, ExchangeShopDetailBean.class);
                    mTvShopState.setText(exchangeShopDetailBean.getResponse().getStatus_fmt());
                    status = exchangeShopDetailBean.getResponse().getStatus();
                    // Statuses 1, 2 and 3 each get their own text color, and any other value keeps
                    // the current color.
                    if (exchangeShopDetailBean.getResponse().getStatus() == 1) {
                        mTvShopState.setTextColor(Color.parseColor("#7bd35d"));
                    } else if (exchangeShopDetailBean.getResponse().getStatus() == 2) {
                        mTvShopState.setTextColor(Color.RED);
                    } else if (exchangeShopDetailBean.getResponse().getStatus() == 3) {
                        mTvShopState.setTextColor(Color.parseColor("#dcdcdc"));
                    }
                    List<ExchangeShopDetailBean.ResponseBean.GoodsBean> goodsBeans = exchangeShopDetailBean.getResponse().getGoods();
                    // With no goods array the handler returns here, so the bonus, address,
                    // receiver and logistics texts stay unset and only the status line is shown.
                    if (goodsBeans == null) return;
                    exchangeShopDetailList.addAll(goodsBeans);
                    exchangeShopDetailAdapter.notifyDataSetChanged();
                    // Both bonus amounts get the unit 奖励金 appended.
                    mTvBonusConsume.setText(exchangeShopDetailBean.getResponse().getBouns_pay() + "奖励金");
                    mTvBonusLast.setText(exchangeShopDetailBean.getResponse().getBonus_remain() + "奖励金");
                    mTvShippingAddress.setText(exchangeShopDetailBean.getResponse().getAddress());
                    mTvOrderRemark.setText(exchangeShopDetailBean.getResponse().getRemark());
                    // Shown as name|mobile, for example "Li|13800000000".
                    mTvReceiver.setText(exchangeShopDetailBean.getResponse().getConsignee() + "|" + exchangeShopDetailBean.getResponse().getMobile());
                    mTvLogisticsCompany.setText(exchangeShopDetailBean.getResponse().getLogistics_company());
                    mTvShipmentNum.setText(exchangeShopDetailBean.getResponse().getLogistics_number());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Status 1 opens the logistics screen for this order's id, and every other status, including
     * the initial 0, leaves the tap without effect.
     */
    public void click() {
        switch (status) {
            case 1:
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("id",getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
            default:break;
        }
    }
}
