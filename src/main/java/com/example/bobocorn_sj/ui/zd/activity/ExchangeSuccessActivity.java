/*
 * Sets the screen title in initView. click opens BonusExchangeRecordActivity without finishing
 * this activity, so Back returns here.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

public class ExchangeSuccessActivity extends BaseSwipebackActivity {
    TextView mTvTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_success;
    }


    @Override
    public void initView() {
        mTvTitle.setText("兑换中心");
    }

    public void click() {
        Intent intent = new Intent(this, BonusExchangeRecordActivity.class);
        startActivity(intent);
    }
}
