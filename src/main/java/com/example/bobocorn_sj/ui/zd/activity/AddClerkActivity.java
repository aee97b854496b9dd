/*
 * Screen for creating a clerk: it loads a province, city and district tree from a bundled asset,
 * lets the user pick an area through three chained dialogs, optionally takes a parent store from a
 * picker activity, and posts the form to the clerk-create endpoint. The dialogs share state
 * through the index and code fields: a province pick sets province_index, which the city dialog
 * reads, and a city pick sets city_index, which the district dialog reads, so they must run in
 * that order. The picked store comes back through onActivityResult into store_id. On a successful
 * post the screen closes.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;

public class AddClerkActivity extends BaseSwipebackActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.edit_login_name_clerk)
    EditText mEditLoginNameClerk;
    @Bind(R.id.edit_mobile_clerk)
    EditText mEditMobileClerk;
    @Bind(R.id.edit_name_clerk)
    EditText mEditNameClerk;
    @Bind(R.id.edit_weixin_clerk)
    EditText mEditWeixinClerk;
    @Bind(R.id.edit_qq_clerk)
    EditText mEditQqClerk;
    @Bind(R.id.edit_email_clerk)
    EditText mEditEmailClerk;
    @Bind(R.id.tv_area_clerk)
    TextView mTvAreaClerk;
    @Bind(R.id.edit_address_clerk)
    EditText mEditAddressClerk;
    @Bind(R.id.tv_belong_store)
    TextView mTvBelongStore;
    @Bind(R.id.belong_store)
    RelativeLayout mBelongStore;
    @Bind(R.id.ll_belong_layout)
    LinearLayout mLlBelongLayout;
    /**
     * Request code for the store picker started in click.
     */
    public static final int BELONG = 0;
    /**
     * Filled only from the store picker's result and null until then; it is sent only when gid is
     * "19" and type is "1".
     */
    private String store_id;
    //地区
    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    private CountyDialog countyDialog;
    /**
     * Each province holds a list of cities and each city a list of districts; the dialogs index
     * into it by position.
     */
    private List<Area> areaList;
    /**
     * -1 means no pick yet; the city and district dialogs are opened only after a pick has set
     * these.
     */
    private int province_index = -1;
    private int city_index = -1;
    private String province;
    private String city;
    private String county;
    /**
     * Charset used by getFromAssets to decode the asset bytes.
     */
    public static final String ENCODING = "UTF-8";
    /**
     * Codes posted as province, city and district, where "-1" marks an unchosen level; e.g. right
     * after a province pick, city and district are both "-1" until the later dialogs are answered.
     */
    private String province_code = "-1";
    private String city_code = "-1";
    private String county_code = "-1";


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_clerk;
    }


    @Override
    public void initView() {
        mTvTitle.setText("添加店员");
        // loadingDialog is declared in the base class; it is created here so httpClerkCreate can
        // show it and pass it to the request helper.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        areaList = new ArrayList<>();
        // If parsing throws, the trace is printed and areaList stays the empty list made just
        // above, so the area dialog gets no rows.
        try {
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only gid "19" adjusts the store row: type "0" hides the whole belong layout and type "1"
        // shows the store row; httpClerkCreate repeats the type "1" test before sending store_id.
        if (SPUtils.getValue(AddClerkActivity.this, "gid").equals("19")) {
            if (SPUtils.getValue(AddClerkActivity.this, "type").equals("0")) {
                mLlBelongLayout.setVisibility(View.GONE);
            } else if (SPUtils.getValue(AddClerkActivity.this, "type").equals("1")) {
                mBelongStore.setVisibility(View.VISIBLE);
            }
        }

    }


    private void showAreaDialog() {
        // Each province tap resets the city and district codes and clears the area text, so a new
        // province never keeps an old city or district; the text is filled again only once a
        // district is picked.
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province_index = position;
                province_code = areaList.get(position).getArea_code();
                city_code = "-1";
                county_code = "-1";
                mTvAreaClerk.setText("");
                province = areaList.get(position).getArea();
                areaDialog.dismiss();
                showCityDialog();

            }
        });
        areaDialog.show();
    }

    private void showCityDialog() {
        cityDialog = new CityDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city_index = position;
                // The position is relative to the chosen province's city list; e.g. province_index
                // 2 and position 0 selects the first city of the third province.
                city_code = areaList.get(province_index).getList().get(position).getArea_code();
                city = areaList.get(province_index).getList().get(position).getArea();
                cityDialog.dismiss();
                showCountyDialog();

            }
        }, province_index);
        cityDialog.show();
    }

    private void showCountyDialog() {
        countyDialog = new CountyDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                county_code = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea_code();
                county = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea();
                // The three names are joined with no separator between them.
                mTvAreaClerk.setText(province + city + county);
                countyDialog.dismiss();
            }
        }, province_index, city_index);
        countyDialog.show();
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; on any
     * exception it prints the trace and returns the empty string.
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        try {
            InputStream InputStream = this.getResources().getAssets().open(fileName);//找到该路径
            int lenght = InputStream.available();//获取文件的字节数
            byte[] buffer = new byte[lenght];//创建byte数组
            InputStream.read(buffer);//将文件中的数据写入到字节数组中
            Result = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }


    /**
     * Single handler for all three ids; the generated binder calls it with the tapped view, and
     * the switch routes by that view's id.
     */
    @OnClick({R.id.tv_area_clerk, R.id.tv_save, R.id.belong_store})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                httpClerkCreate();
                break;

            case R.id.tv_area_clerk:
                showAreaDialog();
                break;

            case R.id.belong_store:
                // The chosen store comes back in onActivityResult.
                Intent intent = new Intent(AddClerkActivity.this, ZdSelectMainStoreActivity.class);
                intent.putExtra("where", "1");
                startActivityForResult(intent, BELONG);
                break;
        }
    }


    private void httpClerkCreate() {
        // The connectivity check runs before any params are built, so nothing is shown or sent
        // while offline.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(AddClerkActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();

        if (SPUtils.getValue(AddClerkActivity.this, "gid").equals("19")) {
            if (SPUtils.getValue(AddClerkActivity.this, "type").equals("1")) {
                // new boolean[0] is an empty varargs array for put's optional flag.
                httpParams.put("store_id", store_id, new boolean[0]);
            }
        }


        // Each text field is sent trimmed, e.g. " Bob " goes as "Bob".
        httpParams.put("user_name", mEditLoginNameClerk.getText().toString().trim(), new boolean[0]);
        httpParams.put("mobile", mEditMobileClerk.getText().toString().trim(), new boolean[0]);
        httpParams.put("realname", mEditNameClerk.getText().toString().trim(), new boolean[0]);
        httpParams.put("email", mEditEmailClerk.getText().toString().trim(), new boolean[0]);
        httpParams.put("weixin", mEditWeixinClerk.getText().toString().trim(), new boolean[0]);
        httpParams.put("qq", mEditQqClerk.getText().toString().trim(), new boolean[0]);
        httpParams.put("province", province_code, new boolean[0]);
        httpParams.put("city", city_code, new boolean[0]);
        httpParams.put("district", county_code, new boolean[0]);
        httpParams.put("address", mEditAddressClerk.getText().toString().trim(), new boolean[0]);
        // The dialog is shown before the post and handed to OkGoPost; only success is handled
        // here, with a toast and then finish.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CLERK_CREATE, this, httpParams, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShortToast(AddClerkActivity.this, "添加成功");
                finish();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned Intent with result code 0 is taken, whatever the request code: store_id is
        // stored and store_name is shown in the store row.
        if (resultCode == 0 && data != null) {
            store_id = data.getStringExtra("store_id");
            mTvBelongStore.setText(data.getStringExtra("store_name"));
        }

    }


}
