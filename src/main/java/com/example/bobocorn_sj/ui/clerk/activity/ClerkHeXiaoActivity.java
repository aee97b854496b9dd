/*
 * Shows the clerk's home menu: initView sets the title, hides the back image and shows a welcome
 * toast when the screen is started from login, and click opens the write-off channel, write-off
 * record or account settings screen for the row that was tapped.
 */
package com.example.bobocorn_sj.ui.clerk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.SettingActivity;
import com.example.bobocorn_sj.ui.zd.activity.HeXiaoChannelActivity;
import com.example.bobocorn_sj.ui.zd.activity.HeXiaoRecordActivity;
import com.example.bobocorn_sj.utils.ToastUtils;

/**
 * 店员(type 0 / gid 20)主页: 核销
 */
public class ClerkHeXiaoActivity extends BaseActivity {
    /**
     * Assigned the running instance in initView.
     */
    public static Activity activity;

    TextView mTvTitle;
    ImageView mImageBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clerk_he_xiao;
    }

    @Override
    public void initView() {
        activity = this;
        //登陆显示欢迎回来
        if ("LOGIN".equals(getIntent().getStringExtra("login"))) {
            ToastUtils.showShortToast(this, "欢迎回来");
        }
        mTvTitle.setText("核销管理");
        mImageBack.setVisibility(View.GONE);
    }

    public void click(View view) {
        // Ids other than the three rows match no case and do nothing.
        switch (view.getId()) {
            case R.id.clerk_hexiao_layout://优惠核销
                startActivity(new Intent(this, HeXiaoChannelActivity.class));
                break;
            case R.id.clerk_record_layout://核销记录
                startActivity(new Intent(this, HeXiaoRecordActivity.class));
                break;
            case R.id.clerk_setting_layout://账号设置
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }
}
