/*
 * Reuses the address form of BonusCreateActivity to edit an existing address. initView fills the
 * inherited fields and region codes from intent extras. A tap on the save button sends them to the
 * update endpoint instead of taking the parent's save path. Every other click falls through to the
 * parent's handler.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

/**
 * 编辑奖励金收货地址(收货地址列表的编辑按钮进入): 同添加地址(BonusCreateActivity),填好原地址,保存为修改
 */
public class EditBonusAddressActivity extends BonusCreateActivity {

    @Override
    public void initView() {
        // The parent's initView runs first, so anything it sets is overwritten by the values below
        // rather than the other way round.
        super.initView();
        mTvTitle.setText("编辑地址");
        //原地址
        mEditRecieveName.setText(getIntent().getStringExtra("consignee"));
        mEditRecieveMobile.setText(getIntent().getStringExtra("mobile"));
        mTvAreaCangku.setText(getIntent().getStringExtra("area"));
        mEditAddress.setText(getIntent().getStringExtra("address"));
        // The codes are copied straight from the extras. If a caller omits them, the codes stay
        // null and httpUpdate sends that null.
        province_code = getIntent().getStringExtra("province_id");
        city_code = getIntent().getStringExtra("city_id");
        county_code = getIntent().getStringExtra("district_id");
        // Only the exact string "1" means default. null, "0" or "true" all select the no option
        // with is_default 0.
        if ("1".equals(getIntent().getStringExtra("is_default"))) {
            is_default = 1;
            mRgYn.check(id.rb_yes);
        } else {
            is_default = 0;
            mRgYn.check(id.rb_no);
        }
    }

    @Override
    public void click(View view) {
        // Save is handled here; every other id goes to the parent's click.
        if (view.getId() == id.tv_save) {
            httpUpdate();
        } else {
            super.click(view);
        }
    }

    private void httpUpdate() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // The record id is read from the extra "address_id", not from "id".
        httpParams.put("id", getIntent().getStringExtra("address_id"));
        httpParams.put("consignee", mEditRecieveName.getText().toString().trim());
        httpParams.put("mobile", mEditRecieveMobile.getText().toString().trim());
        httpParams.put("province_id", province_code);
        httpParams.put("city_id", city_code);
        httpParams.put("district_id", county_code);
        httpParams.put("address", mEditAddress.getText().toString().trim());
        httpParams.put("is_default", is_default);
        // This method does not show loadingDialog before posting. On success the screen finishes
        // without setting a result for the caller.
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_ADDRESS_UPDATE,
                this, httpParams, this, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShortToast(EditBonusAddressActivity.this, "修改成功");
                        finish();
                    }
                });
    }
}
