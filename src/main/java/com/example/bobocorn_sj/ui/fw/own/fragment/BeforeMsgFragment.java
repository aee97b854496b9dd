/*
 * Lists account-change notices from NOTICE_LIST page by page with pull-to-refresh and load-more.
 * On tap it asks the host activity to mark the notice read and, for some categories, opens a
 * related screen. initView, OneKeyRead, refresh and load-more all call httpNoticeList, which
 * resets or advances page_no and replaces or appends the adapter's rows. Click handling reads
 * items straight from the adapter.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.cam.activity.CamCinemaPlanActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageCenterActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.BeforeMsgRecyAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.AccountMsgBean;
import com.example.bobocorn_sj.ui.zd.activity.AdCalendarTaskActivity;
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
 * @Describe 账户变化消息通知
 */

public class BeforeMsgFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener, OnItemClickListener {
    /**
     * Assigned by BeforeMsgFragment$$ViewBinder, hence not private.
     */
    EmptyRecyclerView mRecyclerViewMsg;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;
    private BeforeMsgRecyAdapter beforeMsgRecyAdapter;
    private List<AccountMsgBean.ResponseBean.DataBean> accountMsgList = new ArrayList<>();
    /**
     * Page last requested: a refresh resets it to 1, and each load-more adds one before sending.
     */
    private int page_no = 1;// 页码
    /**
     * Reassigned on each click, and only for categories 35, 36 and 37.
     */
    private Intent intent;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recy_msg;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        initRecyclerview();
        // 消息列表的http请求
        httpNoticeList(true);
    }

    @Override
    protected void onLazyLoad() {
    }

    /* 初始化列表RecyclerView*/
    private void initRecyclerview(){
        mRecyclerViewMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        beforeMsgRecyAdapter = new BeforeMsgRecyAdapter();
        beforeMsgRecyAdapter.setOnItemClickListener(this);
        mRecyclerViewMsg.setAdapter(beforeMsgRecyAdapter);
        // 空布局视图
        mRecyclerViewMsg.setEmptyView(mTvEmptyView);
    }

    // 从第一页重新加载消息列表
    public void OneKeyRead(){
        httpNoticeList(true);
    }

    /* 消息列表网络请求*/
    private void httpNoticeList(final boolean isInit){
        // Without a connection, the active indicator is ended as failed and page_no stays put, so
        // a retried load-more asks for the same page.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(),"你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (isInit)
            page_no = 1;
        else
            page_no++;
        HttpParams httpParams = new HttpParams();
        // The category value is the same for every request; only the page number changes between
        // calls.
        httpParams.put("category", "30");
        httpParams.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.NOTICE_LIST, this, httpParams, getActivity(),
                loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String OKGO) {
                        try {
                            Gson gson = new Gson();
                            AccountMsgBean accountMsgBean = gson.fromJson(OKGO, AccountMsgBean.class);
                            List<AccountMsgBean.ResponseBean.DataBean> dataBeanList = accountMsgBean.getResponse().getData();
                            // A refresh replaces the adapter's rows with the first page; a
                            // load-more appends the new page.
                            if (isInit) {
                                mRefreshLayout.finishRefresh(true);
                                beforeMsgRecyAdapter.setNewData(dataBeanList);
                            } else {
                                // An empty page stops further load-more events; here the indicator
                                // is finished before the rows are appended.
                                if (dataBeanList.size() == 0){
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();// 将不会再次触发加载更多事件
                                }else {
                                    mRefreshLayout.finishLoadMore(500);
                                }
                                beforeMsgRecyAdapter.addData(dataBeanList);
                            }
                            beforeMsgRecyAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            // On any exception the indicator is finished as failed, for example
                            // when a load-more reply has no data and the size() call throws.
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
        httpNoticeList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpNoticeList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // 先请求已读
        ((MessageCenterActivity) getActivity()).httpNoticeRead(beforeMsgRecyAdapter.getItem(i).getSendno() + "");

        // Categories other than 35, 36 and 37 are only marked read and open nothing.
        if (beforeMsgRecyAdapter.getItem(i).getCategory() == 35){// 活动通知
            intent = new Intent(getActivity(), ActiveDetailActivity.class);
            // ActiveDetailActivity receives the item's relation_id as "id" and an empty "status".
            intent.putExtra("id", beforeMsgRecyAdapter.getItem(i).getRelation_id() + "");
            intent.putExtra("status", "");
            getActivity().startActivity(intent);
        }else if (beforeMsgRecyAdapter.getItem(i).getCategory() == 36){// 档期通知
            intent = new Intent(getActivity(), AdCalendarTaskActivity.class);
            getActivity().startActivity(intent);
        }else if (beforeMsgRecyAdapter.getItem(i).getCategory() == 37){// 排期通知
            intent = new Intent(getActivity(), CamCinemaPlanActivity.class);
            getActivity().startActivity(intent);
        }
    }
}
