/*
 * Reuses MarketPersonnelActivity's personnel list to pick one marketer. initView retitles the
 * screen and hides the secondary title view. A row tap returns that person's uid and realname to
 * the caller and finishes.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.MarketPersonnelBean;

/**
 * 选择市场人员，返回 uid / realname (列表同 MarketPersonnelActivity，不能添加人员)
 */
public class SelectMarketerActivity extends MarketPersonnelActivity {
    public static final int MARKETER = 0;

    @Override
    public void initView() {
        // The parent's setup runs first, so its title text is overwritten afterwards.
        super.initView();
        mTvTitle.setText("选择人员");
        mTvOtherTitle.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarketPersonnelBean.ResponseBean marketer = (MarketPersonnelBean.ResponseBean) adapter.getItem(position);
        Intent intent = new Intent(this, StoreDistriActivity.class);
        intent.putExtra("uid", marketer.getUid() + "");
        intent.putExtra("realname", marketer.getRealname());
        setResult(MARKETER, intent);
        finish();
    }
}
