package com.example.bobocorn_sj.ui.fw.store.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 改价 (店铺详情进入, 带 store_id)
 */
public class ChangePriceActivity extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_price;
    }

    @Override
    public void initView() {
        mTvTitle.setText("改价");
    }
}
