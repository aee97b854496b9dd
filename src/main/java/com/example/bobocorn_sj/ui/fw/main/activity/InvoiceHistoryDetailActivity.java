/*
 * Shows the full details of one invoice whose id arrives in the launching intent under
 * "invoice_id". initView sets the title, creates the loading dialog and then requests the detail
 * over the network. On success the JSON reply is parsed with Gson into InvoiceDetailBean and
 * copied field by field into the bound views, with numeric codes turned into labels and colours.
 * The same reply supplies the list of related orders, which the order row forwards to
 * ContainsOrderActivity when tapped.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.InvoiceDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.List;

public class InvoiceHistoryDetailActivity extends BaseSwipebackActivity {
    /**
     * Package-private so the binder class in this package can assign them; they are null before
     * binding and after unbinding.
     */
    TextView mTvTitle;
    TextView mTvInvoiceType;
    TextView mTvDetailState;
    TextView mTvDetailName;
    TextView mTvDetailMobile;
    TextView mTvDetailMail;
    TextView mTvDetailAddressOrMail;
    TextView mTvDetailRise;
    TextView mTvDetailSum;
    TextView mTvDetailType;
    TextView mTvApplyTime;
    TextView mTvTaxpayerNum;
    TextView mTvInvoiceAddress;
    TextView mTvInvoiceMobile;
    TextView mTvDetailBank;
    TextView mTvBankAccount;
    TextView mTvOrderNum;
    TextView mTvRemark;
    RelativeLayout mOrderInvoiceLayout;

    /**
     * 返回页面布局的ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history_detail;
    }

    /**
     * 页面初始化
     */
    @Override
    public void initView() {
        initToolbar();
        // The dialog must exist before httpInvoiceDetail runs, since that method shows it and
        // passes it to the request helper.
        loadingDialog = new LoadingDialog(InvoiceHistoryDetailActivity.this, "", R.style.ShareDialog);
        httpInvoiceDetail();
    }

    /**
     * Toolbar初始化
     */
    private void initToolbar() {
        mTvTitle.setText("开票明细");
    }

    /**
     * 我的发票详情
     * */
    private void httpInvoiceDetail() {
        // Without a connection the method only shows a toast and returns: no request is sent, the
        // dialog is not shown and the views keep their layout defaults.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("invoice_id", getIntent().getStringExtra("invoice_id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(final String result) {
                // Any exception while parsing or filling views is caught and printed, so views set
                // before it keep their new values and the later ones keep what they showed before.
                try {

                    final InvoiceDetailBean invoiceDetailBean = new Gson().fromJson(result, InvoiceDetailBean.class);

                    // object_type 1 and 2 choose the two invoice-type labels; any other value
                    // leaves the text unchanged.
                    if (invoiceDetailBean.getResponse().getObject_type() == 1){
                        mTvInvoiceType.setText("出货发票");
                    }else if (invoiceDetailBean.getResponse().getObject_type() ==2){
                        mTvInvoiceType.setText("进货发票");
                    }

                    // Status codes fall into three colour groups: 0, 1 and 6 blue; 2, 5 and 7
                    // color_g2; 3 and 4 green. Other codes keep the current colour, while the
                    // status name below is set in every case.
                    if (invoiceDetailBean.getResponse().getStatus() == 0 ||
                            invoiceDetailBean.getResponse().getStatus() == 1||
                            invoiceDetailBean.getResponse().getStatus() == 6){
                        mTvDetailState.setTextColor(getResources().getColor(R.color.blue));
                    }else if (invoiceDetailBean.getResponse().getStatus() == 2 ||
                            invoiceDetailBean.getResponse().getStatus() ==5||
                            invoiceDetailBean.getResponse().getStatus() ==7){
                        mTvDetailState.setTextColor(getResources().getColor(R.color.color_g2));
                    } else if (invoiceDetailBean.getResponse().getStatus() == 3 ||
                            invoiceDetailBean.getResponse().getStatus() ==4){
                        mTvDetailState.setTextColor(getResources().getColor(R.color.green));
                    }
                    mTvDetailState.setText(invoiceDetailBean.getResponse().getStatus_name());
                    mTvDetailName.setText(invoiceDetailBean.getResponse().getRecipient_name());
                    mTvDetailMobile.setText(invoiceDetailBean.getResponse().getRecipient_phone());
                    mTvRemark.setText("备注信息"+invoiceDetailBean.getResponse().getRemark());
                    // Category decides the contact line: 0 with a non-null address shows the
                    // mailing-address label and the area, a space and the address, e.g. area "A"
                    // and address "B" give "A B"; 1 with a non-empty email shows the email label
                    // and the email. If neither holds, both views keep their previous text.
                    if (invoiceDetailBean.getResponse().getRecipient_address() != null && invoiceDetailBean.getResponse().getCategory() == 0) {
                        mTvDetailAddressOrMail.setText("邮寄地址");
                        mTvDetailMail.setText(invoiceDetailBean.getResponse().getRecipient_area() + " " + invoiceDetailBean.getResponse().getRecipient_address());
                    }

                    if (!invoiceDetailBean.getResponse().getEmail().equals("") && invoiceDetailBean.getResponse().getCategory() == 1) {
                        mTvDetailAddressOrMail.setText("电子邮箱");
                        mTvDetailMail.setText(invoiceDetailBean.getResponse().getEmail());
                    }
                    mTvDetailRise.setText(invoiceDetailBean.getResponse().getCompany_name());
                    mTvDetailSum.setText("￥" + invoiceDetailBean.getResponse().getPrice_sum());
                    // type selects the special (1) or ordinary (0) VAT invoice and category
                    // selects paper (0) or electronic (1); e.g. type 0 with category 1 gives the
                    // electronic ordinary label. Any other combination leaves the text unchanged.
                    if (invoiceDetailBean.getResponse().getType() == 1 && invoiceDetailBean.getResponse().getCategory() == 0) {
                        mTvDetailType.setText("纸质增值税专用发票");
                    } else if (invoiceDetailBean.getResponse().getType() == 0 && invoiceDetailBean.getResponse().getCategory() == 1) {
                        mTvDetailType.setText("电子增值税普通发票");
                    } else if (invoiceDetailBean.getResponse().getType() == 0 && invoiceDetailBean.getResponse().getCategory() == 0) {
                        mTvDetailType.setText("纸质增值税普通发票");
                    } else if (invoiceDetailBean.getResponse().getType() == 1 && invoiceDetailBean.getResponse().getCategory() == 1) {
                        mTvDetailType.setText("电子增值税专用发票");
                    }
                    mTvApplyTime.setText(invoiceDetailBean.getResponse().getCreated_at());
                    mTvTaxpayerNum.setText(invoiceDetailBean.getResponse().getTaxpayer_number());
                    mTvInvoiceAddress.setText(invoiceDetailBean.getResponse().getBilling_address());
                    mTvInvoiceMobile.setText(invoiceDetailBean.getResponse().getBilling_phone());
                    mTvDetailBank.setText(invoiceDetailBean.getResponse().getBank_name());
                    mTvBankAccount.setText(invoiceDetailBean.getResponse().getBank_number());
                    // Declared final so the click listener below can capture it.
                    final List<InvoiceDetailBean.ResponseBean.RelationBean> relationBeanList = invoiceDetailBean.getResponse().getRelation();

                    // Shows the related-order count in brackets, e.g. three relations give "(3)".
                    mTvOrderNum.setText("("+relationBeanList.size()+")");

                    // The listener is attached only after a successful reply, so before then this
                    // code gives the order row no click action.
                    mOrderInvoiceLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(InvoiceHistoryDetailActivity.this,ContainsOrderActivity.class);
                            Bundle bundle = new Bundle();
                            // The list is cast to Serializable to travel in the bundle; Gson fills
                            // List fields with an ArrayList by default, which is serializable.
                            bundle.putSerializable("relation",(Serializable)relationBeanList);
                            intent.putExtras(bundle);
                            // object_type is sent as a String extra, e.g. 2 becomes "2".
                            intent.putExtra("object_type",invoiceDetailBean.getResponse().getObject_type()+"");
                            startActivity(intent);
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
