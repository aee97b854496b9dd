/*
 * Assigns a store, whose id and name come from the launching Intent extras, to a marketer. Tapping
 * the person layout opens SelectMarketerActivity, and the returned uid and realname are kept and
 * displayed. Tapping distribute posts store_id, that uid and the fixed role "agency_marketer" to
 * the user-store bind endpoint while showing the loading dialog. The screen closes once the server
 * reports success.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

public class StoreDistriActivity extends BaseActivity {
    TextView   mTvTitle;
    TextView mTvPersonName;
    TextView mTvSelectStore;
    /**
     * Request code for the marketer picker. onActivityResult checks the result code against this
     * same value of 0.
     */
    public static final int MARKETER =0;
    /**
     * Starts empty and changes only after a marketer result arrives. httpUserStoreBind sends
     * whatever it holds as user_id.
     */
    String uid = "";
    String realname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_distri;
    }

    @Override
    public void initView() {

        initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        mTvSelectStore.setText(getIntent().getStringExtra("store_name"));


    }


    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_distribution:// 分配
                httpUserStoreBind();
                break;
            case R.id.select_person_layout:// 选择人员
                startActivityForResult(new Intent(this, SelectMarketerActivity.class),MARKETER);
                break;
        }
    }


    private void initToolbar() {
        mTvTitle.setText("分配店铺");

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only when the returned result code equals MARKETER and an Intent
        // came back; otherwise uid and the shown name stay unchanged.
        if(resultCode ==MARKETER&&data !=null){
            uid = data.getStringExtra("uid");
            realname= data.getStringExtra("realname");
            mTvPersonName.setText(realname);
        }
    }
    private void httpUserStoreBind() {
        // Without a connection, the method shows a toast and returns before the loading dialog
        // appears, so no request is sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }

        HttpParams httpParams = new HttpParams();
        // store_id is read again from the launching Intent on each tap instead of being stored in
        // a field.
        httpParams.put("store_id", getIntent().getStringExtra("store_id"));
        httpParams.put("user_id", uid);
        httpParams.put("rolename", "agency_marketer");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGER_USER_STORE_BIND, this, httpParams, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShortToast(StoreDistriActivity.this, "分配成功");
                // Only a successful response closes the screen.
                finish();
            }
        });
    }
}
