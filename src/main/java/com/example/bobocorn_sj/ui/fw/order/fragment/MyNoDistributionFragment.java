/*
 * Shows distribution entries in a list the user can pull to refresh or pull to load more, and
 * opens a detail screen for a tapped row. initView makes this fragment the list's listener, issues
 * the first page request and attaches an adapter over mydistributionList. onRefresh and onLoadMore
 * both defer their work by two seconds on the main thread, then adjust page_no and call
 * httpListNosend. httpListNosend checks connectivity, builds page and status parameters and shows
 * the loading dialog.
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
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.adapter.MyDistributionAdapter;
import com.example.bobocorn_sj.ui.fw.order.bean.DistributionBean;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MyNoDistributionFragment extends BaseFragment implements XListView.IXListViewListener {
    XListView mListViewMyNo;
    private MyDistributionAdapter myDistributionAdapter;
    /**
     * Backing rows for the adapter; refresh empties this same list so the adapter has no old rows
     * to show.
     */
    private List<DistributionBean.ResponseBean.TradeListBean.DataBean> mydistributionList = new ArrayList<DistributionBean.ResponseBean.TradeListBean.DataBean>();
    /**
     * Bound to the main looper so the delayed runnables below may touch the list view and adapter.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Page being requested, starting at 1; onRefresh resets it and onLoadMore increments it.
     */
    private int page_no = 1;
    /**
     * Upper page bound checked in onLoadMore; at its initial 1, the first load-more moves page_no
     * to 2, which exceeds it and takes the end branch.
     */
    private int pages = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_nodistri;
    }

    @Override
    protected void initView() {
        // Created first because httpListNosend, called a few lines below, shows this dialog.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        mListViewMyNo.setPullLoadEnable(true);
        mListViewMyNo.setPullRefreshEnable(true);
        mListViewMyNo.setXListViewListener(this);
        //待发货
        httpListNosend(page_no);
        myDistributionAdapter = new MyDistributionAdapter(getActivity(), mydistributionList);
        mListViewMyNo.setAdapter(myDistributionAdapter);
        mListViewMyNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
                // Position is offset by one before indexing, so row position 1 reads element 0;
                // the trade id is sent as a string extra.
                intent.putExtra("trade_id", mydistributionList.get(position - 1).getTrade_id() + "");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onLazyLoad() {

    }

    private void httpListNosend(int page) {
        // When offline only a toast is shown and no parameters are built, but page_no keeps any
        // value onLoadMore already gave it.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", page + "");
        params.put("status", "1");
        loadingDialog.show();
    }

    @Override
    public void onRefresh() {
        page_no = 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mydistributionList.clear();
                myDistributionAdapter.notifyDataSetChanged();
                httpListNosend(page_no);
                mListViewMyNo.setRefreshTime(TimeUtils.getNowString());
                mListViewMyNo.stopRefresh();

            }
        }, 2000);

    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page_no++;
                if (page_no > pages) {
                    mListViewMyNo.setgone();
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                    mListViewMyNo.stopLoadMore();
                } else {
                    httpListNosend(page_no);
                    mListViewMyNo.stopLoadMore();
                }

            }
        }, 2000);

    }
}
