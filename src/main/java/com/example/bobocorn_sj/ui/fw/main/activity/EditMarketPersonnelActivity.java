/*
 * Screen for editing one marketer's profile, identified by the intent extra "marketer_id".
 * initView posts that uid with is_save "0" to MANAGER_UPDATE and copies the returned values into
 * the fields. It also loads a province→city→county tree from assets/areas.txt. Tapping the area
 * row opens three dialogs in a chain, and each one stores an index and code that the next dialog
 * reads. Save posts the edited fields with is_save "1" and closes the screen on success.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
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
import org.json.JSONObject;

/**
 * 编辑业务员
 */
public class EditMarketPersonnelActivity extends BaseSwipebackActivity {

    /**
     * These fields are package-private because EditMarketPersonnelActivity$$ViewBinder assigns
     * them directly, so they must not become private.
     */
    TextView mTvTitle;
    TextView mTvLoginNameMarket;
    EditText mEditMobileMarket;
    EditText mEditNameMarket;
    EditText mEditWeixinMarket;
    EditText mEditQqMarket;
    EditText mEditEmailMarket;
    TextView mTvAreaMarket;
    EditText mEditAddressMarket;


    public static final String ENCODING = "UTF-8";
    private CityDialog cityDialog;
    private CountyDialog countyDialog;
    private AreaDialog areaDialog;
    protected List<Area> areaList;
    /**
     * Both indices stay -1 until a province or city is picked. showCityDialog and showCountyDialog
     * use them to find the children of that pick.
     */
    private int province_index = -1;
    private int city_index = -1;
    private String province;
    private String city;
    private String county;
    /**
     * "-1" is the code sent on save for any level not picked in this session. The area label
     * loaded from the server does not set these codes.
     */
    protected String province_code = "-1";
    protected String city_code = "-1";
    protected String county_code = "-1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_market_personnel;
    }


    @Override
    public void initView() {
        initToolbar();
        // loadingDialog has to exist before httpGetMarketInfo, because that method calls show on
        // it.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        //根据id获取业务员信息
        httpGetMarketInfo();

        areaList = new ArrayList<>();
        try {
            // If parsing throws JSONException, the empty list created just above is kept. If
            // getFromAssets fails to read the file, it returns "" instead of throwing.
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initToolbar() {
        mTvTitle.setText("编辑信息");
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                httpEditMarketer();
                break;
            case R.id.market_area_layout:
                showAreaDialog();
                break;
        }
    }


    /**
     * 地区弹窗
     */
    private void showAreaDialog() {
        areaDialog = new AreaDialog(EditMarketPersonnelActivity.this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a province resets the city and county codes to "-1" and blanks the
                // label. If the later dialogs are then dismissed, save sends the new province with
                // "-1" for city and district.
                province_index = position;
                province_code = areaList.get(position).getArea_code();
                city_code = "-1";
                county_code = "-1";
                mTvAreaMarket.setText("");
                province = areaList.get(position).getArea();
                areaDialog.dismiss();
                EditMarketPersonnelActivity.this.showCityDialog();
            }
        });
        areaDialog.show();
    }

    /**
     * 城市弹窗
     */
    private void showCityDialog() {
        cityDialog = new CityDialog(EditMarketPersonnelActivity.this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city_index = position;
                // City rows are the children of areaList.get(province_index). The position is
                // indexed into that sublist, not into areaList.
                city_code = areaList.get(province_index).getList().get(position).getArea_code();
                city = areaList.get(province_index).getList().get(position).getArea();
                cityDialog.dismiss();
                EditMarketPersonnelActivity.this.showCountyDialog();
            }
        }, province_index);
        cityDialog.show();
    }

    /**
     * 城县弹窗
     */
    private void showCountyDialog() {
        countyDialog = new CountyDialog(EditMarketPersonnelActivity.this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // County rows are found by walking province_index, then city_index, then this
                // position.
                county_code = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea_code();
                county = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea();
                // The label joins the three names with no separator. For example, names "X", "Y"
                // and "Z" show as "XYZ".
                mTvAreaMarket.setText(province + city + county);
                countyDialog.dismiss();
            }
        }, province_index, city_index);
        countyDialog.show();

    }

    /**
     * 读取assets中文件的内容
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        try {
            InputStream inputStream = getResources().getAssets().open(fileName);
            //获取文件的字节数
            int lenght = inputStream.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件中的数据读到byte数组中
            inputStream.read(buffer);
            // The bytes are decoded as UTF-8 (ENCODING).
            Result = EncodingUtils.getString(buffer, ENCODING);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    /**
     * 根据id获取业务员信息
     */
    private void httpGetMarketInfo() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("uid", getIntent().getStringExtra("marketer_id"));
        // The same endpoint both fetches and saves. Here is_save "0" asks for the current values,
        // and httpEditMarketer sends "1".
        params.put("is_save", "0");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGER_UPDATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // getString throws when a key is missing. The throw jumps to the catch, so
                    // every field after the missing key keeps its previous text.
                    JSONObject data = new JSONObject(result).getJSONObject("response");
                    mTvLoginNameMarket.setText(data.getString("user_name"));
                    mEditMobileMarket.setText(data.getString("mobile"));
                    mEditNameMarket.setText(data.getString("realname"));
                    mEditWeixinMarket.setText(data.getString("weixin"));
                    mEditQqMarket.setText(data.getString("qq"));
                    mEditEmailMarket.setText(data.getString("email"));
                    // This only fills the label. province_code, city_code and county_code stay
                    // "-1" unless the area dialogs are used.
                    mTvAreaMarket.setText(data.getString("area"));
                    mEditAddressMarket.setText(data.getString("address"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 编辑业务员
     */
    private void httpEditMarketer() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("uid", getIntent().getStringExtra("marketer_id"));
        params.put("is_save", "1");
        // Each edited text is trimmed before it is sent.
        params.put("mobile", mEditMobileMarket.getText().toString().trim());
        params.put("realname", mEditNameMarket.getText().toString().trim());
        params.put("email", mEditEmailMarket.getText().toString().trim());
        params.put("weixin", mEditWeixinMarket.getText().toString().trim());
        params.put("qq", mEditQqMarket.getText().toString().trim());
        //省市区编码
        params.put("province", province_code);
        params.put("city", city_code);
        params.put("district", county_code);
        params.put("address", mEditAddressMarket.getText().toString().trim());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGER_UPDATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The response body is not read here. The toast and finish() run whenever this
                // callback fires.
                ToastUtils.showShortToast(EditMarketPersonnelActivity.this, "编辑成功");
                finish();
            }
        });
    }

}
