/*
 * Creates a new market-personnel account, reusing the parent edit screen's form fields, area codes
 * and click handling, but with its own layout that adds a login-name field. initView sets up the
 * title, the loading dialog and the area list parsed from a bundled assets file. click handles
 * only the save button, which posts the form to the create endpoint, and passes every other view
 * to the parent. On success it shows a toast and closes the screen.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;
import com.example.bobocorn_sj.utils.JsonUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * 添加市场人员 (同 EditMarketPersonnelActivity 的表单与地区选择，登录名可填，保存时新建)
 */
public class AddMarketPersonnelActivity extends EditMarketPersonnelActivity {
    /**
     * Login name, the one field the parent form lacks; it is read on save and sent as user_name.
     */
    EditText mEditLoginNameMarket;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_market_personnel;
    }

    @Override
    public void initView() {
        mTvTitle.setText("添加人员");
        // initView does not call super.initView, so the dialog and the area list are built here
        // instead.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Assigned before parsing so that a JSONException leaves an empty list rather than null,
        // because the assignment below never happens when toList throws.
        areaList = new ArrayList<>();
        try {
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void click(View view) {
        if (view.getId() == R.id.tv_save) {
            httpCreateMarketer();
        } else {
            super.click(view);
        }
    }

    /**
     * 添加市场人员
     */
    private void httpCreateMarketer() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The role is fixed, so this screen can only create marketer accounts.
        params.put("rolename", "agency_marketer");
        params.put("user_name", mEditLoginNameMarket.getText().toString().trim());
        params.put("mobile", mEditMobileMarket.getText().toString().trim());
        params.put("realname", mEditNameMarket.getText().toString().trim());
        params.put("email", mEditEmailMarket.getText().toString().trim());
        params.put("weixin", mEditWeixinMarket.getText().toString().trim());
        params.put("qq", mEditQqMarket.getText().toString().trim());
        //省市区编码
        params.put("province", province_code);
        // The three codes come from the parent's area selection and are sent as they stand, even
        // when no area was picked.
        params.put("city", city_code);
        params.put("district", county_code);
        params.put("address", mEditAddressMarket.getText().toString().trim());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGER_CREATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast(AddMarketPersonnelActivity.this, "添加成功");
                // Closing returns to the previous screen; nothing is passed back as a result.
                finish();
            }
        });
    }
}
