package com.example.bobocorn_sj.ui.cam.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 影城详情
 */
public class CamStoreDetailActivity extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cam_store_detail;
    }

    @Override
    public void initView() {
        initToolbar();
    }

    private void initToolbar() {
        mTvTitle.setText("影城详情");
    }
}
