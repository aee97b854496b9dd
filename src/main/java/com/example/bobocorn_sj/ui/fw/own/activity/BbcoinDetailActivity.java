/*
 * Loads one bbcoin record using the "id" extra from the launching intent and fills the detail
 * screen with it. initView sets the title and creates the loading dialog before calling
 * httpGetBbcoinDetail, which needs that dialog to exist. The request goes through
 * OkGoUtils.OkGoPost. Its success callback parses the JSON into BbcoinDetailBean, writes the text
 * fields and colours the amount by sign. It makes the order row clickable only when the record
 * carries a trade id.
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
import com.example.bobocorn_sj.ui.fw.own.bean.BbcoinDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

public class BbcoinDetailActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvTitleBbcoin;
    TextView mTvDateBbcoin;
    TextView mTvNumBbcoin;
    TextView mTvBeiZhuBbcoin;
    TextView mTvOrderBbcoin;
    RelativeLayout orderBbcoinLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbcoin_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("抱抱币详情");
        loadingDialog = new LoadingDialog(this,"",R.style.ShareDialog);
        httpGetBbcoinDetail();
    }

    private void httpGetBbcoinDetail() {
        // Without a connection the user gets a toast and nothing is requested, so the loading
        // dialog is never shown in that case.
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id",getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.BBCOIN_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    BbcoinDetailBean detailBean = new Gson().fromJson(s, BbcoinDetailBean.class);

                    // Prefixing "" turns the trade id into a string, e.g. 1024 becomes "1024", so
                    // it can be compared with "0" and passed as an intent extra.
                    String trade_id = ""+detailBean.getResponse().getTrade_id();
                    mTvTitleBbcoin.setText(detailBean.getResponse().getType_name());
                    mTvDateBbcoin.setText(detailBean.getResponse().getCreated_at());
                    mTvNumBbcoin.setText(detailBean.getResponse().getBbcoin());
                    // The amount text is parsed only to choose a colour: "-3.5" gives red, while
                    // "0" or "12" gives green. Text that is not a number throws, and the catch
                    // below then leaves the remark and order number unset.
                    if(Double.parseDouble(detailBean.getResponse().getBbcoin()) < 0){
                        mTvNumBbcoin.setTextColor(Color.RED);
                    }else {
                        mTvNumBbcoin.setTextColor(getResources().getColor(R.color.green));
                    }
                    mTvBeiZhuBbcoin.setText(detailBean.getResponse().getRemark());
                    mTvOrderBbcoin.setText(detailBean.getResponse().getTrade_no());

                    String switch_page = detailBean.getResponse().getSwitch_page();
                    // A trade id of "0" or an empty one means there is no linked order, so the row
                    // stays inert; otherwise a tap opens the order page named by switch_page.
                    if (!TextUtils.isEmpty(trade_id) && !trade_id.equals("0")) {
                        orderBbcoinLayout.setFocusableInTouchMode(true);
                        orderBbcoinLayout.setClickable(true);
                        orderBbcoinLayout.setFocusable(true);
                        orderBbcoinLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // "1" opens the purchase order detail, "2" opens the distribution
                                // order detail, and any other value does nothing on tap.
                                if (switch_page.equals("1")){
                                    Intent intent = new Intent(BbcoinDetailActivity.this, PurchaseOrderDetailActivity.class);
                                    intent.putExtra("trade_id",trade_id);
                                    startActivity(intent);
                                }else if (switch_page.equals("2")){
                                    Intent intent = new Intent(BbcoinDetailActivity.this, DistributionOrderDetailActivity.class);
                                    intent.putExtra("trade_id",trade_id);
                                    startActivity(intent);
                                }
                            }
                        });
                    }else {
                        orderBbcoinLayout.setFocusableInTouchMode(false);
                        orderBbcoinLayout.setClickable(false);
                        orderBbcoinLayout.setFocusable(false);
                    }
                }catch (Exception e){
                    // Any failure while parsing or filling views is only logged; fields already
                    // set keep their values.
                    e.printStackTrace();
                }
            }
        });
    }

}
