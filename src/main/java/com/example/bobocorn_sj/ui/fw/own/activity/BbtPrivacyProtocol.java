/*
 * Shows a screen built from the activity_bbt_privacy_protocol layout whose only runtime work is
 * writing a fixed title into the bound title view.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

public class BbtPrivacyProtocol extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbt_privacy_protocol;
    }

    @Override
    public void initView() {
        initToolbar();
    }

    private void initToolbar() {
        mTvTitle.setText("隐私政策");
    }
}
