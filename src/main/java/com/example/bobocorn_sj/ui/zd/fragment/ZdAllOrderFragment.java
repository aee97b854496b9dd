/*
 * Shows a pull-to-refresh, load-more XListView of orders whose fetch path is chosen from two
 * stored preferences, "gid" and "type". Only when gid is "19" does initView start at page 1, with
 * httpList for type "1" or httpTradeList for type "0". It also attaches a click handler that opens
 * PurchaseOrderDetailActivity with the tapped row's trade_id. onRefresh and onLoadMore re-read the
 * same preferences after a two-second delay on the main thread and call the matching fetch method
 * with the shared page_no counter. Other gid or type values request nothing and leave rows without
 * a click handler.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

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
import com.example.bobocorn_sj.ui.zd.adapter.ZdDistributionAdapter;
import com.example.bobocorn_sj.ui.zd.bean.ZdDistributionBean;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ZdAllOrderFragment extends BaseFragment implements XListView.IXListViewListener{
    private ZdDistributionAdapter zdDistributionAdapter;
    /**
     * Filled by the generated view binder; initView dereferences it, so binding must run first.
     */
    XListView mListViewMyAll;
    /**
     * Rows for type "1"; the click handler reads it by index, so its order must match the
     * displayed rows.
     */
    private List<ZdDistributionBean.ResponseBean.DataBean> zdDistributionList = new ArrayList<>();

    private MyDistributionAdapter myDistributionAdapter;
    private List<DistributionBean.ResponseBean.TradeListBean.DataBean> mydistributionList = new ArrayList<>();
    /**
     * Main-looper handler, so the delayed refresh and load-more runnables touch the list view on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Next page to request: reset to 1 by onRefresh, incremented by every onLoadMore run, even one
     * that finds no more pages.
     */
    private int page_no = 1;
    private int pages = 1;




    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_all;
    }

    @Override
    protected void initView() {
        // Must exist before any fetch, since httpList and httpTradeList call show() on it.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        //设置下拉刷新下拉加载
        mListViewMyAll.setPullRefreshEnable(true);
        mListViewMyAll.setPullLoadEnable(true);
        mListViewMyAll.setXListViewListener(this);
        if (SPUtils.getValue(getActivity(), "gid").equals("19")){
            //        如果为配送员
            if (SPUtils.getValue(getActivity(),"type").equals("1")){
                httpList(page_no);
                mListViewMyAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //跳转对应的详情
                        Intent intent = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
                        // position counts the XListView header row at 0, so position-1 is the list
                        // index; trade_id goes in as a string.
                        intent.putExtra("trade_id",zdDistributionList.get(position-1).getTrade_id()+"");
                        startActivity(intent);
                    }
                });
            }
//            如果为采购员
            else if (SPUtils.getValue(getActivity(),"type").equals("0")){
                httpTradeList(page_no);
                mListViewMyAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //跳转对应的详情
                        Intent intent = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
                        intent.putExtra("trade_id",mydistributionList.get(position-1).getTrade_id()+"");
                        startActivity(intent);
                    }
                });
            }

        }

    }

    @Override
    protected void onLazyLoad() {

    }

    private void httpList(int page){
        // Offline, it only toasts and returns, so the loading dialog is never shown.
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShortToast(getActivity(),"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page",page+"");
        loadingDialog.show();

    }
    private void httpTradeList(int page){
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShortToast(getActivity(),"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page",page+"");
        loadingDialog.show();

    }

    @Override
    public void onRefresh() {
        // Reset before the delay so the runnable, and any load-more after it, starts again from
        // page 1.
        page_no = 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SPUtils.getValue(getActivity(), "gid").equals("19")){
                    //        如果为配送员
                    if (SPUtils.getValue(getActivity(),"type").equals("1")){
                        zdDistributionList.clear();
                        httpList(page_no);
                    }
//            如果为采购员
                    else if (SPUtils.getValue(getActivity(),"type").equals("0")){
                        mydistributionList.clear();
                        httpTradeList(page_no);
                    }

                }
                // The refresh header is stamped and stopped as soon as the fetch method returns.
                mListViewMyAll.setRefreshTime(TimeUtils.getNowString());
                mListViewMyAll.stopRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Incremented before the check: with pages at 1, the first load-more makes page_no
                // 2, which exceeds 1 and takes the no-more-data branch.
                page_no++;

                if (page_no > pages){
                    mListViewMyAll.setgone();
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                    mListViewMyAll.stopLoadMore();
                }else{
                    if (SPUtils.getValue(getActivity(), "gid").equals("19")){
                        //        如果为配送员
                        if (SPUtils.getValue(getActivity(),"type").equals("1")){
                            httpList(page_no);
                        }
//            如果为采购员
                        else if (SPUtils.getValue(getActivity(),"type").equals("0")){
                            httpTradeList(page_no);
                        }

                    }
                    // Loading ends right after the fetch method returns, as in the other branch.
                    mListViewMyAll.stopLoadMore();
                }
            }
        }, 2000);
    }
}
