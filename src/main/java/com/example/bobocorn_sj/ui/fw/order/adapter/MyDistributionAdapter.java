/*
 * Adds nothing to DistributionAdapter. The constructor passes the context and list straight
 * through, so rows are bound exactly as in that adapter.
 */
package com.example.bobocorn_sj.ui.fw.order.adapter;

import android.content.Context;

import com.example.bobocorn_sj.ui.fw.order.bean.DistributionBean;

import java.util.List;

/**
 * 我的订单的adapter, 同 DistributionAdapter
 */
public class MyDistributionAdapter extends DistributionAdapter {

    public MyDistributionAdapter(Context context, List<DistributionBean.ResponseBean.TradeListBean.DataBean> distributionOrderList) {
        super(context, distributionOrderList);
    }
}
