/*
 * Shows paged distribution orders in a pull list and opens DistributionOrderDetailActivity with
 * the tapped row's trade id. initView registers this fragment for refresh and load-more callbacks,
 * calls httpNoDistribution for page 1 and sets a DistributionAdapter over distributionOrderList.
 * Both callbacks run their work two seconds later on the main looper. Refresh empties the list and
 * requests page 1 again. Load-more advances page_no, then either requests that page or calls
 * setgone once page_no passes pages.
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

public class NoDistributionFragment extends BaseFragment implements XListView.IXListViewListener {

    XListView mListViewNo;
    private DistributionAdapter distributionAdapter;
    /**
     * Handed to the adapter in initView; item clicks read from this list and refresh empties it.
     */
    private List<DistributionOrderBean.ResponseBean.TradeListBean.DataBean> distributionOrderList = new ArrayList<DistributionOrderBean.ResponseBean.TradeListBean.DataBean>();
    private Handler handler = new Handler(Looper.getMainLooper());
    private int page_no = 1;
    /**
     * Compared against page_no in onLoadMore; while it stays at 1, the first load-more yields
     * page_no 2 and ends paging.
     */
    private int pages = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_no_distribution;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // Both gestures are enabled; their callbacks arrive in onRefresh and onLoadMore once this
        // fragment is set as listener.
        mListViewNo.setPullRefreshEnable(true);
        mListViewNo.setPullLoadEnable(true);
        mListViewNo.setXListViewListener(this);
        httpNoDistribution(page_no);
        distributionAdapter = new DistributionAdapter(getActivity(), distributionOrderList);
        mListViewNo.setAdapter(distributionAdapter);
        mListViewNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DistributionOrderDetailActivity.class);
                // The row position is offset by one before indexing, so row 1 maps to the first
                // order in the list.
                intent.putExtra("trade_id", distributionOrderList.get(position - 1).getTrade_id() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onLazyLoad() {

    }

    //未发货
    private void httpNoDistribution(int page) {
        // When offline only a toast is shown, and page_no keeps any value onLoadMore already gave
        // it.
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
                distributionOrderList.clear();
                // Notified right after clearing so the adapter does not index rows that are gone.
                distributionAdapter.notifyDataSetChanged();
                httpNoDistribution(page_no);
                mListViewNo.setRefreshTime(TimeUtils.getNowString());
                // stopRefresh runs right after the request call returns, not when a response
                // arrives.
                mListViewNo.stopRefresh();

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
                    // Past the last page no request is made; the list gets setgone, a toast, then
                    // stopLoadMore.
                    mListViewNo.setgone();
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                    mListViewNo.stopLoadMore();
                } else {
                    httpNoDistribution(page_no);
                    mListViewNo.stopLoadMore();
                }

            }
        }, 2000);
    }
}
