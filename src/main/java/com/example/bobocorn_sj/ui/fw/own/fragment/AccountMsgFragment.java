/*
 * Shows a paged list of account notices inside MessageCenterActivity and opens a detail screen
 * when one is tapped. initView sets up the list and fetches page one; pull-to-refresh and
 * OneKeyRead reload page one, and load-more asks for the next page. Each reply is parsed with Gson
 * and either replaces or extends both accountMsgList and the adapter, which must stay in step
 * because taps index accountMsgList by adapter position. A tap first marks the notice read on the
 * server, in memory and in SPUtils, then picks a target screen by the notice's category.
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
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveDetailActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.InvoiceHistoryDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.BalanceDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.BbcoinDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageCenterActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageWebActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MonthAccountActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.PufaBankActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.YajinDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.AccountMsgRecyAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.AccountMsgBean;
import com.example.bobocorn_sj.ui.fw.store.activity.ChangePriceRecordActivity;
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

public class AccountMsgFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    // bound by AccountMsgFragment$$ViewBinder
    EmptyRecyclerView mRvAccountMsg;
    SmartRefreshLayout mRefreshLayoutMsg;
    TextView mTvEmptyView;

    /**
     * Local copy of what the adapter shows; onItemClick reads it by position, so every change to
     * the adapter data is repeated here in the same order.
     */
    private List<AccountMsgBean.ResponseBean.DataBean> accountMsgList = new ArrayList<>();
    private AccountMsgRecyAdapter accountMsgRecyAdapter;
    /**
     * Number of the last page requested; it starts at 1 and is reset to 1 on each reload, while
     * each load-more raises it by one before the request goes out.
     */
    private int page_no = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_msg;
    }

    @Override
    protected void initView() {
        // The dialog must exist before httpNoticeList runs, since that method shows it and hands
        // it to OkGoUtils.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        initRecyclerview();
        httpNoticeList(true);
    }

    private void initRecyclerview() {
        mRvAccountMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayoutMsg.setOnRefreshListener(this);
        mRefreshLayoutMsg.setOnLoadMoreListener(this);
        accountMsgRecyAdapter = new AccountMsgRecyAdapter(getActivity());
        accountMsgRecyAdapter.setOnItemClickListener(this);
        mRvAccountMsg.setAdapter(accountMsgRecyAdapter);
        mRvAccountMsg.setEmptyView(mTvEmptyView);
    }

    /**
     * Left empty because the first fetch already happens in initView.
     */
    @Override
    protected void onLazyLoad() {

    }

    /**
     * Public entry point that reloads from page one; by itself it marks nothing read.
     */
    public void OneKeyRead() { httpNoticeList(true);
    }
    /**
     * 消息列表
     * @param isInit
     */
    private void httpNoticeList(final boolean isInit) {
        // When offline, the spinner of whichever gesture started the call is stopped as failed,
        // and the method returns before page_no changes, so the next load-more asks for the page
        // after the last one requested.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if(isInit) {
                mRefreshLayoutMsg.finishRefresh(false);
            }else {
                mRefreshLayoutMsg.finishLoadMore(false);
            }
            return;
        }
        // Example: after the first load page_no is 1; two load-mores then request pages 2 and 3; a
        // refresh after that sends page 1 again.
        if(isInit) {
            page_no = 1;
        }else {
            page_no ++;
        }
        HttpParams params = new HttpParams();
        // category is fixed at "50", and page is sent as text, e.g. "2" for the second page.
        params.put("category", "50", new boolean[0]);
        params.put("page", ""+page_no, new boolean[0]);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.NOTICE_LIST, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    List<AccountMsgBean.ResponseBean.DataBean> accountMsgListData = gson.fromJson(s, AccountMsgBean.class).getResponse().getData();
                    // A reply with no data list ends here without touching the list or the refresh
                    // layout.
                    if(accountMsgListData == null) {
                        return;
                    }
                    // A reload replaces both lists with the new page and ends the refresh as
                    // successful.
                    if(isInit) {
                        mRefreshLayoutMsg.finishRefresh(true);
                        accountMsgList.clear();
                        accountMsgList.addAll(accountMsgListData);
                        accountMsgRecyAdapter.setNewData(accountMsgListData);
                    }else {
                        accountMsgList.addAll(accountMsgListData);
                        accountMsgRecyAdapter.addData(accountMsgListData);
                        // An empty page on load-more means nothing follows, so further load-more
                        // is turned off; otherwise the load-more footer closes after 500 ms.
                        if(accountMsgListData.size() == 0) {
                            mRefreshLayoutMsg.finishLoadMoreWithNoMoreData();
                        }else {
                            mRefreshLayoutMsg.finishLoadMore(500);
                        }
                    }
                    accountMsgRecyAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Parse errors, including a reply with no response object, are printed and
                    // otherwise ignored, which leaves the list as it was.
                    e.printStackTrace();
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

    /**
     * Requires the host to be MessageCenterActivity, or the first line throws on the cast; that
     * line sends the notice's sendno as text to mark it read on the server before it is marked
     * locally.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MessageCenterActivity)getActivity()).httpNoticeRead(""+accountMsgList.get(position).getSendno());
        // The notice is flagged "1" in memory, and the flag is saved under a key built from the
        // row position, e.g. "3account" for row 3, so the key follows the position rather than the
        // notice.
        accountMsgList.get(position).setIsClick("1");
        SPUtils.putValue(getActivity(), position+"account", accountMsgList.get(position).getIsClick());
        accountMsgRecyAdapter.notifyDataSetChanged();
        // Dispatch on category: 50 opens redirect_url in a web screen; 51 to 55 and 35 pass
        // relation_id as text to a detail screen; 56 passes the message text; 58 passes store_id;
        // any other category, 60 included, is only marked read.
        if(accountMsgList.get(position).getCategory() == 50) {  // 文章
            Intent intent = new Intent(getActivity(), MessageWebActivity.class);
            intent.putExtra("redirect_url", accountMsgList.get(position).getRedirect_url());
            getActivity().startActivity(intent);
        }else if(accountMsgList.get(position).getCategory() == 51) { // 玉米币转出
            Intent intent = new Intent(getActivity(), BbcoinDetailActivity.class);
            intent.putExtra("id", ""+accountMsgList.get(position).getRelation_id());
            getActivity().startActivity(intent);
        }else if(accountMsgList.get(position).getCategory() == 52) { // 余额转出
            Intent intent = new Intent(getActivity(), BalanceDetailActivity.class);
            intent.putExtra("id", ""+accountMsgList.get(position).getRelation_id());
            getActivity().startActivity(intent);
        }else if(accountMsgList.get(position).getCategory() == 53) { // 押金转出
            Intent intent = new Intent(getActivity(), YajinDetailActivity.class);
            intent.putExtra("id", ""+accountMsgList.get(position).getRelation_id());
            getActivity().startActivity(intent);
        }else if(accountMsgList.get(position).getCategory() == 54) { // 发票申请
            Intent intent = new Intent(getActivity(), InvoiceHistoryDetailActivity.class);
            // Unlike the other detail screens, the invoice screen takes the id under the key
            // "invoice_id".
            intent.putExtra("invoice_id", ""+accountMsgList.get(position).getRelation_id());
            getActivity().startActivity(intent);
        }else if(accountMsgList.get(position).getCategory() == 55) { // 月度挂账审核
            Intent intent = new Intent(getActivity(), MonthAccountActivity.class);
            intent.putExtra("id", ""+accountMsgList.get(position).getRelation_id());
            getActivity().startActivity(intent);
        }else if(accountMsgList.get(position).getCategory() == 56) { // 浦发银行
            Intent intent = new Intent(getActivity(), PufaBankActivity.class);
            intent.putExtra("content", accountMsgList.get(position).getMessage());
            getActivity().startActivity(intent);
        }
        else if(accountMsgList.get(position).getCategory() == 35) { // 活动
            Intent intent = new Intent(getActivity(), ActiveDetailActivity.class);
            intent.putExtra("id", ""+accountMsgList.get(position).getRelation_id());
            intent.putExtra("status", "");
            getActivity().startActivity(intent);
        }
        else if(accountMsgList.get(position).getCategory() == 60 ){  // kmc推送

        }else if(accountMsgList.get(position).getCategory() == 58) { // 广告供应商价格变化
            Intent intent = new Intent(getActivity(), ChangePriceRecordActivity.class);
            intent.putExtra("store_id", accountMsgList.get(position).getStore_id());
            getActivity().startActivity(intent);
        }

    }
}
