/*
 * Lists the auditoriums and opens the details of one. initView attaches an adapter over
 * tmsCinemaCenterList, registers the activity as the item-click listener and posts the stored
 * token to the auditorium-center endpoint. A successful response replaces the list contents and
 * notifies the adapter. A tapped row is read from the same list by position, and
 * TMSCinemaDetailActivity is started with that hall's name, its id and the token. Click positions
 * therefore rely on the list and the adapter staying in step.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.adapter.TMSCinemaCenterAdapter;
import com.example.bobocorn_sj.ui.zd.bean.TMSCinemaCenterBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 影厅中心: 各影厅的放映状态,点开看影厅详情
 */
public class TMSCinemaCenterActivity extends BaseSwipebackActivity implements AdapterView.OnItemClickListener {
    TextView mTvTitle;
    ListView mLvTmsHall;
    TextView mTvEmptyView;
    private TMSCinemaCenterAdapter tmsCinemaCenterAdapter;
    /**
     * This list is shared with TMSCinemaCenterAdapter and read by onItemClick. It is only cleared
     * and refilled, never reassigned.
     */
    private List<TMSCinemaCenterBean.ResponseBean> tmsCinemaCenterList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tmscinema_center;
    }

    @Override
    public void initView() {
        mTvTitle.setText("影厅中心");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        tmsCinemaCenterAdapter = new TMSCinemaCenterAdapter(this, tmsCinemaCenterList);
        mLvTmsHall.setAdapter(tmsCinemaCenterAdapter);
        mLvTmsHall.setEmptyView(mTvEmptyView);
        mLvTmsHall.setOnItemClickListener(this);
        httpHallList();
    }

    private void httpHallList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The token is the value saved under the "token" key through SPUtils.
        params.put("token", SPUtils.getValue(this, "token"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.TMS_AUDITORIUM_CENTER, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    TMSCinemaCenterBean bean = new Gson().fromJson(s, TMSCinemaCenterBean.class);
                    List<TMSCinemaCenterBean.ResponseBean> response = bean.getResponse();
                    // A null response keeps the old rows. A parse exception is printed in the
                    // catch below and likewise leaves the rows unchanged.
                    if (response == null) {
                        return;
                    }
                    tmsCinemaCenterList.clear();
                    tmsCinemaCenterList.addAll(response);
                    tmsCinemaCenterAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into tmsCinemaCenterList, which works because
        // initView adds no header rows to the ListView.
        Intent intent = new Intent(this, TMSCinemaDetailActivity.class);
        intent.putExtra("audit_name", tmsCinemaCenterList.get(position).getAudit_name());
        // Prefixing "" turns the id into a string extra; for example, id 12 is sent as "12".
        intent.putExtra("id", "" + tmsCinemaCenterList.get(position).getId());
        // The token is read again from SPUtils at click time and passed on to the detail screen.
        intent.putExtra("token", SPUtils.getValue(this, "token"));
        startActivity(intent);
    }
}
