/*
 * Shows the order confirmation for goods chosen on the purchase screen and submits the order.
 * initView reads the goods JSON, cup list, cup count and category values from the Intent. It then
 * fills the goods list and totals through showGoods and loads the shipping address through
 * httpAddress. click opens the address or cup-allocation screen or submits. onRestart reloads the
 * address while none is set, and onActivityResult takes a new cup allocation. shippingAddressId is
 * the shared gate: while empty, submitting is blocked and the address row leads to the add screen.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.CangKuBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购货订单(确认订单)：显示所选商品、杯桶、收货地址，提交订单
 */
public class StockOrderActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvAddressName;
    TextView mTvAddressMobile;
    TextView mTvAddressDetail;
    MyListView mListViewGoods;
    TextView mTvCupNumber;
    TextView mTvTotalNum;
    TextView mTvTotalPrice;
    EditText mEditRemark;

    /**
     * Request code for CupStyleActivity; onActivityResult only accepts results carrying it.
     */
    private static final int CUP_STYLE = 1;//重新分配杯桶
    private String lists;//商品 [{"id","num","title","price","unit"}]
    private String cupList;//杯桶 [{"id","num"}]
    /**
     * Text for the cup label, replaced together with cupList when a new allocation comes back.
     */
    private String cupNumber;
    private int category;//散装箱数
    /**
     * Forwarded to CupStyleActivity and posted with the order.
     */
    private int purchaseCategory;
    /**
     * May be null; both requests include store_id only when it is non-empty.
     */
    private String subStoreId;
    /**
     * Empty means no address is loaded; click and onRestart both test for this.
     */
    private String shippingAddressId = "";
    /**
     * Row maps for SimpleAdapter, keyed by "title" and "info".
     */
    private List<Map<String, String>> goodsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_order;
    }

    @Override
    public void initView() {
        mTvTitle.setText("确认订单");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Kept as unparsed JSON: showGoods reads it, CupStyleActivity receives it, and
        // httpTradeCreate posts it as goods_list.
        lists = getIntent().getStringExtra("lists");
        cupList = getIntent().getStringExtra("cup_list");
        cupNumber = getIntent().getStringExtra("cupnumber");
        category = getIntent().getIntExtra("category", 0);
        purchaseCategory = getIntent().getIntExtra("purchase_category", 0);
        subStoreId = getIntent().getStringExtra("sub_store_id");
        mTvCupNumber.setText(cupNumber);
        showGoods();
        httpAddress();
    }

    /**
     * 显示所选商品，合计数量和金额
     */
    private void showGoods() {
        goodsList.clear();
        int totalNum = 0;
        double totalPrice = 0;
        try {
            // A missing extra counts as an empty array, giving no rows, "(共0件)" and "￥0.00".
            JSONArray array = new JSONArray(lists == null ? "[]" : lists);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // num arrives as text such as "2". A non-integer value throws and stops the loop,
                // leaving earlier rows listed and counted.
                int num = Integer.parseInt(object.optString("num", "0"));
                String price = object.optString("price", "0");
                Map<String, String> map = new HashMap<>();
                map.put("title", object.optString("title"));
                // Example: price "3.5", num 2 and unit "箱" give "￥3.5 x 2箱".
                map.put("info", "￥" + price + " x " + num + object.optString("unit"));
                goodsList.add(map);
                totalNum += num;
                // Example: items of 2 at 3.5 and 1 at 10 give totalNum 3 and totalPrice 17.0,
                // shown as "￥17.00".
                totalPrice += num * Double.parseDouble(price);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        SimpleAdapter adapter = new SimpleAdapter(this, goodsList, android.R.layout.simple_list_item_2,
                new String[]{"title", "info"}, new int[]{android.R.id.text1, android.R.id.text2});
        mListViewGoods.setAdapter(adapter);
        mTvTotalNum.setText("(共" + totalNum + "件)");
        mTvTotalPrice.setText("￥" + new DecimalFormat("0.00").format(totalPrice));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.address_layout://收货地址：没有地址时去添加
                // With an address already loaded, the tap does nothing.
                if (TextUtils.isEmpty(shippingAddressId)) {
                    startActivity(new Intent(this, AddCangkuActivity.class));
                }
                break;
            case R.id.tv_cup_number://重新分配散装杯桶
                // With category 0 or less the tap is ignored; only a positive value opens the cup
                // allocation.
                if (category > 0) {
                    Intent intent = new Intent(this, CupStyleActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("category", category);
                    intent.putExtra("lists", lists);
                    intent.putExtra("purchase_category", purchaseCategory);
                    intent.putExtra("sub_store_id", subStoreId);
                    startActivityForResult(intent, CUP_STYLE);
                }
                break;
            case R.id.tv_submit_order://提交订单
                // Submitting stays blocked until httpAddress has set an address id.
                if (TextUtils.isEmpty(shippingAddressId)) {
                    ToastUtils.showShortToast(this, "请先添加收货地址");
                    return;
                }
                httpTradeCreate();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //从添加地址回来后刷新
        if (TextUtils.isEmpty(shippingAddressId)) {
            httpAddress();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 with data replaces the allocation; any other return keeps the old cup
        // list and label.
        if (requestCode == CUP_STYLE && resultCode == 1 && data != null) {
            cupList = data.getStringExtra("cup_list");
            cupNumber = data.getStringExtra("cupnumber");
            mTvCupNumber.setText(cupNumber);
        }
    }

    /**
     * 收货地址：取默认地址，没有默认取第一个
     */
    private void httpAddress() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // store_id is sent only when present, the same as in httpTradeCreate.
        if (!TextUtils.isEmpty(subStoreId)) {
            params.put("store_id", subStoreId);
        }
        // Unlike the other requests in this file, this one shows no loading dialog.
        OkGoUtils.OkGoPost(HttpInterface.SHIPPING_ADDRESS_LIST, this, params, this, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    CangKuBean cangKuBean = new Gson().fromJson(s, CangKuBean.class);
                    List<CangKuBean.ResponseBean> list = cangKuBean.getResponse();
                    // An empty or missing list resets the id, which keeps submitting blocked and
                    // the address row leading to the add screen.
                    if (list == null || list.size() == 0) {
                        shippingAddressId = "";
                        mTvAddressName.setText("请添加收货地址");
                        mTvAddressMobile.setText("");
                        mTvAddressDetail.setText("");
                        return;
                    }
                    CangKuBean.ResponseBean address = list.get(0);
                    // The loop does not stop at the first match, so with several defaults the last
                    // one wins. For [A(0), B(1), C(1)] the address is C; with none marked, the
                    // first entry stays.
                    for (CangKuBean.ResponseBean bean : list) {
                        if (bean.getIs_default() == 1) {
                            address = bean;
                        }
                    }
                    shippingAddressId = String.valueOf(address.getId());
                    mTvAddressName.setText(address.getUser_name());
                    mTvAddressMobile.setText(address.getMobile());
                    mTvAddressDetail.setText(address.getArea() + address.getAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 创建订单
     */
    private void httpTradeCreate() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // Posted exactly as received from the Intent, title, price and unit included.
        params.put("goods_list", lists);
        // A missing cup list is posted as an empty string.
        params.put("cup_list", cupList == null ? "" : cupList);
        params.put("purchase_category", purchaseCategory);
        params.put("shipping_address_id", shippingAddressId);
        params.put("remark", mEditRemark.getText().toString().trim());
        if (!TextUtils.isEmpty(subStoreId)) {
            params.put("store_id", subStoreId);
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_CREATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                // On success this screen is replaced by OrderSuccessActivity, so Back does not
                // return to it.
                startActivity(new Intent(StockOrderActivity.this, OrderSuccessActivity.class));
                finish();
            }
        });
    }
}
