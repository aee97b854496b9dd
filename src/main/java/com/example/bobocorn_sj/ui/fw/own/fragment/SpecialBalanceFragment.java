/*
 * Shows a paged list of special balance records under an optional block of summary amounts.
 * initView reads the "type" argument, sets up the list and the refresh layout, and loads page one.
 * Pull-to-refresh reloads page one and load-more asks for the next page. Both go through
 * httpGetSpecialBalance, which posts to SPECIAL_MONEY and then replaces or appends rows in
 * specialBalanceList and in the adapter together. That keeps positions matched, so onItemClick can
 * open SpecialBalanceDetailActivity for the tapped record's id.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.own.activity.SpecialBalanceDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.SpecialBalanceRvAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.SpecialBalanceBean;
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

public class SpecialBalanceFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * These view fields are set by the view binder, and they are null before bind and after
     * unbind.
     */
    LinearLayout specialBalanceLayout;
    TextView mTvSpecialTotal;
    TextView mTvSpecialNonRecharge;
    TextView mTvSpecialRecharge;
    TextView mTvSpecialOther;
    EmptyRecyclerView mRvSpecialBalance;
    SmartRefreshLayout mRefreshSpecialBalance;
    TextView mTvEmptyView;
    private SpecialBalanceRvAdapter specialBalanceRvAdapter;
    /**
     * Holds the same rows as the adapter, in the same order, and onItemClick indexes it by adapter
     * position.
     */
    private List<SpecialBalanceBean.ResponseBean.ListBean> specialBalanceList = new ArrayList<>();
    /**
     * Sent as the time_condition request parameter. The default "0" is overwritten in initView
     * from the "type" argument.
     */
    private String time_condition = "0";
    /**
     * The page number most recently requested: a refresh resets it to 1, and a load-more
     * increments it before the request is sent.
     */
    private int page_no = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_special_balance;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // Needs non-null fragment arguments. A missing "type" key falls back to "0".
        time_condition = getArguments().getString("type", "0");
        initRecyclerview();
        // The first load takes the refresh path, so it requests page 1 and replaces any existing
        // rows.
        httpGetSpecialBalance(true);
    }

    private void initRecyclerview() {

        mRvSpecialBalance.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSpecialBalance.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshSpecialBalance.setOnRefreshListener(this);
        mRefreshSpecialBalance.setOnLoadMoreListener(this);
        specialBalanceRvAdapter = new SpecialBalanceRvAdapter(getActivity());
        specialBalanceRvAdapter.setOnItemClickListener(this);
        mRvSpecialBalance.setAdapter(specialBalanceRvAdapter);
        mRvSpecialBalance.setEmptyView(mTvEmptyView);
    }

    private void httpGetSpecialBalance(final boolean isInit) {

        // When offline, the method ends whichever animation is running as failed and sends
        // nothing, so page_no stays unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshSpecialBalance.finishRefresh(false);
            } else {
                mRefreshSpecialBalance.finishLoadMore(false);
            }
            return;
        }
        // Example: after the first load page_no is 1, and the first load-more sends page "2" and
        // the next one "3".
        if (isInit) {
            page_no = 1;
        } else {
            page_no += 1;
        }
        HttpParams params = new HttpParams();
        params.put("time_condition", time_condition);
        params.put("is_page", 1);
        params.put("page", "" + page_no);
        // Status is "2" only when the host activity's "direction" extra equals "2". A missing
        // extra or any other value sends "1".
        if (getActivity().getIntent().getStringExtra("direction") != null && getActivity().getIntent().getStringExtra("direction").equals("2")) {
            params.put("status", "2");
        } else {
            params.put("status", "1");
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SPECIAL_MONEY, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    SpecialBalanceBean specialBalanceBean = new Gson().fromJson(response, SpecialBalanceBean.class);
                    List<SpecialBalanceBean.ResponseBean.ListBean> listBeans = specialBalanceBean.getResponse().getList();
                    // A null list returns before the summary, the list or the refresh state is
                    // touched.
                    if (listBeans == null) {
                        return;
                    }
                    // A switch_record of "1" shows the summary and fills its four amounts, "0"
                    // hides it, and any other value leaves its visibility as it was.
                    if (specialBalanceBean.getResponse().getSwitch_record().equals("1")) {
                        specialBalanceLayout.setVisibility(View.VISIBLE);
                        mTvSpecialTotal.setText(specialBalanceBean.getResponse().getSpecial_cooperation_total_amount());
                        mTvSpecialNonRecharge.setText(specialBalanceBean.getResponse().getNot_special_cooperation_amount());
                        mTvSpecialRecharge.setText(specialBalanceBean.getResponse().getAlready_special_cooperation_amount());
                        mTvSpecialOther.setText(specialBalanceBean.getResponse().getAlready_not_used_amount());
                    } else if (specialBalanceBean.getResponse().getSwitch_record().equals("0")) {
                        specialBalanceLayout.setVisibility(View.GONE);
                    }
                    // A refresh replaces both lists. A load-more appends; an empty page marks that
                    // no more data follows, and otherwise load-more finishes after a 500 ms delay.
                    if (isInit) {
                        mRefreshSpecialBalance.finishRefresh(true);
                        specialBalanceList.clear();
                        specialBalanceList.addAll(listBeans);
                        specialBalanceRvAdapter.setNewData(listBeans);
                    } else {
                        specialBalanceList.addAll(listBeans);
                        specialBalanceRvAdapter.addData(listBeans);
                        if (listBeans.size() == 0) {
                            mRefreshSpecialBalance.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshSpecialBalance.finishLoadMore(500);
                        }
                    }
                    specialBalanceRvAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // Parse or null-access errors are only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        httpGetSpecialBalance(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        httpGetSpecialBalance(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), SpecialBalanceDetailActivity.class);
        // The id is sent as a string extra, and position is valid here because specialBalanceList
        // is changed in step with the adapter.
        intent.putExtra("id", "" + specialBalanceList.get(position).getId());
        startActivity(intent);
    }
}
