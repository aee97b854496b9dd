/*
 * Collects a recipient name, a phone number, a province, city and county chosen through three
 * chained dialogs, a street address and a default flag, then posts them to the shipping-create
 * endpoint. initView parses the region tree from the areas.txt asset into areaList. The dialogs
 * index that tree with province_index and city_index, and each pick clears the codes below it.
 * When the stored gid and type match, a store row is shown, filled from preferences or from the
 * store picker's result, and its id is sent as well. On success the activity posts a CangkuEvent
 * and closes.
 */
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
import com.lzy.okgo.model.HttpParams;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 描述：添加仓库/地址
 */

public class AddCangkuActivity extends BaseSwipebackActivity implements RadioGroup.OnCheckedChangeListener {

    // 由 AddCangkuActivity$$ViewBinder 绑定
    TextView mTvTitle;
    EditText mEditRecieveName;
    EditText mEditRecieveMobile;
    TextView mTvAreaCangku;
    EditText mEditAddress;
    RadioGroup mRgYn;
    LinearLayout lineaStoreLayout;
    RelativeLayout cangkuStoreLayout;
    TextView mTvCangkuStore;

    private static final String TAG = "AddCangkuActivity";

    /**
     * Nested tree: each province's getList() holds its cities, and each city's getList() holds its
     * counties.
     */
    private List<Area> areaList;

    /**
     * 城市选择类相关
     */
    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    private CountyDialog countyDialog;

    /**
     * Both stay -1 until the province and city dialogs set them; the later dialogs use them to
     * reach the nested lists.
     */
    private int province_index = -1;
    private int city_index = -1;

    private String province, city, county;
    /**
     * These start empty, so saving before any pick sends empty region codes.
     */
    protected String province_code = "", city_code = "", county_code = "";

    /**
     * 是否为默认地址
     */
    int is_default = 0;
    /**
     * Null unless filled from preferences or the picker's result; it is sent only in the gid/type
     * branch of httpAdd.
     */
    String store_id;

    /**
     * assets
     */
    public static final int BELONG = 0;
    public static final String ENCODING = "UTF-8";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_cangku;
    }

    @Override
    public void initView() {

        if (SPUtils.getValue(this, "gid").equals("19")) { // 标题加载
            mTvTitle.setText("添加地址");
        } else {
            mTvTitle.setText("添加仓库");
        }

        // loadingDialog is shown before the save request and passed to OkGoUtils with it.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        areaList = new ArrayList<>();

        // If parsing throws, the assignment never happens and the empty list from the line above
        // remains, so the area dialog has no entries.
        try {
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mRgYn.setOnCheckedChangeListener(this);

        // 选择仓库的模块
        if (SPUtils.getValue(this, "address_store_id") != null && !"".equals(SPUtils.getValue(this, "address_store_id"))) {
            store_id = SPUtils.getValue(this, "address_store_id");
            mTvCangkuStore.setText(SPUtils.getValue(this, "address_store_title"));
        }
        // The same gid and type test in httpAdd decides whether store_id is sent, so the two
        // conditions must stay in step.
        if (SPUtils.getValue(this, "gid").equals("19") && SPUtils.getValue(this, "type").equals("1")) {
            lineaStoreLayout.setVisibility(View.VISIBLE);
            cangkuStoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AddCangkuActivity.this, ZdSelectMainStoreActivity.class);
                    intent.putExtra("where", "1");
                    // onActivityResult does not check this request code of 0.
                    startActivityForResult(intent, 0);
                }
            });
        }else{
            lineaStoreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other checked id leaves is_default unchanged.
        if (i == R.id.rb_no) {
            is_default = 0;
        } else if (i == R.id.rb_yes) {
            is_default = 1;
        }
    }

    private void showAreaDialog() {
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                province_index = pos;
                // For example, picking position 2 sets province_index to 2 and shows that
                // province's name. The city and county codes are cleared so that codes from an
                // earlier province are not sent.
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
                // city_index selects a city inside areaList.get(province_index).getList(). The
                // label joins the names with no separator.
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
                // The county comes from areaList[province_index].list[city_index].list[pos]; this
                // is the last dialog, so the chain ends here.
                county_code = areaList.get(province_index).getList().get(city_index).getList().get(pos).getArea_code();
                county = areaList.get(province_index).getList().get(city_index).getList().get(pos).getArea();

                mTvAreaCangku.setText(province + city + county);

                countyDialog.dismiss();
            }
        }, province_index, city_index);
        countyDialog.show();
    }

    /**
     * 获取assets文件内容
     *
     * @param fileName
     * @return
     */

    public String getFromAssets(String fileName) {
        // Returns the whole asset decoded with ENCODING, or this initial value if opening or
        // reading throws.
        String Result = "";
        try {
            InputStream InputStream = getResources().getAssets().open(fileName);

            int lenght = InputStream.available();
            byte[] buffer = new byte[lenght];
            InputStream.read(buffer);
            Result = EncodingUtils.getString(buffer, ENCODING);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return Result;
    }

    /**
     * Called from the binder's listeners for area_cangku and tv_save; any other id does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.area_cangku:
                showAreaDialog();
                break;
            case R.id.tv_save:
                httpAdd();
                break;
        }
    }

    /**
     * 新建仓库
     */
    private void httpAdd() {

        // Returns before any parameters are built, so the loading dialog is never shown while
        // offline.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }

        HttpParams params = new HttpParams();

        // 配置参数
        params.put("user_name", mEditRecieveName.getText().toString().trim());
        params.put("mobile", mEditRecieveMobile.getText().toString().trim());
        params.put("province", province_code);
        params.put("city", city_code);
        params.put("district", county_code);
        params.put("address", mEditAddress.getText().toString().trim());
        params.put("is_default", is_default);

        if (SPUtils.getValue(this, "gid").equals("19") && SPUtils.getValue(this, "type").equals("1")) {
            // store_id can be null here if no store was prefilled or picked.
            params.put("store_id", store_id);
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SHIPPING_CREATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.showShortToast(AddCangkuActivity.this, "添加成功");
                // The "add" event lets other screens refresh before this screen closes.
                EventBus.getDefault().post(new CangkuEvent("add"));
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 0 and non-null data replaces store_id and the shown name, whatever
        // the request code.
        if (resultCode == 0 && data != null) {
            store_id = data.getStringExtra("store_id");
            mTvCangkuStore.setText(data.getStringExtra("store_name"));
        }
    }
}
