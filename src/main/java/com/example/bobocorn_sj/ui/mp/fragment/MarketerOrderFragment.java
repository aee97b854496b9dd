/*
 * A sales-staff order screen that shows distribution orders in a pull-to-refresh XListView and
 * opens an order detail screen by trade id when a row is tapped. initView wires the list, adapter
 * and click handling and triggers the first page. onRefresh and onLoadMore run after a 2-second
 * delay on the main looper and share the page_no counter with httpDistribution. httpDistribution
 * checks connectivity, builds the page and status parameters and shows the loading dialog.
 */
package com.example.bobocorn_sj.ui.mp.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.adapter.DistributionAdapter;
import com.example.bobocorn_sj.ui.fw.order.bean.DistributionOrderBean;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 *  销售人员-订单
 */

public class MarketerOrderFragment extends BaseFragment implements XListView.IXListViewListener {

    XListView mListViewDistribution;


    /**
     * Backing list handed to the adapter; refresh clears it in place so the reference the adapter
     * holds stays valid.
     */
    private List<DistributionOrderBean.ResponseBean.TradeListBean.DataBean> distributionOrderList = new ArrayList<>();
    private DistributionAdapter distributionAdapter;
    private int page_no = 1;
    /**
     * Upper bound for page_no in onLoadMore; starting from 1, the first load-more moves page_no to
     * 2, which is already above it.
     */
    private int pages = 1;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_diatribution;
    }

    @Override
    protected void initView() {
        // The dialog and main-looper handler must exist before httpDistribution and the delayed
        // refresh callbacks use them.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        handler = new Handler(Looper.getMainLooper());
        mListViewDistribution.setPullRefreshEnable(true);
        mListViewDistribution.setPullLoadEnable(true);
        mListViewDistribution.setXListViewListener(this);
        httpDistribution(page_no);
        distributionAdapter = new DistributionAdapter(getActivity(), distributionOrderList);
        mListViewDistribution.setAdapter(distributionAdapter);
        mListViewDistribution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DistributionOrderDetailActivity.class);
                // The click position is taken as one past the list index, so position 1 reads
                // element 0; the trade id goes out as a string extra.
                intent.putExtra("trade_id", distributionOrderList.get(position - 1).getTrade_id() + "");
                startActivity(intent);
            }
        });
    }

    private void httpDistribution(final int page_no) {
        // Without a connection only a toast is shown and the parameters are never built.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", page_no + "");
        params.put("status", "2");
        loadingDialog.show();

    }

    @Override
    public void onRefresh() {
        // The page counter resets immediately, while clearing the list and requesting page 1
        // happen only after the 2000 ms delay.
        page_no = 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                distributionOrderList.clear();
                distributionAdapter.notifyDataSetChanged();
                httpDistribution(page_no);
                mListViewDistribution.setRefreshTime(TimeUtils.getNowString());
                mListViewDistribution.stopRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page_no grows before the check, so it can end up above pages; only onRefresh
                // brings it back to 1.
                page_no++;
                if (page_no > pages) {
                    mListViewDistribution.setgone();
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                    mListViewDistribution.stopLoadMore();
                } else {
                    httpDistribution(page_no);
                    mListViewDistribution.stopLoadMore();
                }
            }
        }, 2000);
    }


    @Override
    protected void onLazyLoad() {
    }
}
