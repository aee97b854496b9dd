/*
 * Edits an existing warehouse or address, reusing the add screen's layout, fields and area
 * selection. initView runs the parent setup, sets the title from gid, clears store_id, then loads
 * the address list and fills the form from the entry whose id matches the address_id extra. Save
 * is handled here and posts an update that includes that id; other clicks go to the parent. After
 * a successful update it posts a CangkuEvent, so the warehouse list reloads, and closes.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.events.CangkuEvent;
import com.example.bobocorn_sj.ui.fw.main.bean.CangKuBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 描述：编辑仓库/地址 (同 AddCangkuActivity 的布局与地区选择，先取出要编辑的地址，保存时修改)
 */
public class EditCangkuActivity extends AddCangkuActivity {
    /**
     * Taken from the launching intent and compared as a string against each entry's id.
     */
    String address_id;

    @Override
    public void initView() {
        // The parent setup runs first, so the title set below replaces the parent's title.
        super.initView();
        if (SPUtils.getValue(this, "gid").equals("19")) {
            mTvTitle.setText("编辑地址");
        } else {
            mTvTitle.setText("编辑仓库");
        }
        // 门店取自要编辑的地址，而非上次添加时选的
        store_id = "";
        // In the head-store case the store label comes from the store_title extra, because
        // store_id is filled later from the loaded entry.
        if (isZd()) {
            mTvCangkuStore.setText(getIntent().getStringExtra("store_title"));
        }
        address_id = getIntent().getStringExtra("address_id");
        httpAddressDetail();
    }

    /**
     * 总店的地址属于门店
     */
    private boolean isZd() {
        // True only when gid is "19" and type is "1". That case uses the total address list and
        // sends store_id on save.
        return SPUtils.getValue(this, "gid").equals("19") && SPUtils.getValue(this, "type").equals("1");
    }

    /**
     * 从地址列表中取出要编辑的地址
     */
    private void httpAddressDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        // Head-store logins fetch the total address list; all others fetch their own list.
        String url = isZd() ? HttpInterface.SHIPPING_ADDRESS_TOTAL_LIST : HttpInterface.SHIPPING_ADDRESS_LIST;
        loadingDialog.show();
        OkGoUtils.OkGoPost(url, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    List<CangKuBean.ResponseBean> list = new Gson().fromJson(s, CangKuBean.class).getResponse();
                    if (list == null) {
                        return;
                    }
                    // The loop does not stop at the first match, so if ids repeat, the last
                    // matching entry fills the form.
                    for (CangKuBean.ResponseBean bean : list) {
                        if (String.valueOf(bean.getId()).equals(address_id)) {
                            showAddress(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showAddress(CangKuBean.ResponseBean bean) {
        mEditRecieveName.setText(bean.getUser_name());
        mEditRecieveMobile.setText(bean.getMobile());
        mTvAreaCangku.setText(bean.getArea());
        mEditAddress.setText(bean.getAddress());
        // Null area codes become "" so that the update request never carries null for them.
        province_code = bean.getProvince() == null ? "" : bean.getProvince();
        city_code = bean.getCity() == null ? "" : bean.getCity();
        county_code = bean.getDistrict() == null ? "" : bean.getDistrict();
        // store_id stays "" (cleared in initView) unless the entry has its own store.
        if (bean.getStore_id() != null) {
            store_id = bean.getStore_id();
        }
        is_default = bean.getIs_default();
        // An is_default of 1 checks rb_yes; any other value checks rb_no.
        mRgYn.check(is_default == 1 ? R.id.rb_yes : R.id.rb_no);
    }

    @Override
    public void click(View view) {
        if (view.getId() == R.id.tv_save) {
            httpUpdate();
        } else {
            super.click(view);
        }
    }

    /**
     * 保存修改
     */
    private void httpUpdate() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("shipping_address_id", address_id);
        params.put("user_name", mEditRecieveName.getText().toString().trim());
        params.put("mobile", mEditRecieveMobile.getText().toString().trim());
        params.put("province", province_code);
        params.put("city", city_code);
        params.put("district", county_code);
        params.put("address", mEditAddress.getText().toString().trim());
        params.put("is_default", is_default);
        // store_id is sent only in the head-store case.
        if (isZd()) {
            params.put("store_id", store_id);
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SHIPPING_UPDATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.showShortToast(EditCangkuActivity.this, "修改成功");
                // The "edit" event reaches CangkuMangeActivity's onCangkuEvent while that screen
                // is registered, and it reloads its list.
                EventBus.getDefault().post(new CangkuEvent("edit"));
                finish();
            }
        });
    }
}
