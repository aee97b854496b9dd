package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.events.CangkuEvent;
import com.example.bobocorn_sj.ui.fw.main.bean.CangKuBean;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;
import com.example.bobocorn_sj.ui.fw.store.widget.AreaDialog;
import com.example.bobocorn_sj.ui.fw.store.widget.CityDialog;
import com.example.bobocorn_sj.ui.fw.store.widget.CountyDialog;
import com.example.bobocorn_sj.ui.zd.activity.ZdSelectMainStoreActivity;
import com.example.bobocorn_sj.utils.JsonUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.apache.http.util.EncodingUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：编辑仓库/地址
 */
public class EditCangkuActivity extends BaseSwipebackActivity implements RadioGroup.OnCheckedChangeListener {
    TextView mTvTitle;
    EditText mEditRecieveName;
    EditText mEditRecieveMobile;
    TextView mTvAreaCangku;
    EditText mEditAddress;
    RadioGroup mRgYn;
    LinearLayout lineaStoreLayout;
    RelativeLayout cangkuStoreLayout;
    TextView mTvCangkuStore;

    private List<Area> areaList;
    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    private CountyDialog countyDialog;
    private int province_index = -1;
    private int city_index = -1;
    private String province, city, county;
    private String province_code = "", city_code = "", county_code = "";

    int is_default = 0;
    String store_id = "";
    String address_id;
    public static final String ENCODING = "UTF-8";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_cangku;
    }

    @Override
    public void initView() {
        if (SPUtils.getValue(this, "gid").equals("19")) {
            mTvTitle.setText("编辑地址");
        } else {
            mTvTitle.setText("编辑仓库");
        }
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        address_id = getIntent().getStringExtra("address_id");
        areaList = new ArrayList<>();
        try {
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRgYn.setOnCheckedChangeListener(this);
        if (isZd()) {
            lineaStoreLayout.setVisibility(View.VISIBLE);
            mTvCangkuStore.setText(getIntent().getStringExtra("store_title"));
            cangkuStoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(EditCangkuActivity.this, ZdSelectMainStoreActivity.class);
                    intent.putExtra("where", "1");
                    startActivityForResult(intent, 0);
                }
            });
        } else {
            lineaStoreLayout.setVisibility(View.GONE);
        }
        httpAddressDetail();
    }

    /**
     * 总店的地址属于门店
     */
    private boolean isZd() {
        return SPUtils.getValue(this, "gid").equals("19") && SPUtils.getValue(this, "type").equals("1");
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rb_no) {
            is_default = 0;
        } else if (i == R.id.rb_yes) {
            is_default = 1;
        }
    }

    /**
     * 从地址列表中取出要编辑的地址
     */
    private void httpAddressDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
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
        province_code = bean.getProvince() == null ? "" : bean.getProvince();
        city_code = bean.getCity() == null ? "" : bean.getCity();
        county_code = bean.getDistrict() == null ? "" : bean.getDistrict();
        if (bean.getStore_id() != null) {
            store_id = bean.getStore_id();
        }
        is_default = bean.getIs_default();
        mRgYn.check(is_default == 1 ? R.id.rb_yes : R.id.rb_no);
    }

    private void showAreaDialog() {
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                province_index = pos;
                province_code = areaList.get(pos).getArea_code();
                province = areaList.get(pos).getArea();
                mTvAreaCangku.setText(province);
                city_code = "";
                county_code = "";
                areaDialog.dismiss();
                showCityDialog();
            }
        });
        areaDialog.show();
    }

    private void showCityDialog() {
        cityDialog = new CityDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                city_index = pos;
                city_code = areaList.get(province_index).getList().get(pos).getArea_code();
                city = areaList.get(province_index).getList().get(pos).getArea();
                mTvAreaCangku.setText(province + city);
                county_code = "";
                cityDialog.dismiss();
                showCountyDialog();
            }
        }, province_index);
        cityDialog.show();
    }

    private void showCountyDialog() {
        countyDialog = new CountyDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                county_code = areaList.get(province_index).getList().get(city_index).getList().get(pos).getArea_code();
                county = areaList.get(province_index).getList().get(city_index).getList().get(pos).getArea();
                mTvAreaCangku.setText(province + city + county);
                countyDialog.dismiss();
            }
        }, province_index, city_index);
        countyDialog.show();
    }

    public String getFromAssets(String fileName) {
        String result = "";
        try {
            InputStream inputStream = getResources().getAssets().open(fileName);
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            inputStream.read(buffer);
            result = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.area_cangku:
                showAreaDialog();
                break;
            case R.id.tv_save:
                httpUpdate();
                break;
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
        if (isZd()) {
            params.put("store_id", store_id);
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SHIPPING_UPDATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.showShortToast(EditCangkuActivity.this, "修改成功");
                EventBus.getDefault().post(new CangkuEvent("edit"));
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0 && data != null) {
            store_id = data.getStringExtra("store_id");
            mTvCangkuStore.setText(data.getStringExtra("store_name"));
        }
    }
}
