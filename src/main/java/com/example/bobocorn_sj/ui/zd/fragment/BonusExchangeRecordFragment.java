/*
 * Lists bonus exchange records for the "type" argument in an XListView with pull refresh and
 * load-more turned off. initView wires the adapter to exchangeRecordList and loads once. After the
 * fragment has been paused, the next onResume loads again through the up flag, so returning from
 * another screen refreshes the list. Each successful load replaces the list contents. A tap opens
 * BonusExchangeDetailActivity with the record's id.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.zd.activity.BonusExchangeDetailActivity;
import com.example.bobocorn_sj.ui.zd.adapter.BonusExchangeRecordAdapter;
import com.example.bobocorn_sj.ui.zd.bean.BonusExchangeRecordBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class BonusExchangeRecordFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    XListView mListView;
    private BonusExchangeRecordAdapter bonusExchangeRecordAdapter;
    private List<BonusExchangeRecordBean.ResponseBean> exchangeRecordList = new ArrayList<>();
    private String time_condition = "0";
    /**
     * Set in onPause and consumed in onResume. The first resume after initView therefore does not
     * fetch a second time.
     */
    Boolean up=false;
    @Override
    protected int getLayoutResource() {
        return R.layout.layout_xlistview;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        handler = new Handler(Looper.getMainLooper());
        bonusExchangeRecordAdapter = new BonusExchangeRecordAdapter(getActivity(), exchangeRecordList);
        mListView.setAdapter(bonusExchangeRecordAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        Bundle bundle = getArguments();
        // A null arguments Bundle makes this line throw. A missing key yields "0".
        time_condition = bundle.getString("type", "0");
        httpExchangeList();
    }

    @Override
    protected void onLazyLoad() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // For example, opening a detail screen pauses the fragment and sets up to true. Coming
        // back resumes it, reloads once and sets up back to false.
        if (up) {
           httpExchangeList();
           // The flag is cleared even when httpExchangeList returned early while offline. The list
           // is then not retried until the next pause and resume.
           up=false;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        up = true;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), BonusExchangeDetailActivity.class);
        // The tapped position is one ahead of the list index, so position 1 maps to
        // exchangeRecordList.get(0).
        intent.putExtra("id", "" + exchangeRecordList.get(position-1).getId());
        startActivity(intent);
    }

    //兑换记录
    private void httpExchangeList() {
        // When offline, the method shows a toast and sends no request. The current rows stay in
        // place.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // The time condition is posted under the key "type".
        httpParams.put("type", time_condition);
        // The dialog is shown first and handed to OkGoPost with the request.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_EXCHANGE_LIST, this, httpParams, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    BonusExchangeRecordBean bonusExchangeRecordBean = new Gson().fromJson(response, BonusExchangeRecordBean.class);
                    List<BonusExchangeRecordBean.ResponseBean> exchangeList = bonusExchangeRecordBean.getResponse();
                    // A null list keeps whatever rows were loaded before.
                    if (exchangeList == null) {
                        return;
                    }
                    // Clearing first makes each resume reload replace the rows instead of
                    // appending a second copy.
                    exchangeRecordList.clear();
                    exchangeRecordList.addAll(exchangeList);
                    bonusExchangeRecordAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
