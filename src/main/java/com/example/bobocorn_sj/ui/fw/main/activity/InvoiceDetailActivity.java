/*
 * Collects invoice details for a set of orders and submits an invoicing request. initView reads
 * the trade ids, order count and amount from the launching Intent. It then syncs both checkbox
 * pairs with the category and invoice_type fields and calls httpGetOrders, which lists each order
 * and the breakdown of invoiceable and non-invoiceable sums. Taps reach click, which changes one
 * of the two fields and re-runs showCategory or showType, so the checkboxes and visible inputs
 * follow the field. The submit tap runs httpInvoiceCreate, which validates against the same two
 * fields, posts, and closes the screen on success.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写发票信息并提交开票申请
 */
public class InvoiceDetailActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvOtherTitle;
    EditText mEditCompanyRise;
    RelativeLayout mTaxpyerNumLayout;
    View viewTaxpyer;
    EditText mEditTaxpyerDianzi;
    TextView mTvOrderNum;
    TextView mTvOrderPrice;
    CheckBox mCheckboxDianzi;
    CheckBox mCheckboxZhizhi;
    CheckBox mCbZhizhiPuTong;
    CheckBox mCbDianZhiZhuanYong;
    LinearLayout mAddInfoLayout;
    EditText mEditInvoiceAddress;
    EditText mEditInvoiceMobile;
    EditText mEditBank;
    EditText mEditBankAccount;
    EditText mEditRecieveMail;
    EditText mEditMobile;
    EditText mEditArea;
    EditText mEditMailAddress;
    RelativeLayout mAddressLayout;
    RelativeLayout mEmailLayout;
    RelativeLayout mAreaLayout;
    EditText mEditEmail;
    EditText mEditBeizhu;
    RelativeLayout mOrderNumLayout;
    MyListView mListViewOrderInvoice;
    TextView mTvNocaninvoiceSum;
    TextView mTvBbcoinSum;
    TextView mTvDepositSum;
    TextView mTvSpecialBbcoinSum;
    TextView mTvCaninvoiceSum;
    TextView mTvInvoiceSum;
    LinearLayout llnocanLayout;

    /**
     * Posted as "type" on submit. showType and the checks in httpInvoiceCreate both branch on it,
     * so a value other than 0 or 1 would leave both checkboxes unchecked and the extra block
     * hidden.
     */
    int invoice_type = 0;// 1 专用 0 普通
    /**
     * Posted as "category". It decides whether the email row or the area and mailing address rows
     * are shown, required and posted.
     */
    int category = 1; // 1 电子 0 纸质
    /**
     * Stays an empty list when the Intent has no "trade_id" extra, so both requests then go out
     * without any trade id.
     */
    private ArrayList<String> tradeIds = new ArrayList<>();
    /**
     * Backing list of orderAdapter. httpGetOrders clears and refills it in place, so the adapter
     * must be notified after each refill.
     */
    private List<String> orderList = new ArrayList<>();
    private ArrayAdapter<String> orderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("发票信息");
        mTvOtherTitle.setVisibility(View.GONE);
        // loadingDialog is inherited from the base class. It must exist before httpGetOrders shows
        // it at the end of this method.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // The null check keeps the initialised empty list rather than storing null.
        if (getIntent().getStringArrayListExtra("trade_id") != null) {
            tradeIds = getIntent().getStringArrayListExtra("trade_id");
        }
        // Shows the "num" and "money" extras as given; "money" is also posted unchanged as
        // price_sum on submit.
        mTvOrderNum.setText(getIntent().getStringExtra("num") + "个订单");
        mTvOrderPrice.setText("￥" + getIntent().getStringExtra("money"));
        orderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, orderList);
        mListViewOrderInvoice.setAdapter(orderAdapter);
        // Runs before any tap, so the checkboxes and visible rows match the default electronic,
        // ordinary invoice.
        showCategory();
        showType();
        httpGetOrders();
    }

    /**
     * Each branch sets one state field and then redraws. The field is the source of truth, and the
     * checkbox's own toggled state is overwritten.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.checkbox_dianzi://电子发票
                category = 1;
                showCategory();
                break;
            case R.id.checkbox_zhizhi://纸质发票
                category = 0;
                showCategory();
                break;
            case R.id.checkbox_zhizhi_putong://普通发票
                invoice_type = 0;
                showType();
                break;
            case R.id.checkbox_dianzi_zhuanyong://专用发票
                invoice_type = 1;
                showType();
                break;
            case R.id.tv_submit_order:
                httpInvoiceCreate();
                break;
        }
    }

    /**
     * 电子发票填邮箱，纸质发票填邮寄地址
     */
    private void showCategory() {
        // Checking one box and unchecking the other makes the pair behave as radio buttons,
        // whichever one was tapped.
        mCheckboxDianzi.setChecked(category == 1);
        mCheckboxZhizhi.setChecked(category == 0);
        // Area and mailing address appear together for paper invoices; only the email row shows
        // for electronic ones.
        mEmailLayout.setVisibility(category == 1 ? View.VISIBLE : View.GONE);
        mAddressLayout.setVisibility(category == 0 ? View.VISIBLE : View.GONE);
        mAreaLayout.setVisibility(category == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 专用发票需要注册地址、电话、开户行和账号
     */
    private void showType() {
        mCbZhizhiPuTong.setChecked(invoice_type == 0);
        mCbDianZhiZhuanYong.setChecked(invoice_type == 1);
        // Hidden inputs keep any text typed while they were visible, and httpInvoiceCreate posts
        // them whatever the type.
        mAddInfoLayout.setVisibility(invoice_type == 1 ? View.VISIBLE : View.GONE);
        mEditInvoiceAddress.setHint(invoice_type == 1 ? "注册地址(必填)" : "注册地址(选填)");
        mEditInvoiceMobile.setHint(invoice_type == 1 ? "手机电话(必填)" : "手机电话(选填)");
        mEditBank.setHint(invoice_type == 1 ? "银行名称(必填)" : "银行名称(选填)");
        mEditBankAccount.setHint(invoice_type == 1 ? "银行账户(必填)" : "银行账户(选填)");
    }

    /**
     * 本次开票的订单和金额构成
     */
    private void httpGetOrders() {
        // When offline it returns early with a toast, and the list and sums keep their layout
        // defaults.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // Each id goes out as a repeated URL query value under "trade_ids[]".
        params.putUrlParams("trade_ids[]", tradeIds);
        // The Intent's "type" extra is sent as "type" here, but as "object_type" on submit, where
        // "type" carries invoice_type instead.
        params.put("type", getIntent().getStringExtra("type"));
        params.put("seller_type", getIntent().getStringExtra("seller_type"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_GET_ORDERS, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // A missing "response" object throws JSONException before anything is cleared,
                    // leaving the screen unchanged.
                    JSONObject response = new JSONObject(s).getJSONObject("response");
                    JSONArray orders = response.optJSONArray("orders");
                    // Clearing first stops a repeated call from appending duplicates. A missing
                    // "orders" array leaves the list empty.
                    orderList.clear();
                    if (orders != null) {
                        for (int i = 0; i < orders.length(); i++) {
                            JSONObject order = orders.getJSONObject(i);
                            // Each row reads, for example, "T001    ￥25.00" for trade_no T001 and
                            // total_price 25.00.
                            orderList.add(order.optString("trade_no") + "    ￥" + order.optString("total_price"));
                        }
                    }
                    orderAdapter.notifyDataSetChanged();
                    // Every sum defaults to "0" when absent, so its label reads "￥0" instead of
                    // failing.
                    String nocan = response.optString("nocaninvoice_sum", "0");
                    mTvNocaninvoiceSum.setText("￥" + nocan);
                    mTvBbcoinSum.setText("￥" + response.optString("bbcoin_sum", "0"));
                    mTvDepositSum.setText("￥" + response.optString("deposit_sum", "0"));
                    mTvSpecialBbcoinSum.setText("￥" + response.optString("special_bbcoin_sum", "0"));
                    mTvCaninvoiceSum.setText("￥" + response.optString("caninvoice_sum", "0"));
                    mTvInvoiceSum.setText("￥" + response.optString("invoice_sum", "0"));
                    // Example: "12.5" parses to 12.5 and shows the non-invoiceable block, while
                    // "0" hides it. A non-numeric value throws, is caught below, and leaves the
                    // block's visibility as it was, with the labels above already filled.
                    llnocanLayout.setVisibility(Double.parseDouble(nocan) > 0 ? View.VISIBLE : View.GONE);
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Trimming makes input of only spaces count as empty in the checks, and values are posted
     * trimmed.
     */
    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 提交开票申请
     */
    private void httpInvoiceCreate() {
        // Checks run in a fixed order and stop at the first failure, so only one toast shows. The
        // order is title, then email or mailing address depending on category, then the four
        // special-invoice fields.
        if (TextUtils.isEmpty(text(mEditCompanyRise))) {
            ToastUtils.showShortToast(this, "请输入发票抬头");
            return;
        }
        if (category == 1 && TextUtils.isEmpty(text(mEditEmail))) {
            ToastUtils.showShortToast(this, "请输入电子邮箱");
            return;
        }
        if (category == 0 && TextUtils.isEmpty(text(mEditMailAddress))) {
            ToastUtils.showShortToast(this, "请输入邮寄地址");
            return;
        }
        // For a special invoice all four must be non-empty; a single blank one rejects the submit.
        if (invoice_type == 1 && (TextUtils.isEmpty(text(mEditInvoiceAddress)) || TextUtils.isEmpty(text(mEditInvoiceMobile))
                || TextUtils.isEmpty(text(mEditBank)) || TextUtils.isEmpty(text(mEditBankAccount)))) {
            ToastUtils.showShortToast(this, "专用发票请填写注册地址、电话、银行名称和银行账户");
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.putUrlParams("trade_ids[]", tradeIds);
        params.put("object_type", getIntent().getStringExtra("type"));
        params.put("seller_type", getIntent().getStringExtra("seller_type"));
        params.put("type", invoice_type + "");
        params.put("category", category + "");
        params.put("price_sum", getIntent().getStringExtra("money"));
        params.put("company_name", text(mEditCompanyRise));
        // The taxpayer number and billing fields are posted for every invoice type, as whatever
        // text the inputs hold.
        params.put("taxpayer_number", text(mEditTaxpyerDianzi));
        params.put("billing_address", text(mEditInvoiceAddress));
        params.put("billing_phone", text(mEditInvoiceMobile));
        params.put("bank_name", text(mEditBank));
        params.put("bank_number", text(mEditBankAccount));
        params.put("recipient_name", text(mEditRecieveMail));
        params.put("recipient_phone", text(mEditMobile));
        // Only the chosen category's fields are posted: email is left out for paper invoices, and
        // area and address for electronic ones.
        if (category == 1) {
            params.put("email", text(mEditEmail));
        } else {
            params.put("recipient_area", text(mEditArea));
            params.put("recipient_address", text(mEditMailAddress));
        }
        params.put("remark", text(mEditBeizhu));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_CREATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                // Nothing is returned to the caller; the screen just closes.
                ToastUtils.showShortToast(InvoiceDetailActivity.this, "提交成功");
                finish();
            }
        });
    }
}
