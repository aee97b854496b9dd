/*
 * Turns the market personnel list into a picker for delivery staff. After the parent's view setup,
 * it changes the screen title and hides the secondary title. Tapping a row ends the activity and
 * hands the chosen person's realname and uid back to the caller. The caller must start it for a
 * result and check for the result code AppConstant.Person.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.app.AppConstant;
import com.example.bobocorn_sj.ui.fw.main.activity.MarketPersonnelActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.MarketPersonnelBean;

/**
 * 处理配送订单时选择配送的市场人员(列表同 MarketPersonnelActivity), 选中后 setResult(AppConstant.Person) 返回 realname 和 uid
 */
public class SelectMarketDistributionActivity extends MarketPersonnelActivity {

    @Override
    public void initView() {
        // The parent setup runs first, so the title and visibility changes below are applied after
        // it.
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("选择配送人员");
        findViewById(R.id.tv_other_title).setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarketPersonnelBean.ResponseBean marketer = (MarketPersonnelBean.ResponseBean) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("realname", marketer.getRealname());
        // The uid is concatenated into a String, so the caller must read it with getStringExtra.
        intent.putExtra("uid", marketer.getUid() + "");
        // The result code is AppConstant.Person rather than RESULT_OK, and the caller's result
        // handling must compare against that constant.
        setResult(AppConstant.Person, intent);
        finish();
    }
}
