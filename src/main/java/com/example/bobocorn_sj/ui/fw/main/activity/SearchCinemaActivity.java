/*
 * Searches stores of type "100" by title and shows them page by page in a pull-to-refresh
 * XListView, then passes a tapped cinema's code and name to one of two advert screens. A search
 * click and a pull to refresh both restart at page 1, while load-more advances page_no until it
 * passes pages, the last page the server reported. Every response appends to storeList, which the
 * adapter reads directly, and a page-1 response clears it first. The bound views must be set
 * before initView runs.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.store.adapter.MainStoreAdapter;
import com.example.bobocorn_sj.ui.fw.store.bean.MainStoreBean;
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
 * 搜索影院
 */
public class SearchCinemaActivity extends BaseActivity implements XListView.IXListViewListener,
        AdapterView.OnItemClickListener {

    TextView mTvTitle;
    EditText mEditSearch;
    TextView mTvSearch;
    XListView mListViewSearch;
    RelativeLayout mNoMessageLayout;

    private MainStoreAdapter mainStoreAdapter;
    /**
     * Shared with mainStoreAdapter, so changes here show in the list once notifyDataSetChanged is
     * called.
     */
    List<MainStoreBean.ResponseBean.TotalStoreListBean> storeList = new ArrayList<>();
    /**
     * page_no is the page last requested, and pages starts at 1, so a load-more before any results
     * stops at once because 2 > 1.
     */
    private int page_no = 1;
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_cinema;
    }

    @Override
    public void initView() {
        initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        handler = new Handler(Looper.getMainLooper());
        mainStoreAdapter = new MainStoreAdapter(this, storeList);
        mListViewSearch.setAdapter(mainStoreAdapter);
        mListViewSearch.setPullRefreshEnable(true);
        mListViewSearch.setPullLoadEnable(true);
        mListViewSearch.setXListViewListener(this);
        mListViewSearch.setOnItemClickListener(this);
    }

    private void initToolbar() {
        mTvTitle.setText("搜索影院");
    }

    /**
     * Called by the bound search text click; the old rows are dropped only when the page-1
     * response arrives.
     */
    public void click() {
        page_no = 1;
        httpSearch(1);
    }


    private void httpSearch(int page) {
        // When offline, no request is sent and the list is left as is.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("is_page", 1);
        params.put("page", page + "");
        params.put("store_type", "100");
        // An empty box still sends a request, with an empty title.
        params.put("store_title", mEditSearch.getText().toString().trim());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TOTAL_STORE_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    final MainStoreBean mainStoreBean = gson.fromJson(s, MainStoreBean.class);
                    final List<MainStoreBean.ResponseBean.TotalStoreListBean> total_store_list = mainStoreBean.getResponse().getTotal_store_list();
                    if (total_store_list == null) {
                        return;
                    }
                    // Only page 1 resets the list and chooses between the empty layout and the
                    // list; for example, zero results hides the list and shows no_message_layout.
                    if (page == 1) {
                        storeList.clear();
                        if (total_store_list.size() == 0) {
                            findViewById(R.id.no_message_layout).setVisibility(View.VISIBLE);
                            mListViewSearch.setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.no_message_layout).setVisibility(View.GONE);
                            mListViewSearch.setVisibility(View.VISIBLE);
                        }
                    }
                    if (total_store_list.size() > 0) {
                        storeList.addAll(total_store_list);
                        // pages changes only on a non-empty page, so an empty later page keeps the
                        // earlier last-page value.
                        pages = mainStoreBean.getResponse().getLastPage();
                    }
                    mainStoreAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * After a 2000 ms delay the list is emptied and page 1 is requested; the refresh indicator
     * stops as soon as the request is sent, not when it answers.
     */
    @Override
    public void onRefresh() {
        page_no = 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                storeList.clear();
                mainStoreAdapter.notifyDataSetChanged();
                httpSearch(page_no);
                //刷新时间
                mListViewSearch.setRefreshTime(TimeUtils.getNowString());
                //停止刷新
                mListViewSearch.stopRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page_no grows even past the end: with pages 3 and page_no 3 it becomes 4, which
                // hides the footer and shows the no-more toast, and it stays past the end until a
                // click or a refresh resets it.
                page_no = page_no + 1;
                if (page_no > pages) {
                    mListViewSearch.setgone();
                    ToastUtils.showShortToast(SearchCinemaActivity.this, "没有更多数据了");
                    mListViewSearch.stopLoadMore();
                } else {
                    httpSearch(page_no);
                    mListViewSearch.stopLoadMore();
                }
            }
        }, 2000);
    }

    /**
     * Rows are read at position - 1, treating position 0 as the list header, and the "router"
     * extra must be set: "0" opens PositionAdvertActivity, "1" opens EditPositionAdvertActivity,
     * and any other value does nothing. Either target gets the getZzb value as cinemacode and the
     * title as cinemaname, and then this screen finishes.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (getIntent().getStringExtra("router").equals("0")) {
            Intent intent = new Intent(this, PositionAdvertActivity.class);
            intent.putExtra("cinemacode", storeList.get(position - 1).getStore_cinema().getZzb() + "");
            intent.putExtra("cinemaname", storeList.get(position - 1).getTitle());
            startActivity(intent);
            finish();
        } else if (getIntent().getStringExtra("router").equals("1")) {
            Intent intent = new Intent(this, EditPositionAdvertActivity.class);
            intent.putExtra("cinemacode", storeList.get(position - 1).getStore_cinema().getZzb() + "");
            intent.putExtra("cinemaname", storeList.get(position - 1).getTitle());
            startActivity(intent);
            finish();
        }
    }

}
