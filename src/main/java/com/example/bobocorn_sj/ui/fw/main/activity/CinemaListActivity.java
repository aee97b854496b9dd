/*
 * Fetches all cinemas and returns the tapped one's code and name to the caller. The XListView has
 * pull-to-refresh and load-more turned off, so the single request made in initView is the only
 * load. Its response replaces the contents of cinemaList, which the adapter shares. The click
 * handler allows for the list's header row before it indexes the data.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.adapter.CinemaListAdapter;
import com.example.bobocorn_sj.ui.zd.bean.CinemaListBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择影院，返回 zzb(影院code) / cinema_name
 */
public class CinemaListActivity extends BaseSwipebackActivity implements AdapterView.OnItemClickListener {
    TextView mTvTitle;
    XListView mListViewCinema;

    /**
     * 0 is the same value as Activity.RESULT_CANCELED, so a pick differs from backing out only by
     * carrying a data intent.
     */
    private static final int CINEMA = 0;//影院
    private CinemaListAdapter cinemaListAdapter;
    private List<CinemaListBean.ResponseBean> cinemaList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cinema_name;
    }

    @Override
    public void initView() {
        mTvTitle.setText("选择影院");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Both pull gestures are off, so the list is never reloaded or extended from the list
        // itself.
        mListViewCinema.setPullRefreshEnable(false);
        mListViewCinema.setPullLoadEnable(false);
        cinemaListAdapter = new CinemaListAdapter(this, cinemaList);
        mListViewCinema.setAdapter(cinemaListAdapter);
        mListViewCinema.setOnItemClickListener(this);
        httpCinemaList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //XListView 有头部，位置减一
        if (position < 1 || position > cinemaList.size()) {
            // Position 0 is the header, and positions beyond the data rows are ignored. Position 1
            // maps to cinemaList index 0, and position N maps to index N-1.
            return;
        }
        Intent intent = new Intent();
        // The cinema code is returned under the key zzb.
        intent.putExtra("zzb", cinemaList.get(position - 1).getCinemacode());
        intent.putExtra("cinema_name", cinemaList.get(position - 1).getCinemaname());
        setResult(CINEMA, intent);
        finish();
    }

    private void httpCinemaList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CINEMA_LIST, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    CinemaListBean cinemaListBean = new Gson().fromJson(result, CinemaListBean.class);
                    List<CinemaListBean.ResponseBean> list = cinemaListBean.getResponse();
                    // A null response leaves the list unchanged.
                    if (list == null) {
                        return;
                    }
                    cinemaList.clear();
                    cinemaList.addAll(list);
                    cinemaListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
