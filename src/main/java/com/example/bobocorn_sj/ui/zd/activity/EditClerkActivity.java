/*
 * Screen for viewing and editing one clerk's profile, identified by the "uid" intent extra.
 * initView loads the province, city and county tree from the areas.txt asset and fetches the
 * current profile, which fills the form. For gid "19" it hides the store row when type is "0" and
 * shows it when type is "1". Choosing an area walks three chained dialogs that set the province,
 * city and county codes. Choosing a store goes through ZdSelectMainStoreActivity and returns via
 * onActivityResult. Saving posts the edited fields and those codes with is_save=1, and the screen
 * closes when the request succeeds.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class EditClerkActivity extends BaseSwipebackActivity {


    TextView mTvTitle;
    TextView mTvLoginNameClerk;
    EditText mEditMobileClerk;
    EditText mEditNameClerk;
    EditText mEditWeinxinClerk;
    EditText mEditQqClerk;
    EditText mEditEmailClerk;
    TextView mTvAreaClerk;
    EditText mEditAddressClerk;
    TextView mTvBelongStore;

    /**
     * Set only from the store picker's result and stays null if no store was picked. It is sent
     * with the update only for gid "19" with type "1".
     */
    private String store_id;
    /**
     * Request code for the store picker; onActivityResult compares the result code against this
     * same value.
     */
    public static final int BELONG = 0x00;

    private List<Area> areaList;

    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    private CountyDialog countyDialog;
    LinearLayout llBelong;

    /**
     * Positions chosen in the province and city dialogs, which the city and county dialogs use to
     * index areaList. They must be set before those dialogs open, which the chain of
     * showAreaDialog, then showCityDialog, then showCountyDialog ensures.
     */
    private int province_index=-1;
    private int city_index=-1;

    /**
     * Sent as province, city and district on save. Example: picking a province and then dismissing
     * the city dialog leaves province_code set while city_code and county_code stay "-1". Saving
     * without opening the area dialogs sends "-1" for all three.
     */
    private String province_code="-1";
    private String city_code="-1";
    private String county_code="-1";
    /**
     * Display names only, joined into the area text once a county is picked.
     */
    private String province;
    private String city;
    private String county;
    public static final String ENCODING = "UTF-8";

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_clerk;
    }

    @Override
    public void initView() {
        mTvTitle.setText("店员编辑");
        // loadingDialog comes from the base activity. It must exist before httpClerkGet, which
        // shows it.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        areaList = new ArrayList<>();

        // If parsing throws JSONException, the error is printed and the empty list created above
        // remains, so the area dialog lists no provinces.
        try {
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // SPUtils values are compared as strings. Any gid other than "19" leaves llBelong with the
        // layout's own visibility.
        if (SPUtils.getValue(this,"gid").equals("19")) {
            if (SPUtils.getValue(this,"type").equals("0")) {
                llBelong.setVisibility(View.GONE);
            } else if (SPUtils.getValue(this,"type").equals("1")) {
                llBelong.setVisibility(View.VISIBLE);
            }
        }

        httpClerkGet();
    }

    private void showAreaDialog() {
        // Picking a province resets the city and county codes to "-1" and clears the area text, so
        // the text reappears only once a county is chosen. It then opens the city dialog.
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province_index=position;
                province_code=areaList.get(position).getArea_code();
                city_code="-1";
                county_code="-1";
                mTvAreaClerk.setText("");
                province=areaList.get(position).getArea();
                areaDialog.dismiss();
                showCityDialog();
            }
        });
        areaDialog.show();
    }

    private void showCityDialog(){
        // The dialog receives province_index so it lists that province's cities; position indexes
        // the same sublist.
        cityDialog = new CityDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city_index=position;
                city_code=areaList.get(province_index).getList().get(position).getArea_code();
                city=areaList.get(province_index).getList().get(position).getArea();
                cityDialog.dismiss();
                showCountyDialog();
            }
        },province_index);
        cityDialog.show();
    }
    private void showCountyDialog(){
        // The area text is rebuilt only here, by plain concatenation. For example, province "A",
        // city "B" and county "C" give "ABC".
        countyDialog = new CountyDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                county_code=areaList.get(province_index).getList().get(city_index).getList().get(position).getArea_code();
                county=areaList.get(province_index).getList().get(city_index).getList().get(position).getArea();
                mTvAreaClerk.setText(province+city+county);
                countyDialog.dismiss();
            }
        },province_index,city_index);
        countyDialog.show();
    }


    //从assets 文件夹中获取文件并读取数据
    public  String getFromAssets(String fileName) {
        // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. Any
        // exception is printed and the empty string is returned.
        String result = "";
        try {
            InputStream in = getResources().getAssets().open(fileName);
            //获取文件的字节数
            int lenght = in.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件中的数据读到byte数组中
            in.read(buffer);
            result = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Dispatches the three clicks wired in the binder by view id.
     */
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.belong_store) {
            Intent intent = new Intent(this, ZdSelectMainStoreActivity.class);
            intent.putExtra("where", "1");
            // Started for result so that onActivityResult can read store_id and store_name back.
            startActivityForResult(intent, BELONG);
        } else if (id == R.id.clerk_area_layout) {
            showAreaDialog();
        } else if (id == R.id.tv_save) {
            httpClerkUpdate();
        }
    }

    /**
     * Posts only uid to the same endpoint that httpClerkUpdate uses, without is_save. A code of
     * "0" counts as success, and the "response" object fills the form.
     */
    private void httpClerkGet() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("uid", getIntent().getStringExtra("uid"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CLERK_UPDATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {

                try {
                    JSONObject jsonObject1 = new JSONObject(s);
                    String i=jsonObject1.getString("code");
                    // Any other code leaves the form unfilled with no message. A missing key
                    // throws JSONException, which is printed, while fields set before that key
                    // keep their values.
                    if (i.equals("0")) {
                        JSONObject jsonObject = jsonObject1.getJSONObject("response");
                        mTvLoginNameClerk.setText(jsonObject.getString("user_name"));
                        mEditMobileClerk.setText(jsonObject.getString("mobile"));
                        mEditNameClerk.setText(jsonObject.getString("realname"));
                        mEditWeinxinClerk.setText(jsonObject.getString("weixin"));
                        mEditQqClerk.setText(jsonObject.getString("qq"));
                        mEditEmailClerk.setText(jsonObject.getString("email"));
                        mTvAreaClerk.setText(jsonObject.getString("area"));
                        mEditAddressClerk.setText(jsonObject.getString("address"));
                        // The store name comes from the "store_title" intent extra, not from the
                        // response.
                        mTvBelongStore.setText(getIntent().getStringExtra("store_title"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

    }


    /**
     * The login name is display-only and is not sent. Every text value is trimmed before it goes
     * into the params.
     */
    private void httpClerkUpdate() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("uid", getIntent().getStringExtra("uid"));
        // Same gid and type gate that made the store row visible, so store_id is sent only when
        // the row could be used.
        if (SPUtils.getValue(this,"gid").equals("19")) {
            if (SPUtils.getValue(this,"type").equals("1")) {
                params.put("store_id",store_id);
            }
        }
        params.put("is_save","1");
        params.put("mobile", mEditMobileClerk.getText().toString().trim());
        params.put("realname", mEditNameClerk.getText().toString().trim());
        params.put("email", mEditEmailClerk.getText().toString().trim());
        params.put("weixin", mEditWeinxinClerk.getText().toString().trim());
        params.put("qq", mEditQqClerk.getText().toString().trim());
        params.put("province", province_code);
        params.put("city", city_code);
        params.put("district", county_code);
        params.put("address", mEditAddressClerk.getText().toString().trim());
        loadingDialog.show();
        // onSuccess does not read the body's code field; any success callback shows the toast and
        // closes the screen.
        OkGoUtils.OkGoPost(HttpInterface.CLERK_UPDATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShortToast(EditClerkActivity.this, "编辑成功");
                finish();

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches on the result code, not the request code. The picker must finish with result
        // code 0 and an intent carrying store_id and store_name.
        if (resultCode == BELONG && data != null) {
            store_id = data.getStringExtra("store_id");
            mTvBelongStore.setText(data.getStringExtra("store_name"));
        }
    }
}
