/*
 * Reuses the status tabs from MyOrderActivity under another title and fills each tab with a
 * MarketerAllOrderFragment.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import androidx.fragment.app.Fragment;

import com.example.bobocorn_sj.ui.mp.fragment.MarketerAllOrderFragment;

/**
 * 门店的配送订单(按状态分页), 由门店详情 / 总店分店列表带 store_id 进入: 同 MyOrderActivity, 每页为 MarketerAllOrderFragment
 */
public class DistributionOrderActivity extends MyOrderActivity {

    @Override
    protected String title() {
        return "配送订单";
    }

    /**
     * The inherited initView calls this once per tab, so every call must return a new instance.
     */
    @Override
    protected Fragment newFragment() {
        return new MarketerAllOrderFragment();
    }
}
