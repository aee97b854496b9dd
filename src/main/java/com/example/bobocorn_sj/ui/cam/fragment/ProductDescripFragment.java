/*
 * Shows a paged list of product descriptions for one category, fetched over HTTP, and opens a
 * tapped item's attachment URL with an ACTION_VIEW intent. initView sets up the adapter, reads the
 * category and requests page 1. Each successful response appends items to dataList, stores the
 * last page number in pages and notifies the adapter. Pull-to-refresh clears the list and restarts
 * at page 1, and load-more advances page_no until it passes pages.
 */
package com.example.bobocorn_sj.ui.cam.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.cam.adapter.ProductDescripAdapter;
import com.example.bobocorn_sj.ui.cam.bean.ProductDescripBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:产品介绍
 */
public class ProductDescripFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    /**
     * Assigned by the generated view binder, so it is null before binding and after unbind.
     */
    XListView mListView;
    private ProductDescripAdapter productDescripAdapter;
    /**
     * The adapter gets this list by reference, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<ProductDescripBean.ResponseBean.DataBean> dataList = new ArrayList<>();
    private String category = "1";
    private int page_no = 1;
    /**
     * Starts at 1, so load-more stops after the first page until a response reports a larger last
     * page.
     */
    private int pages = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_xlistview;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        handler = new Handler(Looper.getMainLooper());
        productDescripAdapter = new ProductDescripAdapter(getActivity(), dataList);
        mListView.setAdapter(productDescripAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        // Reads the type entry from the arguments bundle, which must be set; this value is sent as
        // the category with every request and defaults to "1".
        category = getArguments().getString("type", "1");
        httpGetPriduct(page_no);
    }

    /**
     * The parameter shadows the page_no field. With no network it returns before the dialog is
     * shown, leaving the list unchanged.
     */
    private void httpGetPriduct(int page_no) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", "" + page_no);
        params.put("category", category);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CAM_PRODUCT_LIST, this,
                params, getActivity(), loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            ProductDescripBean productDescripBean = new Gson().fromJson(response, ProductDescripBean.class);
                            List<ProductDescripBean.ResponseBean.DataBean> data =
                                    productDescripBean.getResponse().getData();
                            // A null data list leaves pages and the adapter untouched.
                            if (data == null) {
                                return;
                            }
                            // Appends instead of replacing, so loaded pages accumulate; onRefresh
                            // empties the list first.
                            dataList.addAll(data);
                            pages = productDescripBean.getResponse().getLast_page();
                            productDescripAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // position is offset by one for the list header
        Uri data = Uri.parse(dataList.get(position - 1).getAttachment_url());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        page_no = 1;
        // After two seconds the list is emptied and page 1 is requested, and the refresh indicator
        // stops as soon as the request is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dataList.clear();
                productDescripAdapter.notifyDataSetChanged();
                httpGetPriduct(page_no);
                mListView.setRefreshTime(TimeUtils.getNowString());
                mListView.stopRefresh();
            }
        }, 2000);

    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page_no++;
                // Example: with pages 3 and page_no at 3, the increment gives 4, which is greater
                // than 3, so the footer is hidden and the no-more-data toast is shown.
                if (page_no > pages) {
                    mListView.setgone();
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                    mListView.stopLoadMore();
                } else {
                    httpGetPriduct(page_no);
                    mListView.stopLoadMore();
                }

            }
        }, 2000);
    }
}
