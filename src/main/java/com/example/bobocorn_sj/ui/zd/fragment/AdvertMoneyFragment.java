/*
 * Shows advert-money entries for one time condition, read from the "type" argument, in an
 * XListView with pull refresh and load-more both switched off. initView builds the adapter over
 * advertMoneyList and then fires one POST. The success callback parses the reply with Gson and
 * appends its list to advertMoneyList before notifying the adapter. Tapping a row opens
 * AdvertMoneyDetailActivity with that entry's id as a string extra.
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
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.zd.activity.AdvertMoneyDetailActivity;
import com.example.bobocorn_sj.ui.zd.adapter.AdvertMoneyAdapter;
import com.example.bobocorn_sj.ui.zd.bean.AdvertMoneyBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AdvertMoneyFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    XListView mListView;
    private AdvertMoneyAdapter advertMoneyAdapter;
    /**
     * The adapter is given this same list object. Items added here appear only after
     * notifyDataSetChanged is called.
     */
    private List<AdvertMoneyBean.ResponseBean.ListBean> advertMoneyList = new ArrayList<>();
    private String time_condition = "0";

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_xlistview;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        handler = new Handler(Looper.getMainLooper());
        advertMoneyAdapter = new AdvertMoneyAdapter(getActivity(), advertMoneyList);
        mListView.setAdapter(advertMoneyAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle, or bundle is null and this call
        // throws. A missing "type" key falls back to "0".
        time_condition = bundle.getString("type", "0");
        httpGetList();
    }

    @Override
    protected void onLazyLoad() {

    }

    private void httpGetList() {
        // When offline, the method shows a toast and sends nothing, so the list stays as it was.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("time_condition", time_condition);
        OkGoUtils.OkGoPost(HttpInterface.ADVERT_ONEY_LIST, this, httpParams, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    AdvertMoneyBean advertMoneyBean = new Gson().fromJson(response, AdvertMoneyBean.class);
                    List<AdvertMoneyBean.ResponseBean.ListBean> advertList = advertMoneyBean.getResponse().getList();
                    // A null list leaves the current rows untouched.
                    if (advertList == null) {
                        return;
                    }
                    // The new rows are appended rather than replacing old ones, so every
                    // successful call adds its entries after those already shown.
                    advertMoneyList.addAll(advertList);
                    advertMoneyAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), AdvertMoneyDetailActivity.class);
        // The list index is position minus one, so a tap at position 1 reads
        // advertMoneyList.get(0). Prefixing "" turns the numeric id into a String extra.
        intent.putExtra("id", "" + advertMoneyList.get(position-1).getId());
        startActivity(intent);
    }
}
