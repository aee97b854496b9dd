/*
 * Shows a paged list of cinemas from CAM_STORE_LIST, filtered by the credit, last_bought and
 * cooperate flags passed in the intent; the same flags choose the title. initView wires the
 * refresh layout and adapter, then loads page 1. Pull-down reloads from page 1 and pull-up fetches
 * the next page, both through httpCinemaList, which owns the page counter. Tapping a row opens
 * CamStoreDetailActivity with the cinema id as sub_store_id.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.cam.adapter.CamCinemaListAdapter;
import com.example.bobocorn_sj.ui.cam.bean.CamCinemaBean;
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
 * 影城列表(赊销欠款 / 好久没下单)
 */
public class CamCinemaActivity extends BaseSwipebackActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    TextView mTvTitle;
    SmartRefreshLayout mRefreshCinemaLayout;
    EmptyRecyclerView mRvCinema;
    TextView mTvEmptyView;

    private CamCinemaListAdapter cinemaListAdapter;
    /**
     * Page last requested: a refresh resets it to 1 and each load-more raises it by one. For
     * example, opening the screen and pulling up twice requests pages 1, 2 and 3.
     */
    private int page_no = 1;
    /**
     * Filter flags sent to the server as they are; each stays "0" unless the intent carries a
     * value.
     */
    private String credit = "0";
    private String last_bought = "0";
    private String cooperate_mode = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_cam_cinema;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        getIntentValue();
        initToolbar();
        mRvCinema.setLayoutManager(new LinearLayoutManager(this));
        mRefreshCinemaLayout.setOnRefreshListener(this);
        mRefreshCinemaLayout.setOnLoadMoreListener(this);
        cinemaListAdapter = new CamCinemaListAdapter(this);
        cinemaListAdapter.setOnItemClickListener(this);
        mRvCinema.setAdapter(cinemaListAdapter);
        mRvCinema.setEmptyView(mTvEmptyView);
        httpCinemaList(true);
    }

    /**
     * Only non-null extras overwrite the defaults, so a caller may pass any subset. The extra that
     * feeds cooperate_mode is named cooperate.
     */
    private void getIntentValue() {
        if (getIntent().getStringExtra("credit") != null) {
            credit = getIntent().getStringExtra("credit");
        }
        if (getIntent().getStringExtra("last_bought") != null) {
            last_bought = getIntent().getStringExtra("last_bought");
        }
        if (getIntent().getStringExtra("cooperate") != null) {
            cooperate_mode = getIntent().getStringExtra("cooperate");
        }
    }

    private void initToolbar() {
        // credit wins over last_bought when both are "1"; when neither is "1", the generic title
        // is shown.
        if (credit.equals("1")) {
            mTvTitle.setText("赊销欠款");
        } else if (last_bought.equals("1")) {
            mTvTitle.setText("好久没下单");
        } else {
            mTvTitle.setText("影城");
        }
    }

    /**
     * describe:获取CAM影城列表信息接口
     */
    private void httpCinemaList(final boolean isInit) {
        // Without a network the spinner for the pending gesture is closed as failed, and the page
        // counter stays unchanged because the return comes before it moves.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshCinemaLayout.finishRefresh(false);
            } else {
                mRefreshCinemaLayout.finishLoadMore(false);
            }
            return;
        }
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        // area_code is always sent empty, and the page number is sent as a string.
        params.put("area_code", "");
        params.put("cooperate_mode", cooperate_mode);
        params.put("credit", credit);
        params.put("last_bought", last_bought);
        params.put("page", "" + page_no);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CAM_STORE_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    CamCinemaBean camCinemaBean = new Gson().fromJson(response, CamCinemaBean.class);
                    List<CamCinemaBean.ResponseBean.DataBean> data = camCinemaBean.getResponse().getData();
                    // A refresh replaces the rows and a load-more appends them. An empty load-more
                    // page marks the list as exhausted, so pull-up stops asking for more.
                    if (isInit) {
                        mRefreshCinemaLayout.finishRefresh(true);
                        cinemaListAdapter.setNewData(data);
                    } else {
                        cinemaListAdapter.addData(data);
                        if (data.size() == 0) {
                            mRefreshCinemaLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Closes the load-more spinner after a 500 ms delay.
                            mRefreshCinemaLayout.finishLoadMore(500);
                        }
                    }
                    cinemaListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshCinemaLayout.finishRefresh(false);
                    } else {
                        mRefreshCinemaLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpCinemaList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpCinemaList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, CamStoreDetailActivity.class);
        // The id is sent as a string, the form CamStoreDetailActivity reads with getStringExtra.
        intent.putExtra("sub_store_id", "" + cinemaListAdapter.getItem(position).getId());
        startActivity(intent);
    }
}
