/*
 * Searches either orders or cinemas by a typed keyword. The router extra picks the kind ("2" for
 * cinemas, anything else for orders) and titleIndex picks the title and hint. initRecyclerview
 * creates only the adapter for that kind, so every later branch must test router the same way. A
 * search starts from the keyboard's search action or the tv_search_ok click; it stores the trimmed
 * keyword and calls httpSearch, which checks the network, moves the shared page counter and hands
 * off to httpCinemaList or httpTradeList. Refresh and load-more repeat the stored keyword, and
 * tapping a row opens the matching detail screen.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.cam.adapter.CamCinemaListAdapter;
import com.example.bobocorn_sj.ui.cam.adapter.CamOrderRvAdapter;
import com.example.bobocorn_sj.ui.cam.bean.CamCinemaBean;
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

/**
 * CAM搜索: router 1 搜索订单, router 2 搜索影城(客户)
 * titleIndex 1 影城管理订单 2 影城管理影城 3 大区经理订单 4 大区经理客户
 */
public class CamSearchActivity extends BaseSwipebackActivity implements OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener, CamOrderRvAdapter.OperationsListener {

    TextView mTvTitle;
    EditText mEditSearch;
    TextView mTvSearchOk;
    SmartRefreshLayout mRefreshLayout;
    EmptyRecyclerView mRvSearch;
    TextView mTvEmptyView;

    /**
     * Defaults used when the intent lacks an extra: order search, with the title for index 1.
     */
    private String router = "1";
    private String titleIndex = "1";
    /**
     * Last accepted search text. It is empty until the first search, which keeps refresh and
     * load-more idle.
     */
    private String keyword = "";
    /**
     * Page counter shared by both search kinds; only httpSearch changes it.
     */
    private int page_no = 1;
    /**
     * Only one of the two adapters is created, chosen by router; the other stays null.
     */
    private CamOrderRvAdapter camOrderRvAdapter;
    private CamCinemaListAdapter cinemaListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cam_search;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        if (getIntent().getStringExtra("router") != null) {
            router = getIntent().getStringExtra("router");
        }
        if (getIntent().getStringExtra("titleIndex") != null) {
            titleIndex = getIntent().getStringExtra("titleIndex");
        }
        initToolbar();
        initRecyclerview();
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void initToolbar() {
        // A titleIndex outside 1 to 4 leaves the title and hint as the layout sets them.
        if (titleIndex.equals("1")) {
            mTvTitle.setText("按影城搜索订单");
            mEditSearch.setHint("请输入影城名称");
        } else if (titleIndex.equals("2")) {
            mTvTitle.setText("搜索影城");
            mEditSearch.setHint("请输入影城名称");
        } else if (titleIndex.equals("3")) {
            mTvTitle.setText("按客户搜索订单");
            mEditSearch.setHint("请输入客户名称");
        } else if (titleIndex.equals("4")) {
            mTvTitle.setText("搜索客户");
            mEditSearch.setHint("请输入客户名称");
        }
    }

    private void initRecyclerview() {
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // router "2" gets the cinema adapter. Every other value, including an unexpected one, gets
        // the order adapter with its operations callback.
        if (router.equals("2")) {
            cinemaListAdapter = new CamCinemaListAdapter(this);
            cinemaListAdapter.setOnItemClickListener(this);
            mRvSearch.setAdapter(cinemaListAdapter);
        } else {
            camOrderRvAdapter = new CamOrderRvAdapter(this);
            camOrderRvAdapter.setOnItemClickListener(this);
            camOrderRvAdapter.setOnOperationsListener(this);
            mRvSearch.setAdapter(camOrderRvAdapter);
        }
        mRvSearch.setEmptyView(mTvEmptyView);
    }

    /**
     * Handles the search button by id; other ids are ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_search_ok:
                search();
                break;
        }
    }

    private void search() {
        // Trimming happens before the check, so spaces-only input is rejected with a toast. By
        // then keyword is already empty, so later refresh and load-more gestures just close their
        // spinners while the old rows stay.
        keyword = mEditSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortToast(this, "请输入搜索内容");
            return;
        }
        // A new search always starts from page 1, replacing whatever the list showed.
        httpSearch(true);
    }

    private void httpSearch(boolean isInit) {
        // The network check and page movement happen here once for both kinds, so the two request
        // methods read page_no as already set.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }
        // This test must match the router test in initRecyclerview, since only that branch's
        // adapter exists.
        if (router.equals("2")) {
            httpCinemaList(isInit);
        } else {
            httpTradeList(isInit);
        }
    }

    /**
     * 按影城(客户)搜索订单
     */
    private void httpTradeList(final boolean isInit) {
        HttpParams params = new HttpParams();
        // Only keyword and page vary; the other filters are sent empty or "0".
        params.put("keyword", keyword);
        params.put("area_code", "");
        params.put("status", "");
        params.put("category", "");
        params.put("sent_type", "0");
        params.put("start_date", "");
        params.put("end_date", "");
        params.put("assess", "0");
        params.put("month_type", "0");
        params.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CAM_TRADE_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The list sits at response.trade_list.data; any missing level throws and is
                    // caught below.
                    CamOrderRecyBean camOrderRecyBean = new Gson().fromJson(response, CamOrderRecyBean.class);
                    List<CamOrderRecyBean.ResponseBean.TradeListBean.DataBean> list =
                            camOrderRecyBean.getResponse().getTrade_list().getData();
                    // Same replace-or-append rule as the cinema search: an empty load-more page
                    // ends paging.
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        camOrderRvAdapter.setNewData(list);
                    } else {
                        camOrderRvAdapter.addData(list);
                        if (list.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    camOrderRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 搜索影城(客户)
     */
    private void httpCinemaList(final boolean isInit) {
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        params.put("area_code", "");
        // Cinema search sends the filter flags as fixed "0" values, unlike CamCinemaActivity,
        // which takes them from its intent.
        params.put("cooperate_mode", "0");
        params.put("credit", "0");
        params.put("last_bought", "0");
        params.put("page", "" + page_no);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CAM_STORE_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    CamCinemaBean camCinemaBean = new Gson().fromJson(response, CamCinemaBean.class);
                    List<CamCinemaBean.ResponseBean.DataBean> data = camCinemaBean.getResponse().getData();
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        cinemaListAdapter.setNewData(data);
                    } else {
                        cinemaListAdapter.addData(data);
                        if (data.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    cinemaListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Before any search there is nothing to reload, so the gesture is just closed.
        if (TextUtils.isEmpty(keyword)) {
            mRefreshLayout.finishRefresh();
            return;
        }
        httpSearch(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(keyword)) {
            mRefreshLayout.finishLoadMore();
            return;
        }
        httpSearch(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Orders open CamOrderDetailActivity by trade_id and cinemas open CamStoreDetailActivity
        // by sub_store_id, both passed as strings.
        if (router.equals("2")) {
            Intent intent = new Intent(this, CamStoreDetailActivity.class);
            intent.putExtra("sub_store_id", "" + cinemaListAdapter.getItem(position).getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CamOrderDetailActivity.class);
            intent.putExtra("trade_id", "" + camOrderRvAdapter.getItem(position).getTrade_id());
            startActivity(intent);
        }
    }

    @Override
    public void onOperationsListener(String action, CamOrderRecyBean.ResponseBean.TradeListBean.DataBean bean) {
        // Only the review_list action is handled; it opens the evaluation list with reviews set to
        // "1". A null action is ignored.
        if (action != null && action.equals("review_list")) {
            Intent intent = new Intent(this, OrderEvaluateActivity.class);
            intent.putExtra("trade_id", "" + bean.getTrade_id());
            intent.putExtra("reviews", "1");//订单评价列表
            startActivity(intent);
        }
    }
}
