/*
 * Lists the orders of one cinema, page by page, from CAM_GET_TRADE_LIST_BY_STOREID; the cinema's
 * id arrives as the sub_store_id extra. The order count and amount totals from each reply are
 * shown above the list. initView sets up the list and loads page 1; pull-down reloads from page 1
 * and pull-up asks for the next page, both through httpTradeList. Tapping an order opens its
 * detail, and the review_list action from the adapter opens the order's evaluation list.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.cam.adapter.CamOrderRvAdapter;
import com.example.bobocorn_sj.ui.cam.bean.CamOrderRecyBean;
import com.example.bobocorn_sj.ui.fw.order.activity.OrderEvaluateActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.Bind;

/**
 * 影城详情:该影城(sub_store_id)的订单(CAM_GET_TRADE_LIST_BY_STOREID),点开看订单详情
 */
public class CamStoreDetailActivity extends BaseSwipebackActivity implements OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener, CamOrderRvAdapter.OperationsListener {
    /**
     * CamStoreDetailActivity$$ViewBinder fills these fields from these ids by assigning them
     * directly, so none of them can be private.
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_total_count)
    TextView mTvTotalCount;
    @Bind(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @Bind(R.id.rv_order)
    EmptyRecyclerView mRvOrder;
    @Bind(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @Bind(R.id.refresh_order_layout)
    SmartRefreshLayout mRefreshOrderLayout;

    private CamOrderRvAdapter camOrderRvAdapter;
    /**
     * Page last requested: 1 after a refresh, one more after each load-more.
     */
    private int page_no = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cam_store_detail;
    }

    @Override
    public void initView() {
        initToolbar();
        // The dialog must exist before httpTradeList runs, since that method shows it.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mRvOrder.setLayoutManager(new LinearLayoutManager(this));
        mRefreshOrderLayout.setOnRefreshListener(this);
        mRefreshOrderLayout.setOnLoadMoreListener(this);
        camOrderRvAdapter = new CamOrderRvAdapter(this);
        camOrderRvAdapter.setOnItemClickListener(this);
        camOrderRvAdapter.setOnOperationsListener(this);
        mRvOrder.setAdapter(camOrderRvAdapter);
        mRvOrder.setEmptyView(mTvEmptyView);
        httpTradeList(true);
    }

    private void initToolbar() {
        mTvTitle.setText("影城详情");
    }

    /**
     * 影城的订单
     *
     * @param isRefresh 是否从第一页重新加载
     */
    private void httpTradeList(final boolean isRefresh) {
        // Without a network the pending spinner closes as failed and page_no stays as it was.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            if (isRefresh) {
                mRefreshOrderLayout.finishRefresh(false);
            } else {
                mRefreshOrderLayout.finishLoadMore(false);
            }
            return;
        }
        // For example, after pages 1 and 2 a pull-up asks for page 3, and a pull-down goes back to
        // page 1.
        page_no = isRefresh ? 1 : page_no + 1;
        HttpParams params = new HttpParams();
        // The store id is re-read from the intent on every call.
        params.put("store_id", getIntent().getStringExtra("sub_store_id"));
        params.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CAM_GET_TRADE_LIST_BY_STOREID, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply is parsed with the same bean as the order search; its response also
                // carries total_count and total_price.
                CamOrderRecyBean.ResponseBean response = new Gson().fromJson(json, CamOrderRecyBean.class).getResponse();
                List<CamOrderRecyBean.ResponseBean.TradeListBean.DataBean> list = response.getTrade_list().getData();
                // Totals are rewritten on every page, load-more included, with whatever the latest
                // reply holds.
                mTvTotalCount.setText("订单总数: " + response.getTotal_count());
                mTvTotalPrice.setText("金额: " + response.getTotal_price());
                // A refresh replaces the rows. A load-more with an empty page stops further paging
                // and adds nothing; otherwise its rows are appended after the spinner is set to
                // close with a 500 ms delay.
                if (isRefresh) {
                    mRefreshOrderLayout.finishRefresh(true);
                    camOrderRvAdapter.setNewData(list);
                } else if (list.size() == 0) {
                    mRefreshOrderLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshOrderLayout.finishLoadMore(500);
                    camOrderRvAdapter.addData(list);
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        httpTradeList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        httpTradeList(false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(this, CamOrderDetailActivity.class);
        // trade_id is sent as a string, the same way CamSearchActivity sends it.
        intent.putExtra("trade_id", "" + camOrderRvAdapter.getItem(position).getTrade_id());
        startActivity(intent);
    }

    @Override
    public void onOperationsListener(String action, CamOrderRecyBean.ResponseBean.TradeListBean.DataBean bean) {
        // Comparing from the literal keeps a null action from throwing.
        if ("review_list".equals(action)) {
            Intent intent = new Intent(this, OrderEvaluateActivity.class);
            intent.putExtra("trade_id", "" + bean.getTrade_id());
            intent.putExtra("reviews", "1");
            startActivity(intent);
        }
    }
}
