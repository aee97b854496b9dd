/*
 * Shows one deposit record. initView sets the header, builds the loading dialog and posts the
 * record id taken from the launching intent. The success callback parses the JSON into
 * YajinDetailBean, fills the fields and keeps the trade id, which click later uses to open the
 * purchase order detail. The TextViews are assigned by YajinDetailActivity$$ViewBinder.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.bean.YajinDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

/**
 * 押金详情
 */
public class YajinDetailActivity extends BaseActivity {
    TextView mTvTitle;//标题
    TextView mTvTitleYajin;//标题
    TextView mTvDateYajin;//日期
    TextView mTvNumYajin;//数量
    TextView mTvBeiZhuYajin;//备注
    TextView mTvOrderYajin;//订单编号

    /**
     * Trade id from the parsed response; it stays null until a response arrives, and while it is
     * null or empty, click does nothing.
     */
    private String trade_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yajin_detail;
    }

    @Override
    public void initView() {
        initToolbar();
        // The dialog must exist before getData runs, because getData shows it and hands it to the
        // post helper.
        loadingDialog = new LoadingDialog(YajinDetailActivity.this, "", R.style.ShareDialog);
        getData();
    }

    private void initToolbar() {
        mTvTitle.setText("押金详情");
    }

//点击
    public void click(){
        if (!TextUtils.isEmpty(trade_id)){
            Intent intent = new Intent(YajinDetailActivity.this,PurchaseOrderDetailActivity.class);
            intent.putExtra("trade_id",trade_id);
            startActivity(intent);
        }

    }

//调取押金详情
    private void getData(){
        // With no connection the request is never sent and the dialog never shows, so the fields
        // stay blank; getData runs only from initView.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The id comes from the "id" extra, which AccountMsgAdapter fills with the message's
        // relation id for category 53.
        params.put("id",getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.DEPOSIT_DETAIL, this, params, YajinDetailActivity.this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    YajinDetailBean yajinDetailBean = new Gson().fromJson(s,YajinDetailBean.class);
                    // Concatenating with "" turns the trade id into text whatever type the getter
                    // returns.
                    trade_id = yajinDetailBean.getResponse().getTrade_id() + "";
                    mTvTitleYajin.setText(yajinDetailBean.getResponse().getType_name());
                    mTvDateYajin.setText(yajinDetailBean.getResponse().getCreated_at());
                    mTvNumYajin.setText(yajinDetailBean.getResponse().getDeposit());
                    // The deposit text must parse as a number: "-200" turns red, while "0" or
                    // "200" turns green. A value that does not parse throws, and the catch leaves
                    // the remark and order number unset.
                    if (Double.parseDouble(yajinDetailBean.getResponse().getDeposit()) < 0){
                        mTvNumYajin.setTextColor(Color.RED);
                    }else {
                        mTvNumYajin.setTextColor(getResources().getColor(R.color.green));
                    }
                    mTvBeiZhuYajin.setText(yajinDetailBean.getResponse().getRemark());
                    mTvOrderYajin.setText(yajinDetailBean.getResponse().getTrade_no());

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
