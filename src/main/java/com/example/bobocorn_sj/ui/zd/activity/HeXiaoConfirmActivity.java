/*
 * Shows a scanned coupon passed in through the intent and, once the user confirms, posts a
 * redemption request and reports the coins earned. initView fills the labels from the codeInfoBean
 * parcelable and keeps the code, channel id and store id for the later request. Tapping confirm
 * starts a location lookup and opens a confirmation dialog at the same time. The location callback
 * writes the longitude and latitude fields, and goHeXiaoCode reads them only when the positive
 * button is pressed, so a position is sent only if the fix has arrived by then.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.bean.HeXiaoCardBean;
import com.example.bobocorn_sj.ui.zd.bean.HeXiaoCodeInfo;
import com.example.bobocorn_sj.utils.GDLocationUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

public class HeXiaoConfirmActivity extends BaseSwipebackActivity implements View.OnClickListener {
    TextView mTvTitle;
    TextView mTvConfirmName;
    TextView mTvConfirmCode;
    TextView mTvUseTime;
    TextView mTvUseCondition;
    TextView mTvCoin;
    TextView mTvConfirm;
    TextView mTvPlatform;

    private HeXiaoCodeInfo.ResponseBean codeInfoBean;
    /**
     * Scratch value written by setTextColor and read right after each call; the two calls in
     * initView overwrite it in turn.
     */
    private SpannableStringBuilder builder;
    /**
     * Both are 0 when the intent lacks the extra, and a zero storeId keeps store_id out of the
     * request.
     */
    private int channelId,storeId;
    private String hexiaoCode;
    /**
     * Written asynchronously by the location callback; null until it fires.
     */
    private String longitude, latitude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_he_xiao_confirm;
    }

    @Override
    public void initView() {
        mTvTitle.setText("扫描成功");
        if (getIntent() != null) {
            codeInfoBean = getIntent().getParcelableExtra("codeInfoBean");
            channelId = getIntent().getIntExtra("id", 0);
            storeId = getIntent().getIntExtra("store_id", 0);
            hexiaoCode = codeInfoBean.getCode();
            // A missing or empty platform name shows as a blank label.
            if(!TextUtils.isEmpty(codeInfoBean.getPlatform_name())){
                mTvPlatform.setText(codeInfoBean.getPlatform_name());
            }else{
                mTvPlatform.setText("");
            }
            mTvConfirmName.setText(codeInfoBean.getGood_name());
            mTvConfirmCode.setText("卡券号: " + codeInfoBean.getCode());
            setTextColor("可用时间: " + codeInfoBean.getUse_time());
            mTvUseTime.setText(builder);
            setTextColor("可用条件: " + codeInfoBean.getUse_condition());
            mTvUseCondition.setText(builder);
            mTvCoin.setText("+" + codeInfoBean.getBbcoin() + "抱抱币");
            mTvConfirm.setOnClickListener(this);
        }
    }

    /**
     * Colors characters 0 to 4 (end index 5 is exclusive). For "可用时间: ..." that is the
     * four-character label plus its colon, and the value after it keeps the default color. Callers
     * always pass a label longer than five characters, so the span fits.
     */
    private void setTextColor(String string) {
        builder = new SpannableStringBuilder(string);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#434343"));
        builder.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    @Override
    public void onClick(View v) {
        // The lookup starts before the dialog opens, so the coordinates can arrive while the
        // dialog is showing.
        getCurrentLocation();
        confirmHeXiaoDialog();
    }

    private void confirmHeXiaoDialog() {
        new AlertIosDialog(this)
                .builder(R.layout.view_alertios_dialog)
                .setMsg(getResources().getString(R.string.dialog_confim_hexiao))
                .setCancelable(false)
                .setNegativeButton(getResources().getString(R.string.dialog_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setPositiveButton(getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goHeXiaoCode(longitude, latitude);
                    }
                }).show();
    }

    /**
     * 获取定位
     */
    private void getCurrentLocation() {
        GDLocationUtil.getCurrentLocation(new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                longitude = String.valueOf(location.getLongitude());
                latitude = String.valueOf(location.getLatitude());
            }
        });
    }

    /**
     * address carries the longitude passed from confirmHeXiaoDialog. Position is added as
     * "longitude,latitude" only when both values are non-empty and neither is "0.0"; for example
     * 116.4 and 39.9 give "116.4,39.9". Otherwise the request carries code and channel, plus
     * store_id when it is non-zero.
     */
    private void goHeXiaoCode(String address, String latitude) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("code",hexiaoCode);
        httpParams.put("channel", channelId);

        if(!TextUtils.isEmpty(address)
                && !TextUtils.isEmpty(latitude)
                && !address.equals("0.0")
                && !latitude.equals("0.0")){
            String position = address + "," + latitude;
            httpParams.put("position", position);
        }

        if(storeId != 0){
            httpParams.put("store_id",storeId);
        }

        OkGoUtils.OkGoPost(HttpInterface.HEXIAO_CARD, HeXiaoConfirmActivity.this, httpParams, this, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                HeXiaoCardBean cardBean = new Gson().fromJson(s, HeXiaoCardBean.class);
                // Only a parsed body with code 0 shows the coin dialog; any other result leaves
                // the screen open with no message from this callback.
                if (cardBean != null && cardBean.getCode() == 0) {
                    HeXiaoCardBean.ResponseBean responseBean = cardBean.getResponse();
                    getCoinDialog(responseBean.getBbcoin());
                }
            }
        });
    }

    /**
     * Fills the coin count into the dialog_confim_coin string; the dialog's only button closes
     * this screen.
     */
    private void getCoinDialog(int bbcoin) {
        new AlertIosDialog(this)
                .builder(R.layout.view_alertios_dialog)
                .setMsg(getResources().getString(R.string.dialog_confim_coin, Integer.toString(bbcoin)))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GDLocationUtil.destroyLocation();
    }
}
