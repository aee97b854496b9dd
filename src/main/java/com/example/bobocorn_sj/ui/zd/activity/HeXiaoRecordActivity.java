/*
 * Paged list of past redemptions. initView sets up the list and fetches page 1; pull-to-refresh
 * fetches page 1 again, and load-more fetches the next page. Each request filters by the store_id
 * and channel_id extras of the starting intent, sending the channel as platform_id and skipping
 * any value of 0. A response puts the server's total count in the title and either replaces or
 * appends rows in both recordList and the adapter. Tapping a row opens a detail screen with that
 * row's data.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.adapter.HeXiaoRecordAdapter;
import com.example.bobocorn_sj.ui.zd.bean.HeXiaoRecordsBean;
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

public class HeXiaoRecordActivity extends BaseSwipebackActivity implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    TextView mTvTitle;
    EmptyRecyclerView mRvRecord;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView mTvEmptyView;

    private HeXiaoRecordAdapter recordAdapter;
    /**
     * Kept in step with the adapter's data, but item clicks read from the adapter, not from this
     * list.
     */
    private List<HeXiaoRecordsBean.DataBean> recordList=new ArrayList<>();
    /**
     * 1-based page number: it is reset to 1 on refresh and raised by one before each load-more
     * request.
     */
    private int page=1;
    private final int PAGE_SIZE=20;


    @Override
    public int getLayoutId() {
        return R.layout.activity_he_xiao_record;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        initRecyclerview();
        //获取核销记录
        getHeXiaoRecord(true);
    }

    private void initRecyclerview() {
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        recordAdapter = new HeXiaoRecordAdapter();
        recordAdapter.setOnItemClickListener(this);
        mRvRecord.setAdapter(recordAdapter);
        mRvRecord.setEmptyView(mTvEmptyView);
    }

    /**
     * isInit chooses refresh or load-more. It decides the page number, whether rows replace or
     * append, and which refresh-layout animation is finished.
     */
    private void getHeXiaoRecord( final boolean isInit) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            // With no network, the pending spinner is still stopped and marked as failed, and page
            // is left unchanged.
            if (isInit) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        if(isInit){
            page=1;
        }else {
            // Example: after a refresh page is 1, so the first load-more asks for page 2 and the
            // next one for page 3.
            page++;

        }
        HttpParams httpParams = new HttpParams();
        if(getIntent().getIntExtra("store_id",0)!=0){
            httpParams.put("store_id", getIntent().getIntExtra("store_id",0));
        }
        if(getIntent().getIntExtra("channel_id",0)!=0){
            httpParams.put("platform_id", getIntent().getIntExtra("channel_id",0));
        }
        // The page number is sent as a string, for example "2".
        httpParams.put("page", ""+page);
        OkGoUtils.OkGoPost(HttpInterface.HEXIAO_RECORD_LIST, this,
                httpParams, this,loadingDialog,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String success) {
                        // The body must hold response.record_list; its total feeds the title, and
                        // the same object is parsed again with Gson to get the rows.
                        JSONObject jsonObject=JSONObject.parseObject(success).getJSONObject("response").getJSONObject("record_list");
                        mTvTitle.setText("核销记录("+jsonObject.getString("total")+")条");
                        List<HeXiaoRecordsBean.DataBean> recordsBeanList=new Gson().fromJson(jsonObject.toJSONString(), HeXiaoRecordsBean.class).getData();

                        if(isInit){
                            mSmartRefreshLayout.finishRefresh(true);
                            recordList.clear();
                            recordList.addAll(recordsBeanList);
                            recordAdapter.setList(recordsBeanList);
                        }else {
                            recordList.addAll(recordsBeanList);
                            recordAdapter.addData(recordsBeanList);
                            // An empty page ends paging: the footer switches to its no-more-data
                            // state instead of loading again.
                            if (recordsBeanList.size()==0) {
                                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                // The footer closes after a 500 ms delay.
                                mSmartRefreshLayout.finishLoadMore(500);
                            }
                        }
                        recordAdapter.notifyDataSetChanged();

                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which is the list of rows on screen.
        HeXiaoRecordsBean.DataBean dataBean = (HeXiaoRecordsBean.DataBean) adapter.getData().get(position);
        Intent intent = new Intent(this, HeXiaoDetailActivity.class);
        // DataBean must be Serializable or Parcelable to travel as an extra.
        intent.putExtra("databean", dataBean);
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getHeXiaoRecord(true);

    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getHeXiaoRecord(false);

    }



}
