/*
 * Shows a list of stores, filtered by a horizontal row of store categories, in one of two modes
 * chosen by the launching intent's "where" extra. Mode "1" pages through the all-store list with
 * pull-to-refresh and load-more. Mode "2" fetches one marketer's stores in a single unpaged
 * request and opens store details on tap. Both modes append responses to marketStoreList, so every
 * reload clears that list first, and both send catogery_id, which a category tap changes before
 * reloading. The select button forwards the checked stores to DistributionStoreActivity.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.MarketStoreAdapter;
import com.example.bobocorn_sj.ui.fw.own.adapter.StoreTypeRecyclerAdapter;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.StoreGetoryBean;
import com.example.bobocorn_sj.ui.fw.store.bean.SubStoreListBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MarketPersonnelStoreActivity extends BaseSwipebackActivity implements XListView.IXListViewListener, StoreTypeRecyclerAdapter.OnItemClickListener, View.OnClickListener {
    TextView mTvTitle;
    RecyclerView recyclerType;
    XListView mListViewStore;
    /**
     * Filled by httpGetStoreGetory, including the added "all" entry, and kept sorted by id;
     * category taps index into it by adapter position.
     */
    List<StoreGetoryBean> storeCatogertList = new ArrayList<>();
    /**
     * Backing list of marketStoreAdapter; network callbacks append to it and the refresh paths
     * clear it.
     */
    List<SubStoreListBean.ResponseBean.TotalStoreListBean> marketStoreList = new ArrayList<>();
    private MarketStoreAdapter marketStoreAdapter;
    private StoreTypeRecyclerAdapter storeTypeRecyclerAdapter;
    /**
     * page_no is the page last requested in mode "1"; pages holds the server's last page number
     * and stays 1 until a response arrives.
     */
    private int page_no = 1;
    private int pages =1;

    String marketer_id;
    TextView mTvSelect;
    @Override
    public int getLayoutId() {
        return R.layout.activity_market_personnel_store;
    }

    /**
     * Store type sent with every list request; the initial "0" matches the id of the "all"
     * category built in httpGetStoreGetory.
     */
    String catogery_id = "0";

    @Override
    public void initView() {
        mTvTitle.setText("我的门店");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        handler = new Handler(Looper.getMainLooper());

        LinearLayoutManager managerRadio = new LinearLayoutManager(this);
        managerRadio.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerType.setLayoutManager(managerRadio);
        storeTypeRecyclerAdapter = new StoreTypeRecyclerAdapter(this, storeCatogertList);
        recyclerType.setAdapter(storeTypeRecyclerAdapter);
        httpGetStoreGetory();

        marketer_id = getIntent().getStringExtra("agency_marketer_id");


        marketStoreAdapter = new MarketStoreAdapter(this,marketStoreList);
        mListViewStore.setAdapter(marketStoreAdapter);
        mListViewStore.setXListViewListener(this);

        // The adapter wraps the just-created empty list, so this check passes on first setup. The
        // "where" extra is then expected to be "1" or "2"; any other value leaves the list empty.
        if (marketStoreAdapter.getCount() <= 0) {

            page_no = 1;
            if (getIntent().getStringExtra("where").equals("1")){
                mListViewStore.setPullRefreshEnable(true);
                mListViewStore.setPullLoadEnable(true);
                httpGetStoreList(page_no);
            }else if (getIntent().getStringExtra("where").equals("2")){
                mListViewStore.setPullRefreshEnable(false);
                mListViewStore.setPullLoadEnable(false);
                httpGetManagerStoreList();
            }
        }
        storeTypeRecyclerAdapter.setItemClickListener(this);

        mTvSelect.setOnClickListener(this);

        mListViewStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Details open only in mode "2". The index is position minus one because the list
                // reports the first store row as position 1.
                if (getIntent().getStringExtra("where").equals("2")){

                    Intent intent = new Intent(MarketPersonnelStoreActivity.this, StoreDetailActivity.class);
                    intent.putExtra("sub_store_id", marketStoreList.get(position-1).getId()+"");
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Fetches store categories, adds a local "all" entry with id 0 to the response array, and
     * stores every entry in storeCatogertList in ascending id order.
     */
    private void httpGetStoreGetory() {
        if (NetworkUtils.isConnected()) {
            loadingDialog.show();
            OkGoUtils.OkGoPost(HttpInterface.GET_STORE_CATEGORY, this, null, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    try {

                        JSONObject object = new JSONObject(s);
                        Gson gson = new Gson();
                        JSONArray jsonArray = object.getJSONArray("response");

                        JSONObject objectAll = new JSONObject();
                        objectAll.put("id", 0);//全部
                        objectAll.put("type_name", "全部");
                        // Appending to the parsed array puts "all" last before sorting; the sort
                        // moves it to the front when every server id is above 0.
                        jsonArray.put(objectAll);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            StoreGetoryBean storeGetoryBean = gson.fromJson(jsonArray.getString(i), StoreGetoryBean.class);

                            // The list is re-sorted after each add, which gives the same result as
                            // one final sort. For example, server ids 3 and 1 plus the added 0 end
                            // up as 0, 1, 3.
                            storeCatogertList.add(storeGetoryBean);
                            //排序id从小到大
                            Collections.sort(storeCatogertList, new Comparator<StoreGetoryBean>() {
                                @Override
                                public int compare(StoreGetoryBean o1, StoreGetoryBean o2) {
                                    return o1.getId() - o2.getId();
                                }
                            });

                        }

                        storeTypeRecyclerAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        } else {
            ToastUtils.showShortToast(this,
                    "你的网络连接不给力,请连接后重试");
        }
    }

    /**
     * Requests one page of the all-store list for the current catogery_id and appends it; callers
     * clear marketStoreList first when starting again from page 1.
     */
    private void httpGetStoreList(int page_no) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("is_page", 1);
            params.put("page", page_no + "");
            params.put("store_type", catogery_id);

            loadingDialog.show();

            OkGoUtils.OkGoPost(HttpInterface.ALL_SUB_STORE_LIST, this, params, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    try {

                        Gson gson = new Gson();
                        SubStoreListBean bean = gson.fromJson(s, SubStoreListBean.class);
                        List<SubStoreListBean.ResponseBean.TotalStoreListBean> list = bean.getResponse().getTotal_store_list();
                        // A null page list returns before pages is updated, so load-more keeps the
                        // previous last-page value.
                        if (list == null) return;
                        marketStoreList.addAll(list);
                        pages = bean.getResponse().getLastPage();
                        marketStoreAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtils.showShortToast(this,
                    "你的网络连接不给力,请连接后重试");
        }
    }


    /**
     * Requests the whole store list of marketer_id for the current category with paging off and
     * appends it. pages is left unchanged because mode "2" disables load-more.
     */
    private void httpGetManagerStoreList() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("user_id", marketer_id);
            params.put("rolename", "agency_marketer");
            params.put("store_type", catogery_id);
            params.put("is_page", "0");

            loadingDialog.show();

            OkGoUtils.OkGoPost(HttpInterface.MANAGER_STORE_LIST, this, params, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    try {

                        Gson gson = new Gson();
                        SubStoreListBean bean = gson.fromJson(s, SubStoreListBean.class);
                        List<SubStoreListBean.ResponseBean.TotalStoreListBean> list = bean.getResponse().getTotal_store_list();
                        if (list == null) return;
                        marketStoreList.addAll(list);

                        marketStoreAdapter.notifyDataSetChanged();

                    } catch (Exception e) {

                        e.printStackTrace();

                    }
                }
            });
        } else {
            ToastUtils.showShortToast(this,
                    "你的网络连接不给力,请连接后重试");
        }
    }


    /**
     * Resets to page 1 at once, then after two seconds clears the list and requests page 1. The
     * refresh header is stopped right after the request is sent, not when its response arrives.
     */
    @Override
    public void onRefresh() {
        page_no = 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                marketStoreList.clear();
                marketStoreAdapter.notifyDataSetChanged();
                httpGetStoreList(page_no);
                mListViewStore.setRefreshTime(TimeUtils.getNowString());
                mListViewStore.stopRefresh();
            }
        },2*1000);
    }

    @Override
    public void onLoadMore() {

        // page_no is advanced inside the delayed task and compared with pages from the last
        // response. For example, with pages 3 a pull at page 3 moves to 4 and shows the
        // no-more-data toast instead of sending a request.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page_no++;
                if (page_no <= pages) {
                    httpGetStoreList(page_no);
                    mListViewStore.stopLoadMore();
                } else {
                    mListViewStore.setgone();
                    ToastUtils.showShortToast(MarketPersonnelStoreActivity.this, "没有更多数据了");
                    mListViewStore.stopLoadMore();
                }
            }
        }, 2 * 1000);
    }

    /**
     * Handles a category tap: highlights the category, switches catogery_id to its id, and reloads
     * the list from the start in the current mode.
     */
    @Override
    public void onItemClick(View view, int position) {
        storeTypeRecyclerAdapter.setThisPosition(position);
        catogery_id = String.valueOf(storeCatogertList.get(position).getId());
        page_no = 1;
        // The clear and reload run in a posted task, so the two notify calls below run first while
        // marketStoreList still holds the old stores; the new rows appear when the response
        // callback notifies.
        handler.post(new Runnable() {
            @Override
            public void run() {
                marketStoreList.clear();
                if (getIntent().getStringExtra("where").equals("2")) {
                    httpGetManagerStoreList();
                } else {
                    // Page 1 is passed directly; page_no was reset above, so a later load-more
                    // continues from page 2.
                    httpGetStoreList(1);
                }
            }
        });
        storeTypeRecyclerAdapter.notifyDataSetChanged();
        marketStoreAdapter.notifyDataSetChanged();
    }

    /**
     * Only mTvSelect registers this listener. It collects the ids and titles of checked stores
     * into two lists in the same order, so index i of each list describes the same store; with
     * nothing checked it still opens the next screen with empty lists.
     */
    @Override
    public void onClick(View v) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < marketStoreList.size(); i++) {
            if (marketStoreList.get(i).isChecked()) {
                ids.add(String.valueOf(marketStoreList.get(i).getId()));
                titles.add(marketStoreList.get(i).getTitle());
            }
        }
        Intent intent = new Intent(this, DistributionStoreActivity.class);
        intent.putStringArrayListExtra("ids", ids);
        intent.putStringArrayListExtra("titles", titles);
        startActivity(intent);
    }
}
