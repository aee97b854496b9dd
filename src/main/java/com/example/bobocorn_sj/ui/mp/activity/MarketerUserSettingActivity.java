/*
 * Marketer personal settings: runs UserSettingActivity's setup first and then sets the title, so
 * it replaces whatever title that setup writes.
 */
package com.example.bobocorn_sj.ui.mp.activity;

import com.example.bobocorn_sj.ui.fw.own.activity.UserSettingActivity;

/**
 * 市场人员-个人设置: 同账户设置(UserSettingActivity),标题不同
 */
public class MarketerUserSettingActivity extends UserSettingActivity {

    @Override
    public void initView() {
        super.initView();
        mTvTitle.setText("个人设置");
    }
}
