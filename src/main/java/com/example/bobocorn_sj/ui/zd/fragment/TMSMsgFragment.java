/*
 * Shows a paged, pull-to-refresh list of notices of category "60", fetched by HTTP POST. initView
 * creates the loading dialog, requests page 1, and attaches an adapter over accountMsgList, to
 * which each response appends. onLoadMore and onRefresh each run after a two-second delay on the
 * main looper. They advance or reset page_no before requesting again. pages holds the highest page
 * number believed to exist.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.own.adapter.AccountMsgAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.AccountMsgBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class TMSMsgFragment
  extends BaseFragment
  implements XListView.IXListViewListener
{
  private AccountMsgAdapter accountMsgAdapter;
  private List<AccountMsgBean.ResponseBean.DataBean> accountMsgList = new ArrayList();
  private Handler handler = new Handler(Looper.getMainLooper());
  XListView mLvAccountMsg;
  private int page_no = 1;
  private int pages = 1;
  
  /**
   * When offline it shows a toast and returns without sending a request. In that case it changes
   * neither the list nor pages.
   */
  private void httpNoticeList(int page)
  {
    if (!NetworkUtils.isConnected())
    {
      ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
      return;
    }
    HttpParams httpParams = new HttpParams();
    httpParams.put("category", "60", new boolean[0]);
    httpParams.put("page", page + "", new boolean[0]);
    // loadingDialog must already exist here, and initView creates it before the first request.
    this.loadingDialog.show();
    OkGoUtils.OkGoPost(HttpInterface.NOTICE_LIST, this, httpParams, getActivity(), this.loadingDialog, new NetCallBack()
    {
      public void onSuccess(String response)
      {
        try
        {
          AccountMsgBean bean = new Gson().fromJson(response, AccountMsgBean.class);
          List<AccountMsgBean.ResponseBean.DataBean> data = bean.getResponse().getData();
          // A response with null data leaves both the list and pages unchanged.
          if (data == null) {
            return;
          }
          // A short page means the last page has been reached. For example, with per_page 10 on
          // page_no 2, 10 items set pages to 3 and the next load-more fetches page 3. With 7
          // items, pages becomes 2, and the next load-more sees 3 > 2 and stops.
          TMSMsgFragment.this.pages = data.size() < bean.getResponse().getPer_page() ? TMSMsgFragment.this.page_no : TMSMsgFragment.this.page_no + 1;
          TMSMsgFragment.this.accountMsgList.addAll(data);
          TMSMsgFragment.this.accountMsgAdapter.notifyDataSetChanged();
          return;
        }
        catch (Exception e)
        {
          // Parse or shape errors are only printed, so the list stays as it was.
          e.printStackTrace();
        }
      }
    });
  }
  
  protected int getLayoutResource()
  {
    return R.layout.fragment_system_msg;
  }
  
  protected void initView()
  {
    this.loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
    httpNoticeList(this.page_no);
    this.accountMsgAdapter = new AccountMsgAdapter(getActivity(), this.accountMsgList);
    this.mLvAccountMsg.setAdapter(this.accountMsgAdapter);
    this.mLvAccountMsg.setPullRefreshEnable(true);
    this.mLvAccountMsg.setPullLoadEnable(true);
    this.mLvAccountMsg.setXListViewListener(this);
  }
  
  /**
   * Nothing loads lazily, because the first request is already sent from initView.
   */
  protected void onLazyLoad() {}
  
  public void onLoadMore()
  {
    this.handler.postDelayed(new Runnable()
    {
      public void run()
      {
        // page_no is incremented before the check, so it can end up past pages after the "no more
        // data" branch.
        TMSMsgFragment.this.page_no++;
        // Past the last known page, the fragment shows a toast and ends the footer's loading state
        // without sending a request.
        if (TMSMsgFragment.this.page_no > TMSMsgFragment.this.pages)
        {
          TMSMsgFragment.this.mLvAccountMsg.setgone();
          ToastUtils.showShortToast(TMSMsgFragment.this.getActivity(), "没有更多数据了");
          TMSMsgFragment.this.mLvAccountMsg.stopLoadMore();
          return;
        }
        TMSMsgFragment.this.httpNoticeList(TMSMsgFragment.this.page_no);
        // stopLoadMore runs as soon as the request is sent, not when its response arrives.
        TMSMsgFragment.this.mLvAccountMsg.stopLoadMore();
      }
    }, 2000L);
  }
  
  public void onRefresh()
  {
    // page_no is reset at once, but the list is cleared only inside the delayed runnable. Old
    // items therefore stay visible for the two seconds.
    this.page_no = 1;
    this.handler.postDelayed(new Runnable()
    {
      public void run()
      {
        TMSMsgFragment.this.accountMsgList.clear();
        TMSMsgFragment.this.accountMsgAdapter.notifyDataSetChanged();
        TMSMsgFragment.this.httpNoticeList(TMSMsgFragment.this.page_no);
        TMSMsgFragment.this.mLvAccountMsg.setRefreshTime(TimeUtils.getNowString());
        // The refresh indicator stops as soon as the request is sent. New items appear later, when
        // onSuccess appends them.
        TMSMsgFragment.this.mLvAccountMsg.stopRefresh();
      }
    }, 2000L);
  }
}
