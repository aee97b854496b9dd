package com.example.bobocorn_sj.ui.cam.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 影院排期
 */
public class CamCinemaPlanActivity extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cam_cinema_plan;
    }

    @Override
    public void initView() {
        initToolbar();
    }

    private void initToolbar() {
        mTvTitle.setText("影院排期");
    }
}
