/*
 * Shows completed distribution orders as a paged pull-to-refresh list and opens the order detail
 * screen for a tapped row. initView wires up the list, makes the first page call and builds the
 * adapter over the shared order list. onRefresh and onLoadMore run on a main-thread handler after
 * a two-second delay, and each moves page_no before calling httpDistributionOk again. The adapter
 * holds a reference to distributionOrderList, so every clear must be followed by
 * notifyDataSetChanged for the rows to match the data.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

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
 * 描述 已完成 配单
 */

public class OkDistributionFragment
        extends BaseFragment
        implements XListView.IXListViewListener {

    XListView mListViewOk;
    /**
     * A single list instance shared with the adapter; it is cleared in place and never reassigned,
     * so the adapter keeps seeing the same object.
     */
    private List<DistributionOrderBean.ResponseBean.TradeListBean.DataBean> distributionOrderList = new ArrayList<>();
    private DistributionAdapter distributionAdapter;
    /**
     * Page to request next; it starts at 1, refresh resets it to 1 and load more increments it.
     */
    private int page_no = 1;
    /**
     * Upper page bound that onLoadMore compares page_no against.
     */
    private int pages = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ok_distribution;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        //加载样式
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // loadingDialog and handler are inherited fields; the handler is bound to the main looper
        // so the delayed refresh and load-more runnables can touch the list view.
        handler = new Handler(Looper.getMainLooper());

        //刷新是否可用
        mListViewOk.setPullRefreshEnable(true);
        //加载更多是否可用
        mListViewOk.setPullLoadEnable(true);
        //设置XListViewListener的实现类
        mListViewOk.setXListViewListener(this);
        // The first page call comes before the adapter exists; the adapter is then built around
        // the same list object.
        httpDistributionOk(page_no);
        //实例化
        distributionAdapter = new DistributionAdapter(getActivity(), distributionOrderList);
        mListViewOk.setAdapter(distributionAdapter);
        mListViewOk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DistributionOrderDetailActivity.class);
                // List positions are shifted down by one before indexing the data, so position 1
                // reads element 0; the trade id is passed as a string extra.
                intent.putExtra("trade_id", distributionOrderList.get(position - 1).getTrade_id() + "");
                startActivity(intent);
            }
        });
    }


    /**
     * When offline it only shows a toast; otherwise it builds the page and status parameters and
     * shows the loading dialog.
     */
    private void httpDistributionOk(int page) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", page + "");
        params.put("status", "3");
        loadingDialog.show();
    }

    @Override
    public void onRefresh() {
        // page_no is reset at once, while the list is cleared only when the delayed runnable runs
        // two seconds later.
        page_no = 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                distributionOrderList.clear();
                distributionAdapter.notifyDataSetChanged();
                httpDistributionOk(page_no);
                //刷新时间
                mListViewOk.setRefreshTime(TimeUtils.getNowString());
                mListViewOk.stopRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The increment happens before the bound check and is kept even when the check
                // fails; with pages at 1, the first load more makes page_no 2 and takes the
                // no-more-data branch.
                page_no++;
                if (page_no > pages) {
                    // On this branch the footer is hidden and a toast replaces the page request.
                    mListViewOk.setgone();
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                    mListViewOk.stopLoadMore();
                } else {
                    httpDistributionOk(page_no);
                    mListViewOk.stopLoadMore();
                }
            }
        }, 2000);
    }
}
