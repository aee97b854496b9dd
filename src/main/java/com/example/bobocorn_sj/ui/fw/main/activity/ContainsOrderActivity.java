/*
 * Shows the orders attached to an invoice, which arrive as the serializable relation extra, and
 * opens the matching order detail when a row is tapped. The rows are built once from relationList
 * as order-number and price strings, so a row position indexes relationList directly. The
 * object_type extra chooses between the purchase detail screen and the distribution detail screen.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.InvoiceDetailBean;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票包含的订单
 */
public class ContainsOrderActivity extends BaseSwipebackActivity implements AdapterView.OnItemClickListener {
    TextView mTvTitle;
    ListView mListViewOrder;

    /**
     * Starts empty, so a missing relation extra gives an empty list instead of null.
     */
    private List<InvoiceDetailBean.ResponseBean.RelationBean> relationList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_contains_order;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        mTvTitle.setText("包含订单");
        Object relation = getIntent().getSerializableExtra("relation");
        if (relation != null) {
            // This cast is unchecked; an extra that is not a List would throw ClassCastException
            // here.
            relationList = (List<InvoiceDetailBean.ResponseBean.RelationBean>) relation;
        }
        List<String> orders = new ArrayList<>();
        for (InvoiceDetailBean.ResponseBean.RelationBean bean : relationList) {
            orders.add("订单号:" + bean.getTrade_no() + "    ￥" + bean.getTotal_price());
        }
        mListViewOrder.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, orders));
        mListViewOrder.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        //1出货发票：配送订单详情；2进货发票：进货订单详情
        if ("2".equals(getIntent().getStringExtra("object_type"))) {
            // Only the exact string "2" opens the purchase detail; "1", null or any other value
            // opens the distribution detail.
            intent = new Intent(this, PurchaseOrderDetailActivity.class);
        } else {
            intent = new Intent(this, DistributionOrderDetailActivity.class);
        }
        // Appending "" turns the trade id into a string, whatever its type, because the detail
        // screen receives it as a string extra.
        intent.putExtra("trade_id", relationList.get(position).getTrade_id() + "");
        startActivity(intent);
    }
}
