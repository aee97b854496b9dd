package com.example.bobocorn_sj.ui.cam.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 独立审批
 */
public class ChangePriceReviewActivity extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_price_review;
    }

    @Override
    public void initView() {
        initToolbar();
    }

    private void initToolbar() {
        mTvTitle.setText("独立审批");
    }
}
