/*
 * Lists the store's clerks. initView sets the toolbar, requests the list over HTTP and attaches an
 * adapter that shares clerkList. Each reload replaces the list contents. The activity reloads
 * whenever it resumes after a pause, so the list is fetched again when the user returns from a
 * screen opened here. The toolbar's extra title opens AddClerkActivity, and tapping a row opens
 * ClerkDetailActivity with that clerk's id.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.adapter.ClerkListAdapter;
import com.example.bobocorn_sj.ui.zd.bean.ClerkListBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ClerkListActivity extends BaseSwipebackActivity implements AdapterView.OnItemClickListener {

    /**
     * onPause sets this and onResume clears it after reloading. Because it starts false, a resume
     * with no earlier pause does not fetch the list.
     */
    Boolean up = false;
    TextView mTvTitle;
    TextView mTvOtherTitle;
    XListView mListViewClerk;

    private List<ClerkListBean.ResponseBean> clerkList = new ArrayList<>();
    private ClerkListAdapter clerkListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clerk_list;
    }


    @Override
    public void initView() {
        initToolBar();
        loadingDialog = new LoadingDialog(ClerkListActivity.this, "", R.style.ShareDialog);
        // The request is sent before the adapter is built, so the callback relies on
        // clerkListAdapter being assigned by the time it runs.
        httpGetClerkList();

        clerkListAdapter = new ClerkListAdapter(ClerkListActivity.this, clerkList);
        mListViewClerk.setAdapter(clerkListAdapter);
        mListViewClerk.setPullRefreshEnable(false);
        mListViewClerk.setPullLoadEnable(false);
        mListViewClerk.setOnItemClickListener(ClerkListActivity.this);
    }

    private void initToolBar() {
        mTvTitle.setText("我的店员");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("添加人员");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (up) {
            httpGetClerkList();
            up = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        up = true;
    }

    private void httpGetClerkList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(ClerkListActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CLERK_LIST, ClerkListActivity.this, null,
                ClerkListActivity.this, loadingDialog, new NetCallBack() {

                    @Override
                    public void onSuccess(String result) {
                        try {
                            Gson gson = new Gson();
                            ClerkListBean clerkListBean = gson.fromJson(result, ClerkListBean.class);
                            List<ClerkListBean.ResponseBean> list = clerkListBean.getResponse();
                            if (list == null) {
                                return;
                            }
                            // Clears before adding, so each reload replaces the rows instead of
                            // duplicating them. A null response array or a parse exception keeps
                            // the previous rows.
                            clerkList.clear();
                            clerkList.addAll(list);
                            clerkListAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    public void click(View view) {
        // Only the toolbar's extra title is handled, and the binder attaches click to that view
        // alone.
        if (view.getId() == R.id.tv_other_title) {
            startActivity(new Intent(ClerkListActivity.this, AddClerkActivity.class));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(ClerkListActivity.this, ClerkDetailActivity.class);
        // Subtracting one from the position gives the clerkList index, so position 1 opens
        // clerkList.get(0). Appending "" makes the id a String, which ClerkDetailActivity reads
        // with getStringExtra("uid").
        intent.putExtra("uid", clerkList.get(position - 1).getId() + "");
        startActivity(intent);
    }
}
