/*
 * Invoice hub screen with two groups of entries that open the make, purchase and history invoice
 * screens. Each passes object_type and seller_type extras that tell those screens which kind of
 * invoice and seller to handle. On start it fetches the total invoiceable amount, shows it on one
 * entry and keeps it in totalInvoice. The first group's two make entries check that value and show
 * a notice dialog instead of navigating when it is "0".
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceApplyActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvBbtInvoice;
    /**
     * Raw string from the response; null until the amount request succeeds.
     */
    private String totalInvoice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_apply;
    }

    @Override
    public void initView() {
        initToolBar();
        httpInvoiceGetMoney();
    }

    private void initToolBar() {
        mTvTitle.setText("发票申请");
    }

    /**
     * The first group sends seller_type "0" and the second sends "1"; make entries send
     * object_type "1", purchase entries send "2", and history entries send no object_type.
     */
    public void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.invoice_manage:
                startActivity(new Intent(InvoiceApplyActivity.this, InvoiceMangeActivity.class));
                break;
            case R.id.tv_bbt_sells_invoice:
                // Compared as a string, so only the exact text "0" blocks; while totalInvoice is
                // still null, for example before the request returns or after it failed, the
                // screen opens.
                if ("0".equals(totalInvoice)) {
                    dialogInvoice();
                } else {
                    intent = new Intent(this, MakeInvoiceActivity.class);
                    intent.putExtra("object_type", "1");
                    intent.putExtra("seller_type", "0");
                    startActivity(intent);
                }
                break;
            case R.id.tv_bbt_invoice_history:
                intent = new Intent(this, InvoiceHistoryActivity.class);
                intent.putExtra("seller_type", "0");
                startActivity(intent);
                break;
            case R.id.tv_bbt_purchase_invoice:
                if ("0".equals(totalInvoice)) {
                    dialogInvoice();
                } else {
                    intent = new Intent(this, PurchaseInvoiceActivity.class);
                    intent.putExtra("object_type", "2");
                    intent.putExtra("seller_type", "0");
                    startActivity(intent);
                }
                break;
            // The second group opens the same screens without the amount check.
            case R.id.tv_ad_sells_invoice:
                intent = new Intent(this, MakeInvoiceActivity.class);
                intent.putExtra("object_type", "1");
                intent.putExtra("seller_type", "1");
                startActivity(intent);
                break;
            case R.id.tv_ad_purchase_invoice:
                intent = new Intent(this, PurchaseInvoiceActivity.class);
                intent.putExtra("object_type", "2");
                intent.putExtra("seller_type", "1");
                startActivity(intent);
                break;
            case R.id.tv_ad_invoice_history:
                intent = new Intent(this, InvoiceHistoryActivity.class);
                intent.putExtra("seller_type", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Built with setCancelable(false); the confirm button's handler does nothing itself, so the
     * dialog serves only as a notice.
     */
    private void dialogInvoice() {
        new AlertIosDialog(this).builder(R.layout.view_alertios_dialog)
                .setTitle(getResources().getString(R.string
                        .dialog_tip))
                .setMsg(getResources().getString(R.string
                        .tip_invoice_price))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_confim),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                .show();
    }

    /**
     * 获取可开发票的总金额
     */
    private void httpInvoiceGetMoney() {
        // When offline no request is sent, so totalInvoice stays null and the amount label is not
        // updated.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_GET_MONEY, this, null, this,
                loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String strResponse) {
                        try {
                            // Expects a response object holding a total_invoice value; a missing
                            // key or malformed body throws JSONException, which is only printed,
                            // leaving totalInvoice and the label unchanged.
                            JSONObject jsonObject = new JSONObject(strResponse).getJSONObject("response");
                            totalInvoice = jsonObject.getString("total_invoice");
                            // The amount string is inserted unchanged into the %s of the label.
                            mTvBbtInvoice.setText(String.format("开具青禾发票 (￥%s)", jsonObject.getString("total_invoice")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
