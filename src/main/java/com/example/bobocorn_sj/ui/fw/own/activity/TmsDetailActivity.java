/*
 * Loads a single TMS earnings record by the "id" extra and fills the detail views from the
 * response. The amount is coloured by its sign. The order row becomes a link only when the record
 * carries a non-zero trade id. switch_page then picks which order detail screen opens. Parsing and
 * view updates all run inside the success callback, in one try block.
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
import com.example.bobocorn_sj.ui.fw.own.bean.TmsDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import butterknife.Bind;

/**
 * TMS排期收益详情
 */
public class TmsDetailActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_tms)
    TextView mTvTitleTms;
    @Bind(R.id.tv_date_tms)
    TextView mTvDateTms;
    @Bind(R.id.tv_num_tms)
    TextView mTvNumTms;
    @Bind(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @Bind(R.id.tv_tms_trade)
    TextView mTvTmsTrade;
    @Bind(R.id.order_tms_layout)
    RelativeLayout orderTmsLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tms_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("TMS排期收益详情");
        // The dialog is created before httpGetTmsDetail because that method shows it and passes it
        // to the request helper.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpGetTmsDetail();
    }

    private void httpGetTmsDetail() {
        // Without a connection it only shows a toast. The screen stays empty, and nothing retries.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The record id comes from the launching Intent. If the extra is missing, null is sent.
        params.put("id", getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TMS_SPECIAL_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    TmsDetailBean bean = new Gson().fromJson(response, TmsDetailBean.class);
                    // Concatenation turns whatever getTrade_id returns into a string, so a numeric
                    // 0 becomes "0". The check below treats "0" as meaning no linked order.
                    final String trade_id = "" + bean.getResponse().getTrade_id();
                    mTvTitleTms.setText(bean.getResponse().getType_name());
                    mTvDateTms.setText(bean.getResponse().getCreated_at());
                    mTvNumTms.setText(bean.getResponse().getSpecial_tms());
                    // A negative amount such as "-12.5" turns red, while "0" or "8" turns green. A
                    // non-numeric amount throws here, so the views after this step keep their
                    // layout text.
                    if (Double.parseDouble(bean.getResponse().getSpecial_tms()) < 0) {
                        mTvNumTms.setTextColor(Color.RED);
                    } else {
                        mTvNumTms.setTextColor(getResources().getColor(R.color.green));
                    }
                    mTvBeizhu.setText(bean.getResponse().getRemark());
                    mTvTmsTrade.setText(bean.getResponse().getTrade_no());
                    final String switch_page = bean.getResponse().getSwitch_page();
                    // Only a trade id that is neither empty nor "0" makes the row clickable. The
                    // id is captured as final for the listener.
                    if (!TextUtils.isEmpty(trade_id) && !trade_id.equals("0")) {
                        orderTmsLayout.setFocusableInTouchMode(true);
                        orderTmsLayout.setClickable(true);
                        orderTmsLayout.setFocusable(true);
                        orderTmsLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // switch_page "1" opens the purchase order detail and "2" opens
                                // the distribution order detail. Any other value leaves the tap
                                // with no effect.
                                if ("1".equals(switch_page)) {
                                    Intent intent = new Intent(TmsDetailActivity.this, PurchaseOrderDetailActivity.class);
                                    intent.putExtra("trade_id", trade_id);
                                    startActivity(intent);
                                } else if ("2".equals(switch_page)) {
                                    Intent intent = new Intent(TmsDetailActivity.this, DistributionOrderDetailActivity.class);
                                    intent.putExtra("trade_id", trade_id);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // Clearing all three flags stops the row from reacting to taps or taking
                        // focus when there is no order to open.
                        orderTmsLayout.setFocusableInTouchMode(false);
                        orderTmsLayout.setClickable(false);
                        orderTmsLayout.setFocusable(false);
                    }
                } catch (Exception e) {
                    // Any failure in parsing or filling views ends up here and is only printed.
                    // The user sees whatever was filled before it.
                    e.printStackTrace();
                }
            }
        });
    }
}
