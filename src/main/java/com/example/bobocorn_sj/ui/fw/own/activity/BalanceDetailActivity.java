/*
 * Shows a single balance record fetched by the "id" intent extra and, when the record points at a
 * trade, lets the order row open the matching order detail screen. initView sets the title,
 * creates the loading dialog, shows or hides the store name from the "direction" extra and then
 * posts the request. The success callback parses the JSON body with Gson and fills every text
 * view. The loading dialog must exist before httpGetMoneyDetail runs, because the request shows it
 * and hands it to OkGoUtils.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.bean.BalanceDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

/**
 * 描述余额详情
 */

public class BalanceDetailActivity
        extends BaseSwipebackActivity {


    TextView mTvTitle;
    TextView mTvTitleBalance;
    TextView mTvDateBalance;
    TextView mTvNumBalance;
    TextView mTvBeiZhu;
    TextView mTvOrderBalance;
    RelativeLayout orderBalanceLayout;
    TextView mTvStoreName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    public void initView() {
        initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Only "2" shows and only "1" hides the store name; a missing or other direction leaves
        // the visibility the layout sets.
        if (getIntent().getStringExtra("direction") != null) {
            if (getIntent().getStringExtra("direction").equals("2")) {
                mTvStoreName.setVisibility(View.VISIBLE);
            } else if (getIntent().getStringExtra("direction").equals("1")) {
                mTvStoreName.setVisibility(View.GONE);
            }
        }
        httpGetMoneyDetail();
    }

    private void initToolbar() {
        mTvTitle.setText("余额详情");
    }

    private void httpGetMoneyDetail() {
        // When offline only a toast is shown, so the views keep their layout text and the dialog
        // never opens.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MONEY_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    BalanceDetailBean balanceDetailBean = new Gson().fromJson(body, BalanceDetailBean.class);
                    // Concatenating with "" turns the trade id into text, so a numeric zero id
                    // becomes "0" and is caught by the check below.
                    final String trade_id = balanceDetailBean.getResponse().getTrade_id() + "";
                    mTvTitleBalance.setText(balanceDetailBean.getResponse().getType_name());
                    mTvDateBalance.setText(balanceDetailBean.getResponse().getCreated_at());
                    mTvNumBalance.setText(balanceDetailBean.getResponse().getMoney());
                    mTvStoreName.setText(balanceDetailBean.getResponse().getStore_name());
                    // The sign picks the colour: "-12.50" parses to a negative number and turns
                    // red, while "0.00" or any positive amount is green. A money string that does
                    // not parse throws into the catch below, leaving the remark, trade number and
                    // order row untouched.
                    if (Double.parseDouble(balanceDetailBean.getResponse().getMoney()) < 0.00) {
                        mTvNumBalance.setTextColor(Color.RED);
                    } else {
                        mTvNumBalance.setTextColor(getResources().getColor(R.color.green));
                    }
                    mTvBeiZhu.setText(balanceDetailBean.getResponse().getRemark());
                    mTvOrderBalance.setText(balanceDetailBean.getResponse().getTrade_no());
                    final String switch_page = balanceDetailBean.getResponse().getSwitch_page();
                    // An empty or "0" trade id means there is no linked order, so the row is made
                    // non-clickable and gets no listener.
                    if (TextUtils.isEmpty(trade_id) || trade_id.equals("0")) {
                        orderBalanceLayout.setFocusableInTouchMode(false);
                        orderBalanceLayout.setClickable(false);
                        orderBalanceLayout.setFocusable(false);
                    } else {
                        orderBalanceLayout.setFocusableInTouchMode(true);
                        orderBalanceLayout.setClickable(true);
                        orderBalanceLayout.setFocusable(true);
                        orderBalanceLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // switch_page "1" opens the purchase order detail and "2" the
                                // distribution order detail, both with the same trade id; any
                                // other value does nothing.
                                if (switch_page.equals("1")) {
                                    Intent intent = new Intent(BalanceDetailActivity.this, PurchaseOrderDetailActivity.class);
                                    intent.putExtra("trade_id", trade_id);
                                    startActivity(intent);
                                } else if (switch_page.equals("2")) {
                                    Intent intent = new Intent(BalanceDetailActivity.this, DistributionOrderDetailActivity.class);
                                    intent.putExtra("trade_id", trade_id);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any parse or field error is only logged, so the screen keeps whatever was
                    // filled in before the failure.
                    e.printStackTrace();

                }
            }
        });
    }
}
