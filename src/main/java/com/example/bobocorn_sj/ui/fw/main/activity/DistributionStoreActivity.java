/*
 * Assigns chosen stores to one market person. The person's id and name come from shared
 * preferences. The chosen store ids and titles arrive as extras when this screen is launched again
 * from the store list. Picking stores opens MarketPersonnelStoreActivity and closes this screen.
 * Assigning posts the comma-joined store ids with the person's id and role, then closes.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

/**
 * 给市场人员分配店铺：人员来自 SP(marketer_id/marketer_name)，店铺由“我的门店”勾选后带来(ids/titles)
 */
public class DistributionStoreActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvPersonName;
    TextView mTvSelectStore;

    /**
     * Empty by default, so when the extras are missing the lists stay empty instead of null. ids
     * and titles are index-aligned.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_store;
    }

    @Override
    public void initView() {
        mTvTitle.setText("分配店铺");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mTvPersonName.setText(SPUtils.getValue(this, "marketer_name"));
        // An absent extra keeps the empty default.
        if (getIntent().getStringArrayListExtra("ids") != null) {
            ids = getIntent().getStringArrayListExtra("ids");
        }
        if (getIntent().getStringArrayListExtra("titles") != null) {
            titles = getIntent().getStringArrayListExtra("titles");
        }
        // With titles [A, B] this shows "A,B"; with no titles it shows the prompt.
        mTvSelectStore.setText(titles.isEmpty() ? "请选择门店" : TextUtils.join(",", titles));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.select_store_layout://选择门店(勾选后回到本页)
                SPUtils.putValue(this, "checkbox", "0");
                Intent intent = new Intent(this, MarketPersonnelStoreActivity.class);
                intent.putExtra("where", "1");
                intent.putExtra("agency_marketer_id", SPUtils.getValue(this, "marketer_id"));
                startActivity(intent);
                // This screen closes here, so the current selection is not kept; the selection
                // only returns through the ids and titles extras of a new launch.
                finish();
                break;
            case R.id.tv_distribution://分配
                // At least one store is required before posting.
                if (ids.isEmpty()) {
                    ToastUtils.showShortToast(this, "请选择门店");
                    return;
                }
                httpUserStoreBind();
                break;
        }
    }

    private void httpUserStoreBind() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // Store ids go as one comma-separated string: ids [3, 8] are sent as "3,8".
        httpParams.put("store_id", TextUtils.join(",", ids));
        httpParams.put("user_id", SPUtils.getValue(this, "marketer_id"));
        httpParams.put("rolename", "agency_marketer");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGER_USER_STORE_BIND, this, httpParams, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShortToast(DistributionStoreActivity.this, "分配成功");
                finish();
            }
        });
    }
}
