/*
 * Shows one advert balance record. On start it posts the record id from the launching intent to
 * the detail endpoint and fills four text views from the returned "response" object. initView has
 * to create loadingDialog before getData runs, because getData shows it and hands it to the post
 * helper. The TextView fields are assigned by AdvertMoneyDetailActivity$$ViewBinder.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

/**
 * 广告余额详情
 */
public class AdvertMoneyDetailActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvTypeName;//类型
    TextView mTvDate;//日期
    TextView mTvNum;//金额
    TextView mTvRemark;//备注

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_money_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("广告余额详情");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        getData();
    }

    private void getData() {
        // When offline it shows a toast and returns, without showing the dialog or retrying later.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The caller must pass the record id as the string extra "id". If it is absent,
        // getStringExtra returns null and that null is what gets put as the parameter.
        params.put("id", getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.ADVERT_MONEY_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // getJSONObject throws when "response" is missing. The optString calls below
                    // return an empty string for missing keys, so an absent field blanks its view
                    // instead of throwing.
                    JSONObject response = new JSONObject(s).getJSONObject("response");
                    mTvTypeName.setText(response.optString("type_name"));
                    mTvDate.setText(response.optString("created_at"));
                    String adCash = response.optString("ad_cash");
                    mTvNum.setText(adCash);
                    // The colour is decided from the text alone: "-12.50" turns red, while "12.50"
                    // or an empty amount turns green.
                    if (adCash.startsWith("-")) {
                        mTvNum.setTextColor(Color.RED);
                    } else {
                        mTvNum.setTextColor(getResources().getColor(R.color.green));
                    }
                    mTvRemark.setText(response.optString("remark"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
