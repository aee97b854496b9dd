/*
 * Shows a paged list of publicity records from POS_CONTENT_LIST and opens ActiveDetailActivity for
 * a tapped one. The list loads in onResume rather than initView, so it is fetched on first show
 * and again each time the user comes back. One such return is from the create flow started by the
 * 新建 title text, which opens SearchCinemaActivity with router "0". httpRecordList owns the page
 * counter and keeps recordList, the copy the item click reads, in step with the adapter.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.ActiveRecordAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.ActiveRecordBean;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 宣传记录：阵地广告照片记录列表，点击查看详情；新建时先搜索影院，再上传阵地广告照片
 */
public class ActiveRecordActivity extends BaseSwipebackActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    TextView mTvTitle;
    TextView mTvOtherTitle;
    SmartRefreshLayout mRefreshLayout;
    EmptyRecyclerView mRecyclerView;
    TextView mTvEmptyView;

    private ActiveRecordAdapter activeRecordAdapter;
    /**
     * Rows behind the list. onItemClick reads ids from here, so it must hold the same rows, in the
     * same order, as the adapter shows.
     */
    private List<ActiveRecordBean.ResponseBean.ListBean> recordList = new ArrayList<>();
    /**
     * Page last requested: reset to 1 on refresh or resume, raised by one on each load-more.
     */
    private int page_no = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_record;
    }

    @Override
    public void initView() {
        mTvTitle.setText("宣传记录");
        // The right-hand title text becomes the create button handled in click.
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("新建");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        activeRecordAdapter = new ActiveRecordAdapter();
        activeRecordAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(activeRecordAdapter);
        mRecyclerView.setEmptyView(mTvEmptyView);
    }

    @Override
    protected void onResume() {
        // Every return to the screen restarts from page 1, so pages added by earlier load-mores
        // are dropped.
        super.onResume();
        //新建或编辑后回到本页时刷新
        httpRecordList(true);
    }

    public void click(View view) {
        // Only the create text is handled; SearchCinemaActivity receives the router value "0" from
        // this screen.
        if (view.getId() == R.id.tv_other_title) {
            Intent intent = new Intent(this, SearchCinemaActivity.class);
            intent.putExtra("router", "0");
            startActivity(intent);
        }
    }

    /**
     * 宣传记录列表
     */
    private void httpRecordList(final boolean isInit) {
        // Without a network the pending spinner closes as failed before page_no moves.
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
        HttpParams params = new HttpParams();
        params.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.POS_CONTENT_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    List<ActiveRecordBean.ResponseBean.ListBean> list = new Gson().fromJson(s, ActiveRecordBean.class).getResponse().getList();
                    // A reply without a list closes the spinner as failed and leaves the current
                    // rows in place.
                    if (list == null) {
                        if (isInit) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                        return;
                    }
                    // A refresh empties recordList and refills it before handing it to the
                    // adapter. A load-more appends to recordList, and notifyDataSetChanged below
                    // redraws the list.
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        recordList.clear();
                        recordList.addAll(list);
                        activeRecordAdapter.setNewData(recordList);
                    } else {
                        recordList.addAll(list);
                        // An empty page marks the list as finished so pull-up stops; otherwise the
                        // spinner closes after 500 ms.
                        if (list.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    activeRecordAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshLayout.finishRefresh(false);
                    } else {
                        mRefreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpRecordList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpRecordList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ActiveDetailActivity.class);
        // The record id is sent as a string under the key id.
        intent.putExtra("id", recordList.get(position).getId() + "");
        startActivity(intent);
    }
}
