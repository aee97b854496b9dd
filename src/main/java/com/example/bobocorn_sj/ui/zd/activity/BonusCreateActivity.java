/*
 * Screen for entering a new shipping address: receiver name, mobile, a province, city and county
 * picked from a bundled area list, a street address, and a default flag, all posted to the server
 * on save. initView loads the areas.txt asset into areaList. Tapping the area row opens three
 * dialogs in turn: province, then city, then county. Each dialog's item handler stores the chosen
 * name and code and opens the next dialog. The city and county handlers reach into areaList with
 * the province and city indexes stored earlier, so the dialogs must run in that order. httpAdd
 * posts whatever codes are currently set and closes the screen on success.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;
import com.example.bobocorn_sj.ui.fw.store.widget.AreaDialog;
import com.example.bobocorn_sj.ui.fw.store.widget.CityDialog;
import com.example.bobocorn_sj.ui.fw.store.widget.CountyDialog;
import com.example.bobocorn_sj.utils.JsonUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;

public class BonusCreateActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private List<Area> areaList;
    private String province;
    private String city;
    private String county;
    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    private CountyDialog countyDialog;
    /**
     * Index of the chosen province in areaList, -1 until one is picked. The city and county
     * lookups use it as the first index.
     */
    private int province_index = -1;
    private int city_index = -1;
    /**
     * Posted as province_id, city_id and district_id. Each starts empty and is posted as it stands
     * if no pick was made.
     */
    protected String province_code = "";
    protected String city_code = "";
    protected String county_code = "";
    public static final String ENCODING = "UTF-8";
    /**
     * Takes the value 0 or 1 from the radio group and is sent as is_default. It starts at 0, the
     * same value rb_no sets.
     */
    int is_default = 0;
    /**
     * Filled by BonusCreateActivity$$ViewBinder and set back to null by its unbind.
     */
    TextView mTvTitle;
    EditText mEditRecieveName;
    EditText mEditRecieveMobile;
    TextView mTvAreaCangku;
    EditText mEditAddress;
    RadioGroup mRgYn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonus_create;
    }

    @Override
    public void initView() {
        initToolbar();
         // loadingDialog is inherited from BaseActivity, and httpAdd hands it to OkGoPost.
         loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        areaList = new ArrayList<>();
        // If parsing throws JSONException, areaList keeps the empty list created just above, so
        // the dialogs get an empty list rather than null.
        try {
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRgYn.setOnCheckedChangeListener(this);
    }

    private void initToolbar() {

        mTvTitle.setText("添加地址");
    }

    /**
     * Sizes one byte array from available(), reads the asset into it, and decodes it as UTF-8. Any
     * exception is printed, and the initial Result is returned.
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        try {
            InputStream in = getResources().getAssets().open(fileName);
            //获取文件的字节数
            int lenght = in.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件中的数据读到byte数组中
            in.read(buffer);
            Result = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_no sets the flag to 0 and rb_yes sets it to 1. Any other id leaves the previous
        // value.
        switch (checkedId) {
            case id.rb_no: is_default = 0; break;
            case id.rb_yes: is_default = 1; break;
            default: break;
        }
    }

    /**
     * Dispatches on the id of the tapped view: area_layout opens the province dialog and tv_save
     * posts the address.
     */
    public void click(View view) {
        switch (view.getId()) {
            case id.area_layout: showAreaDialog(); break;
            case id.tv_save: httpAdd(); break;
            default: break;
        }
    }

    private void showAreaDialog() {
        // Picking a province clears the city and county codes and the shown area text, so an
        // earlier city or county never outlives a new province. For example, picking row 2 sets
        // province_index to 2 and takes the code and name of areaList.get(2).
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                province_index = i;
                province_code = areaList.get(i).getArea_code();
                city_code = "";
                county_code = "";
                mTvAreaCangku.setText("");
                province = areaList.get(i).getArea();
                areaDialog.dismiss();
                showCityDialog();
            }
        });
        areaDialog.show();
    }

    private void showCityDialog() {
        // The city dialog is given province_index so it can list that province's children. Picking
        // row 0 after province 2 reads areaList.get(2).getList().get(0).
        cityDialog = new CityDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                city_index = i;
                city_code = areaList.get(province_index).getList().get(i).getArea_code();
                city = areaList.get(province_index).getList().get(i).getArea();
                cityDialog.dismiss();
                showCountyDialog();
            }
        }, province_index);
        cityDialog.show();
    }

    private void showCountyDialog() {

        countyDialog = new CountyDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Walks three levels: province, then city, then the picked county. Only at this
                // step does the area text show the three names, joined with no separator.
                county_code = areaList.get(province_index).getList().get(city_index).getList().get(i).getArea_code();
                county = areaList.get(province_index).getList().get(city_index).getList().get(i).getArea();
                mTvAreaCangku.setText(province + city + county);
                countyDialog.dismiss();
            }
        }, province_index, city_index);
        countyDialog.show();
    }

    /**
     * Without a connection the method shows a toast and sends nothing.
     */
    private void httpAdd() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        // Posts the trimmed texts of the three edit fields together with the stored area codes and
        // the is_default flag.
        HttpParams httpParams = new HttpParams();
        httpParams.put("consignee", mEditRecieveName.getText().toString().trim());
        httpParams.put("mobile", mEditRecieveMobile.getText().toString().trim());
        httpParams.put("province_id", province_code);
        httpParams.put("city_id", city_code);
        httpParams.put("district_id", county_code);
        httpParams.put("address", mEditAddress.getText().toString().trim());
        httpParams.put("is_default", is_default);
        // Only onSuccess is overridden here. On success a toast confirms the add and finish()
        // returns to the previous screen.
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_ADDRESS_CREATE,
                this, httpParams, this, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShortToast(BonusCreateActivity.this, "添加成功");
                        finish();
                    }
                });
    }
}
