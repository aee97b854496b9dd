/*
 * Shows the goods chosen for a bonus exchange and submits the exchange order. initView reads the
 * goods as a JSON array string from the "lists" extra, and getList turns it into list rows,
 * parallel id and quantity arrays, and the total bonus cost. The remaining balance is the
 * "allMoney" extra minus that cost. The address row opens BonusAddressActivity, whose result
 * supplies the address id; submit shows a confirm dialog that posts the order once an address id
 * is set. A successful response opens ExchangeSuccessActivity and closes this screen.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.zd.adapter.CreateBonusOrderAdapter;
import com.example.bobocorn_sj.ui.zd.bean.BonusShopBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建奖励商品订单
 */
public class CreateBonusOrderActivity extends BaseActivity {

    TextView mTvTitle;
    MyListView mListViewBonusShop;
    TextView mTvBonusConsume;
    TextView mTvBonusRemaining;
    TextView mTvShippingAddress;
    EditText mEditRemark;
    TextView mTvTotleBonus;
    TextView mTvTotleNum;

    private CreateBonusOrderAdapter createBonusOrderAdapter;
    /**
     * Backs the adapter; getList appends parsed goods here, so the adapter must be created with
     * this same list before getList runs.
     */
    private List<BonusShopBean.ResponseBean.BonusGoodsListBean> list = new ArrayList<>();
    OkCancelDialog okCancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_bonus_order;
    }

    @Override
    public void initView() {
        initToolbar();
        createBonusOrderAdapter = new CreateBonusOrderAdapter(this, list);
        mListViewBonusShop.setAdapter(createBonusOrderAdapter);
        // The wrapping and parsing are skipped when the extra is absent or empty, which leaves the
        // cost at 0.
        if (!"".equals(getIntent().getStringExtra("lists")) && getIntent().getStringExtra("lists") != null) {
            // The raw extra is a bare JSON array, so it is wrapped as {"response":[...]} to be
            // read back with getJSONArray("response").
            strList = "{\"response\":" + getIntent().getStringExtra("lists") + "}";
            getList(strList);
        }
        mTvBonusConsume.setText(cost_bonus + "奖励金");
        // Example: with allMoney "500" and goods at price "20" times 3 plus "50" times 1,
        // cost_bonus is 110, so after_bonus is 390.
        after_bonus = Integer.parseInt(getIntent().getStringExtra("allMoney")) - cost_bonus;
        mTvBonusRemaining.setText(after_bonus + "奖励金");

    }

    private void initToolbar() {
        mTvTitle.setText("兑换详情");
    }

    String strList;
    /**
     * Both start at 0; cost_bonus is summed in getList and after_bonus is set once in initView,
     * and both are sent on submit.
     */
    int cost_bonus,after_bonus = 0;
    JSONArray jsonarray,jsonArray1;
    JSONObject object2;

    public void getList(String s) {
        try {
            JSONObject object = new JSONObject(s);
            JSONArray array = object.getJSONArray("response");
            System.out.println(array + "----------------------");
            // With an empty array, the id and quantity arrays stay unset and the totals keep their
            // old text.
            if (array.length() > 0) {
                jsonarray = new JSONArray();
                jsonArray1 = new JSONArray();
                object2 = new JSONObject();
                //统计商品数量和商品金额
                int num = 0;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject shoppingObject = array.getJSONObject(i);
                    int id = shoppingObject.getInt("id");
                    String title = shoppingObject.getString("title");
                    String price = shoppingObject.getString("price");
                    String pic_file = shoppingObject.getString("pic_file");
                    String describe = shoppingObject.getString("describe");
                    int number = shoppingObject.getInt("number");
                    num = num + number;
                    // Price arrives as a string and must hold a plain integer, or parseInt throws
                    // NumberFormatException, which this catch does not handle.
                    cost_bonus = cost_bonus + Integer.parseInt(price) * number;

                    // jsonarray and jsonArray1 grow in step, so position i in each refers to the
                    // same item when they are sent.
                    jsonarray.put(id);
                    jsonArray1.put(number);

                    BonusShopBean.ResponseBean.BonusGoodsListBean bean = new BonusShopBean.ResponseBean.BonusGoodsListBean(id, title, pic_file, describe, price, number);
                    list.add(bean);
                }
                //将数量和共多少奖励金显示到底部
                mTvTotleNum.setText("(共" + num + "件)");
                mTvTotleBonus.setText(cost_bonus + "奖励金");
                // Refreshes the list only after all items are added, so the rows and totals come
                // from one pass.
                createBonusOrderAdapter.noty(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code, so any screen returning 1001 updates
        // the address.
        switch (resultCode) {
            case 1001://重新选择配送地址
                cangku_id = data.getStringExtra("address_id");
                mTvShippingAddress.setText(data.getStringExtra("address"));
                break;
        }
    }

    public void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.address_layout:
                //重新选择配送地址

                intent = new Intent(CreateBonusOrderActivity.this, BonusAddressActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_submit:
                //确认兑换

                okCancelDialog = new OkCancelDialog(CreateBonusOrderActivity.this, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.ok) {
                            // cangku_id is set only in onActivityResult, so the order cannot be
                            // sent until an address has been picked.
                            if (cangku_id == null) {
                                ToastUtils.showShortToast(CreateBonusOrderActivity.this, "请先选择配送地址");
                                okCancelDialog.dismiss();
                            } else {
                                httpBonusCreate();
                            }
                        }
                    }
                }, "确认要兑换该商品?");
                okCancelDialog.show();
                break;
        }
    }

    String cangku_id;

    /**
     * 提交奖励金兑换订单
     */
    private void httpBonusCreate() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The toString output is of the form "[3,7]", and dropping the first and last characters
        // leaves the comma list "3,7"; quantities follow the same form.
        params.put("id", jsonarray.toString().substring(1, jsonarray.toString().length() - 1));//多商品id
        params.put("num", jsonArray1.toString().substring(1, jsonArray1.toString().length() - 1));//多商品数量
        params.put("cost_bonus", cost_bonus);//消费奖励金数量
        params.put("after_bonus", after_bonus);//剩余奖励金数量
        params.put("address_id", cangku_id);//配送地址id
        params.put("remark", mEditRemark.getText().toString().trim());//备注信息
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_GOODS_EXCHANGE, this, params, this, new NetCallBack() {
            @Override
            public void onSuccess(String Data) {
                try {
                    // The dialog is dismissed before parsing; if parsing throws, the screen stays
                    // open and no success page is shown.
                    okCancelDialog.dismiss();
                    JSONObject object = new JSONObject(Data);
                    Intent intent = new Intent(CreateBonusOrderActivity.this, ExchangeSuccessActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing ExchangeSuccessActivity to the
                    // front and closes the activities above it in the task instead of stacking a
                    // new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

}
