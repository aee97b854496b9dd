/*
 * Shows a cinema picker. initView sets up the list and a loading dialog, then fetches the cinema
 * list once over HTTP and appends the parsed entries to cinemaList, which the adapter shares.
 * Tapping a row hands that cinema's code and name back to the calling activity and closes this
 * screen.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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

public class CinemaNameActivity extends BaseSwipebackActivity implements AdapterView.OnItemClickListener {
    /**
     * Has no access modifier so that the binder in this package can assign it.
     */
    TextView mTvTitle;
    XListView mListViewCinema;
    private CinemaListAdapter cinemaListAdapter;
    /**
     * The adapter is given this same list instance, so rows appear by adding to it and then
     * calling notifyDataSetChanged.
     */
    private List<CinemaListBean.ResponseBean> cinemaList = new ArrayList<>();
    private static final int CINEMA_NAME = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cinema_name;
    }

    @Override
    public void initView() {
        mTvTitle.setText("影院名称");
        loadingDialog = new LoadingDialog(CinemaNameActivity.this, "", R.style.ShareDialog);
        handler = new Handler(Looper.getMainLooper());

        mListViewCinema.setPullRefreshEnable(false);
        mListViewCinema.setPullLoadEnable(false);

        cinemaListAdapter = new CinemaListAdapter(CinemaNameActivity.this, cinemaList);
        mListViewCinema.setAdapter(cinemaListAdapter);
        mListViewCinema.setOnItemClickListener(CinemaNameActivity.this);

        // Runs after the adapter is attached, so the success callback has an adapter to notify.
        httpData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(CinemaNameActivity.this, CreateJianboActivity.class);
        // Subtracts one from the list position to get the cinemaList index, so position 1 reads
        // cinemaList.get(0).
        intent.putExtra("zzb", cinemaList.get(position - 1).getCinemacode());
        intent.putExtra("cinema_name", cinemaList.get(position - 1).getCinemaname());
        // The caller receives result code CINEMA_NAME, which is 0, together with these two extras,
        // and finish then closes the picker.
        setResult(CINEMA_NAME, intent);
        finish();
    }

    private void httpData() {
        // With no connection, only a toast appears: the dialog is not shown and the list stays
        // empty.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(CinemaNameActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.GET_CINEMA_LIST, CinemaNameActivity.this, null,
                CinemaNameActivity.this, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            Gson gson = new Gson();
                            CinemaListBean cinemaListBean = gson.fromJson(result, CinemaListBean.class);
                            List<CinemaListBean.ResponseBean> list = cinemaListBean.getResponse();
                            if (list == null) {
                                return;
                            }
                            // Appends rather than replaces. This runs only from initView, so the
                            // list starts empty. A null response array or any exception thrown
                            // while parsing leaves the list as it was.
                            cinemaList.addAll(list);
                            cinemaListAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
