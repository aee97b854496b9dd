package com.example.bobocorn_sj.ui.fw.main.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 添加市场人员
 */
public class AddMarketPersonnelActivity extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_market_personnel;
    }

    @Override
    public void initView() {
        mTvTitle.setText("添加人员");
    }
}
