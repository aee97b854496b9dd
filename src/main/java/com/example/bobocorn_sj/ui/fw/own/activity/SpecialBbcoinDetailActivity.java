/*
 * Shows one special-cooperation coin record, fetched by the "id" intent extra, and makes the order
 * row open that order's detail screen when the record is tied to an order. initView creates the
 * loading dialog and starts the single request. The reply is parsed with Gson into
 * SpecialBbcoinDetailBean and written into the text views, with the amount colored red when
 * negative and green otherwise. switch_page, read when the reply arrives and captured by the click
 * listener, decides which order screen opens.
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
import com.example.bobocorn_sj.ui.fw.own.bean.SpecialBbcoinDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import butterknife.Bind;

/**
 * 专项合作抱抱币详情
 */
public class SpecialBbcoinDetailActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_special_bbcoin)
    TextView mTvTitleSpecialBbcoin;
    @Bind(R.id.tv_date_special_bbcoin)
    TextView mTvDateSpecialBbcoin;
    @Bind(R.id.tv_num_special_bbcoin)
    TextView mTvNumSpecialBbcoin;
    @Bind(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @Bind(R.id.tv_special_bbcoin_trade)
    TextView mTvSpecialBbcoinTrade;
    @Bind(R.id.order_special_bbcoin_layout)
    RelativeLayout orderSpecialBbcoinLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_bbcoin_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("专项合作抱抱币详情");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpGetSpecialBbcoinDetail();
    }

    private void httpGetSpecialBbcoinDetail() {
        // When offline, no request is made and the screen stays blank apart from its title.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SPECIAL_BBCOIN_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    SpecialBbcoinDetailBean bean = new Gson().fromJson(response, SpecialBbcoinDetailBean.class);
                    // trade_id is turned into a string so that it can be compared with "0" and
                    // passed on as a string extra.
                    final String trade_id = "" + bean.getResponse().getTrade_id();
                    mTvTitleSpecialBbcoin.setText(bean.getResponse().getType_name());
                    mTvDateSpecialBbcoin.setText(bean.getResponse().getCreated_at());
                    mTvNumSpecialBbcoin.setText(bean.getResponse().getSpecial_bbcoin());
                    // The sign of the amount picks the color: "-12.5" parses below zero and shows
                    // red, while "0" and "8" show green. A null or non-numeric amount throws here,
                    // and the catch skips every field set after this line.
                    if (Double.parseDouble(bean.getResponse().getSpecial_bbcoin()) < 0) {
                        mTvNumSpecialBbcoin.setTextColor(Color.RED);
                    } else {
                        mTvNumSpecialBbcoin.setTextColor(getResources().getColor(R.color.green));
                    }
                    mTvBeizhu.setText(bean.getResponse().getRemark());
                    mTvSpecialBbcoinTrade.setText(bean.getResponse().getTrade_no());
                    final String switch_page = bean.getResponse().getSwitch_page();
                    // An empty or "0" trade_id means there is no linked order, so the row gets no
                    // listener and is made non-clickable and non-focusable.
                    if (!TextUtils.isEmpty(trade_id) && !trade_id.equals("0")) {
                        orderSpecialBbcoinLayout.setFocusableInTouchMode(true);
                        orderSpecialBbcoinLayout.setClickable(true);
                        orderSpecialBbcoinLayout.setFocusable(true);
                        orderSpecialBbcoinLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // switch_page "1" opens the purchase order detail and "2" opens
                                // the distribution order detail; any other value makes the tap do
                                // nothing. Both screens receive the same trade_id extra.
                                if ("1".equals(switch_page)) {
                                    Intent intent = new Intent(SpecialBbcoinDetailActivity.this, PurchaseOrderDetailActivity.class);
                                    intent.putExtra("trade_id", trade_id);
                                    startActivity(intent);
                                } else if ("2".equals(switch_page)) {
                                    Intent intent = new Intent(SpecialBbcoinDetailActivity.this, DistributionOrderDetailActivity.class);
                                    intent.putExtra("trade_id", trade_id);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        orderSpecialBbcoinLayout.setFocusableInTouchMode(false);
                        orderSpecialBbcoinLayout.setClickable(false);
                        orderSpecialBbcoinLayout.setFocusable(false);
                    }
                } catch (Exception e) {
                    // Any failure while parsing or filling the views is only logged. Fields set
                    // before the failure keep their new values, and later fields stay as they
                    // were.
                    e.printStackTrace();
                }
            }
        });
    }
}
