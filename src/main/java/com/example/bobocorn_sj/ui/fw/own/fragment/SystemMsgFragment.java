/*
 * Shows a paged list of messages from the notice-list endpoint in a pull-to-refresh list, and
 * opens a web page for a tapped message. initView builds the list and asks for the first page. A
 * pull-down, a pull-up and OneKeyRead all go through httpNoticeList. Its flag decides between two
 * paths: page_no resets to 1 and the rows are replaced, or page_no advances and the new rows are
 * appended. systemMsgList stays a copy of the adapter's rows, so a clicked position points to the
 * same item in both. Each request ends the refresh layout's pending refresh or load-more as a
 * success or a failure.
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
import com.example.bobocorn_sj.ui.fw.own.activity.MessageCenterActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageWebActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.SystemMsgRecyAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.SystemMsgBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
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

public class SystemMsgFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, OnItemClickListener {
    /**
     * Set by SystemMsgFragment$$ViewBinder and set back to null by its unbind.
     */
    EmptyRecyclerView mRvSystemMsg;
    SmartRefreshLayout mRefreshLayoutMsg;
    TextView mTvEmptyView;

    private SystemMsgRecyAdapter systemMsgRecyAdapter;
    /**
     * Holds the adapter's rows in the same order, and onItemClick reads from it by position, so
     * every change to the adapter's data is repeated here.
     */
    private List<SystemMsgBean.ResponseBean.DataBean> systemMsgList = new ArrayList<>();
    /**
     * The page requested last. It is 1 after a refresh, then 2, 3 and so on with each load-more.
     */
    private int page_no = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_msg;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        // The loadingDialog field is inherited. It is created here because httpNoticeList shows it
        // and hands it to OkGoPost.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        initRecyclerview();
        // Passing true asks for page 1 and replaces whatever rows the list holds.
        httpNoticeList(true);
    }
    /**
     * Reloads from page 1, the same as a pull-down refresh, for callers outside this fragment.
     */
    public void OneKeyRead() {
        httpNoticeList(true);
    }

    private void initRecyclerview() {
        mRvSystemMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayoutMsg.setOnRefreshListener(this);
        mRefreshLayoutMsg.setOnLoadMoreListener(this);

        systemMsgRecyAdapter = new SystemMsgRecyAdapter(getActivity());
        systemMsgRecyAdapter.setOnItemClickListener(this);
        mRvSystemMsg.setAdapter(systemMsgRecyAdapter);
        // The text view is registered as the list's empty view, used when a refresh returns no
        // rows.
        mRvSystemMsg.setEmptyView(mTvEmptyView);
    }

    private void httpNoticeList(final boolean isInit) {
        // When offline, a toast is shown and the pending gesture ends as failed, so the spinner
        // stops. page_no and the rows stay as they were.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayoutMsg.finishRefresh(false);
            } else {
                mRefreshLayoutMsg.finishLoadMore(false);
            }
            return;
        }
        // Worked example: after a refresh, page_no is 1; two pull-ups send pages 2 and 3; the next
        // pull-down sends 1 again.
        if (isInit) {
            page_no = 1;
        } else {
            page_no += 1;
        }
        HttpParams params = new HttpParams();
        // category is always "10". page goes as text, for example "2" for the first load-more.
        params.put("category", "10");
        params.put("page", "" + page_no);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.NOTICE_LIST, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String beans) {
                try {
                    Gson gson = new Gson();
                    SystemMsgBean body = gson.fromJson(beans, SystemMsgBean.class);
                    List<SystemMsgBean.ResponseBean.DataBean> data = body.getResponse().getData();
                    // A response with no data list ends the gesture as failed and leaves the shown
                    // rows untouched.
                    if (data == null) {
                        if (isInit) {
                            mRefreshLayoutMsg.finishRefresh(false);
                        } else {
                            mRefreshLayoutMsg.finishLoadMore(false);
                        }
                        return;
                    }
                    // A refresh clears and refills systemMsgList and hands the same page to the
                    // adapter, so both hold identical rows.
                    if (isInit) {
                        mRefreshLayoutMsg.finishRefresh(true);
                        systemMsgList.clear();
                        systemMsgList.addAll(data);
                        systemMsgRecyAdapter.setNewData(data);
                    } else {
                        systemMsgList.addAll(data);
                        systemMsgRecyAdapter.addData(data);
                        // An empty page on load-more puts the footer into its no-more-data state,
                        // which stops further pull-up loading.
                        if (data.size() == 0) {
                            mRefreshLayoutMsg.finishLoadMoreWithNoMoreData();
                        } else {
                            // A non-empty page ends the load-more animation after a 500 ms delay.
                            mRefreshLayoutMsg.finishLoadMore(500);
                        }
                    }
                    systemMsgRecyAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshLayoutMsg.finishRefresh(false);
                    } else {
                        mRefreshLayoutMsg.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpNoticeList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpNoticeList(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MessageCenterActivity) getActivity()).httpNoticeRead(systemMsgList.get(position).getSendno()+"");
        systemMsgList.get(position).setIsClick("1");
        // The flag "1" is stored under the row position plus "system", for example "3system" for
        // the fourth row.
        SPUtils.putValue(getActivity(),position+"system",systemMsgList.get(position).getIsClick());
        systemMsgRecyAdapter.notifyDataSetChanged();
        // 跳转消息详情WebView页面
        Intent intent = new Intent(getActivity(), MessageWebActivity.class);
        // The detail screen gets the message's redirect_url under the key "redirect_url".
        intent.putExtra("redirect_url", systemMsgList.get(position).getRedirect_url());
        getActivity().startActivity(intent);
    }
}
