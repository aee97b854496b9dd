/*
 * Loads one balance record by the "id" extra and fills the detail screen with it. initView sets
 * the title and creates the loading dialog before requesting the record, because the request shows
 * that dialog and passes it to the post helper. On success the JSON becomes a
 * SpecialBalanceDetailBean and the text fields are filled. The amount is coloured by its sign. The
 * order row links to a purchase or distribution order page only when the record carries a trade
 * id.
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
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.bean.SpecialBalanceDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

public class SpecialBalanceDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_balance_detail;
    }
    TextView mTvTitle;
    @Override
    public void initView() {
      initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
       httpGetSpecialBalanceDetail();
    }
    private void initToolbar(){
      mTvTitle.setText("专项合作余额详情");
    }
    TextView mTvTitleSpecialBalance;
    TextView mTvDateSpecialBalance;
    TextView mTvNumSpecialBalance;
    TextView mTvBeizhu;
    TextView mTvSpecialBalanceTrade;
    RelativeLayout orderSpecialBalanceLayout;

    private void httpGetSpecialBalanceDetail(){
        // With no connection the method returns after a toast. The dialog is never shown, and the
        // fields keep whatever the layout gave them.
        if(!NetworkUtils.isConnected() ) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SPECIAL_MONEY_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    SpecialBalanceDetailBean bean =new Gson().fromJson(response, SpecialBalanceDetailBean.class);
                    // Concatenating with "" turns the trade id into text for the checks below and
                    // for the intent extra. A trade id of 0 becomes "0", which leaves the row
                    // inert.
                    String trade_id = "" + bean.getResponse().getTrade_id();
                    mTvTitleSpecialBalance.setText(bean.getResponse().getType_name());
                    mTvDateSpecialBalance.setText(bean.getResponse().getCreated_at());
                    mTvNumSpecialBalance.setText(bean.getResponse().getSpecial_money());
                    // The amount arrives as a string and is parsed only to pick a colour: "-12.5"
                    // shows red, while "0" or "12.5" shows green. A value that cannot be parsed
                    // throws into the catch below, so the remark, trade number and row state are
                    // then left unset.
                    if (Double.parseDouble(bean.getResponse().getSpecial_money()) < 0) {
                        mTvNumSpecialBalance.setTextColor(Color.RED);
                    }
                    else
                        mTvNumSpecialBalance.setTextColor(getResources().getColor(R.color.green));
                    mTvBeizhu.setText(bean.getResponse().getRemark());
                    mTvSpecialBalanceTrade.setText(bean.getResponse().getTrade_no());
                    final String  switch_page = bean.getResponse().getSwitch_page();
                    if (!TextUtils.isEmpty(trade_id) && !trade_id.equals("0")) {
                        orderSpecialBalanceLayout.setFocusableInTouchMode(true);
                        orderSpecialBalanceLayout.setClickable(true);
                        orderSpecialBalanceLayout.setFocusable(true);
                        orderSpecialBalanceLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only "1" and "2" lead anywhere; with any other switch_page
                                // value, a tap does nothing.
                                if (switch_page.equals("1")) {
                                    Intent intent = new Intent(SpecialBalanceDetailActivity.this, PurchaseOrderDetailActivity.class);
                                    intent.putExtra("trade_id", trade_id);
                                    startActivity(intent);
                                } else if (switch_page.equals("2")) {
                                    Intent intent = new Intent(SpecialBalanceDetailActivity.this, DistributionOrderDetailActivity.class);
                                    intent.putExtra("trade_id", trade_id);
                                    startActivity(intent);
                                }
                            }

                        });
                    } else {
                        // Turning off clickability and focus keeps the row from acting as a button
                        // when there is no order to open.
                        orderSpecialBalanceLayout.setFocusableInTouchMode(false);
                        orderSpecialBalanceLayout.setClickable(false);
                        orderSpecialBalanceLayout.setFocusable(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
