/*
 * Shows a pull-to-refresh list of content-monitoring task records, optionally filtered by a
 * platform id read from the host activity. onAttach stores that filter in state, and every request
 * sends it. initView wires the RecyclerView and refresh layout, then asks for page 1. Each
 * pull-to-refresh calls httpGetList(true) again. Parsed pages go into both jianboRecordList and
 * the adapter, and item clicks index jianboRecordList to open CreateJianboActivity for the chosen
 * record.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.zd.activity.CreateJianboActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboTaskActivity;
import com.example.bobocorn_sj.ui.zd.adapter.JianboRecordAdapter;
import com.example.bobocorn_sj.ui.zd.adapter.JianboRecordRvAdapter;
import com.example.bobocorn_sj.ui.zd.bean.JianboRecordBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JianboTaskFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener {

    /**
     * These three views are assigned by the ViewBinder and nulled on unbind, so they are usable
     * only while bound.
     */
    EmptyRecyclerView mRecyclerJianboRecord;
    SmartRefreshLayout mRefreshJianboRecord;
    TextView tvEmptyView;
    private JianboRecordAdapter jianboRecordAdapter;
    private JianboRecordRvAdapter jianboRecordRvAdapter;
    /**
     * Kept in the same order as the adapter's items, because onItemClick reads the record by
     * adapter position from this list.
     */
    private List<JianboRecordBean.ResponseBean> jianboRecordList = new ArrayList<>();
    /**
     * A platform filter where "0" means no platid parameter is sent.
     */
    private String state="0";
    /**
     * A page number starting at 1: refresh resets it to 1 and load-more advances it before the
     * request, so after pages 1 and 2 a load-more asks for 3.
     */
    private int page_no = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than JianboTaskActivity.
        JianboTaskActivity jianboTaskActivity = (JianboTaskActivity) context;
        // A null or empty intent value keeps the default "0", so the request stays unfiltered.
        if (!TextUtils.isEmpty(jianboTaskActivity.getIntentValues())) {
            state = jianboTaskActivity.getIntentValues();
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        // httpGetList shows this dialog and hands it to OkGoUtils, so it must exist before the
        // first request.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        initRecyclerview();
        httpGetList(true);
    }

    private void initRecyclerview() {
        mRecyclerJianboRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshJianboRecord.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled here, and this class calls httpGetList only with true.
        mRefreshJianboRecord.setEnableLoadMore(false);
        jianboRecordRvAdapter = new JianboRecordRvAdapter();
        jianboRecordRvAdapter.setOnItemClickListener(this);
        mRecyclerJianboRecord.setAdapter(jianboRecordRvAdapter);
        // tvEmptyView is given to the list as its empty-state view.
        mRecyclerJianboRecord.setEmptyView(tvEmptyView);
    }

    private void httpGetList(boolean refresh) {
        // When offline, the pending refresh or load-more indicator is closed as failed so it does
        // not keep spinning. No request is sent and page_no is left unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (refresh) {
                mRefreshJianboRecord.finishRefresh(false);
            } else {
                mRefreshJianboRecord.finishLoadMore(false);
            }
            return;
        }
        // The page is chosen before the request is built, so page_no already holds the requested
        // page when the callback runs.
        if (refresh) {
            page_no = 1;
        } else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        // Compared by value, so the default "0" leaves platid out.
        if(!state.equals("0")){
            params.put("platid", state);
        }
        params.put("page", page_no + "");
        params.put("status", 0);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CONTENT_MONITOR_TASK_LIST, this, params, getActivity(), loadingDialog,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JianboRecordBean jianboRecordBean = new Gson().fromJson(result, JianboRecordBean.class);
                            final List<JianboRecordBean.ResponseBean> response = jianboRecordBean.getResponse();
                            // A refresh replaces the data with the new page; a load-more appends
                            // it. An empty appended page ends loading with the no-more-data state,
                            // otherwise loading finishes after a 500 ms delay.
                            if (refresh) {
                                mRefreshJianboRecord.finishRefresh(true);
                                jianboRecordList.clear();
                                // Both the backing list and the adapter get the same page, which
                                // keeps list positions and adapter positions matched for
                                // onItemClick.
                                jianboRecordList.addAll(response);
                                jianboRecordRvAdapter.setNewData(response);
                            } else {
                                jianboRecordList.addAll(response);
                                jianboRecordRvAdapter.addData(response);
                                if (response.size() == 0) {
                                    mRefreshJianboRecord.finishLoadMoreWithNoMoreData();
                                } else {
                                    mRefreshJianboRecord.finishLoadMore(500);
                                }
                            }
                            jianboRecordRvAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (refresh) {
                                mRefreshJianboRecord.finishRefresh(false);
                            } else {
                                mRefreshJianboRecord.finishLoadMore(false);
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_jianbo_record;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpGetList(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), CreateJianboActivity.class);
        // The record id is sent as a String extra under "content_monitor_id". position must lie
        // within jianboRecordList.
        intent.putExtra("content_monitor_id", jianboRecordList.get(position).getId() + "");
        startActivity(intent);

    }
}
