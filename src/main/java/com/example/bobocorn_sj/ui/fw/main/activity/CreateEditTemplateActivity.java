/*
 * Form for creating or editing an invoice template, chosen by the "router" intent extra. On
 * "edit", initView fetches the template by id and fills the text fields, two pairs of checkboxes
 * and the shared mail field. click keeps invoice_type and category in step with whichever checkbox
 * of each pair was tapped. Saving posts every field to the template endpoint, then returns result
 * CODE to the caller and finishes. One input, mEditMailAddress, holds an email address when
 * category is 1 and a postal address when it is 0, and the detail values kept in recipientAddress
 * and email decide whether switching category first asks for confirmation.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.TemplateDetailBean;
import com.example.bobocorn_sj.utils.LogUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

/**
 * Function : 新建/编辑模板
 */

public class CreateEditTemplateActivity extends BaseActivity {

    /**
     * Package-private so the view binder in the same package can assign them.
     */
    TextView mTvTitle;
    /**
     * Result code passed to setResult after a successful save; the caller's onActivityResult
     * receives this value.
     */
    public final static int CODE = 0;
    CheckBox checkBoxDianzi;
    CheckBox checkboxZhizhi;
    CheckBox checkBoxPuTong;
    CheckBox checkboxZhuangYong;
    EditText mEditCompanyRise;
    EditText mEditTaxpyerNum;
    EditText mEditInvoiceAddress;
    EditText mEditInvoiceMpbile;
    EditText mEditBank;
    EditText mEditBankAccount;
    EditText mEditRecieveMail;
    EditText mEditMobile;
    EditText mEditArea;
    EditText mEditMailAddress;
    TextView mTvMailAddress;
    RelativeLayout mLayoutArea;

    /**
     * Sent as "type" when saving and also picks the required or optional hints in contentHint.
     */
    int invoice_type = 0;// 1 zhuanyong 0 putong
    /**
     * Starts at 1, so a new template begins as electronic; it decides whether the shared mail
     * field is sent as "email" or "recipient_address".
     */
    int category = 1; // 1 dianzi 0 zhizhi
    private String router;// create新建 edit编辑
    /**
     * Hold the values loaded by the detail request; a non-empty one makes a category switch go
     * through dialogInvoice, and confirming the dialog clears it.
     */
    private String recipientAddress, email;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_edit_template;
    }

    @Override
    public void initView() {
        // Read first because both initToolBar and the edit check below depend on it.
        router = getIntent().getStringExtra("router");
        initToolBar();
        // Created before any request because both network methods show this dialog and also hand
        // it to OkGoPost.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        // Only editing loads existing data; a new template starts with empty fields and the
        // default type and category.
        if (router.equals("edit")) {
            httpDetail();
        }
    }

    private void initToolBar() {
        // Any router value other than these two leaves the title text from the layout.
        if (router.equals("create")) {
            mTvTitle.setText("新建模板");
        } else if (router.equals("edit")) {
            mTvTitle.setText("编辑模板");
        }
    }

    // 保存模板
    private void httpRequest() {
        // Returns before the loading dialog is shown, so nothing stays on screen when offline.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(CreateEditTemplateActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }

        HttpParams params = new HttpParams();
        // Only an edit request carries the template id; a create request has no "id" key.
        if (router.equals("edit")) {
            params.put("id", getIntent().getStringExtra("id"));
        }
        params.put("company_name", mEditCompanyRise.getText().toString().trim());
        // Both ints are sent as strings, for example invoice_type 1 becomes "1".
        params.put("type", invoice_type + "");
        params.put("category", category + "");
        params.put("recipient_name", mEditRecieveMail.getText().toString().trim());
        params.put("recipient_phone", mEditMobile.getText().toString().trim());
        params.put("recipient_area", mEditArea.getText().toString().trim());
        params.put("taxpayer_number", mEditTaxpyerNum.getText().toString().trim());
        // The shared field goes out under one key only: category 1 sends its text as "email" with
        // no "recipient_address", and category 0 does the reverse.
        if (category == 1)
            params.put("email", mEditMailAddress.getText().toString().trim());
        else if (category == 0)
            params.put("recipient_address", mEditMailAddress.getText().toString().trim());
        params.put("billing_address", mEditInvoiceAddress.getText().toString().trim());
        params.put("billing_phone", mEditInvoiceMpbile.getText().toString().trim());
        params.put("bank_name", mEditBank.getText().toString().trim());
        params.put("bank_number", mEditBankAccount.getText().toString().trim());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TEMPLATE_SAVE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                // The intent holds only a target class and no extras, so the caller learns of the
                // save only through the result code.
                Intent intent = new Intent(CreateEditTemplateActivity.this, InvoiceMangeActivity.class);
                setResult(CODE, intent);
                finish();
            }
        });
    }

    // 详情接口
    private void httpDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(CreateEditTemplateActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The detail request names the id "template_id", while the save request uses "id".
        params.put("template_id", getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_TEMPLATE_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Parsing and every setText run inside the try, so a bad response is printed
                    // and leaves the form as it was when the failure happened.
                    final TemplateDetailBean mBean = new Gson().fromJson(response, TemplateDetailBean.class);
                    mEditCompanyRise.setText(mBean.getResponse().getCompany_name());
                    mEditRecieveMail.setText(mBean.getResponse().getRecipient_name());
                    mEditMobile.setText(mBean.getResponse().getRecipient_phone());
                    mEditArea.setText(mBean.getResponse().getRecipient_area());
                    mEditTaxpyerNum.setText(mBean.getResponse().getTaxpayer_number());

                    // The raw type is copied, but only 0 and 1 change the checkboxes; any other
                    // value is kept in invoice_type with the checkboxes left unchanged.
                    invoice_type = mBean.getResponse().getType();
                    if (mBean.getResponse().getType() == 0) { //普通发票
                        checkBoxPuTong.setChecked(true);
                        checkboxZhuangYong.setChecked(false);
                    } else if (mBean.getResponse().getType() == 1) { //专用发票
                        checkBoxPuTong.setChecked(false);
                        checkboxZhuangYong.setChecked(true);
                    }

                    // category is assigned only for 0 or 1; any other value keeps the current
                    // category, which is 1 unless the user has already switched it.
                    if (mBean.getResponse().getCategory() == 0) {
                        category = 0;
                        checkBoxDianzi.setChecked(false);
                        checkboxZhizhi.setChecked(true);
                        mTvMailAddress.setText("邮寄地址:");
                        mEditMailAddress.setHint("请输入详细地址");
                        // Kept so that a later switch to electronic asks before the loaded address
                        // is cleared.
                        recipientAddress = mBean.getResponse().getRecipient_address();
                        mEditMailAddress.setText(mBean.getResponse().getRecipient_address());
                    } else if (mBean.getResponse().getCategory() == 1) {
                        category = 1;
                        checkBoxDianzi.setChecked(true);
                        checkboxZhizhi.setChecked(false);
                        mTvMailAddress.setText("电子邮箱:");
                        mEditMailAddress.setHint("请输入电子邮箱");
                        email = mBean.getResponse().getEmail();
                        mEditMailAddress.setText(mBean.getResponse().getEmail());
                    }

                    mEditInvoiceAddress.setText(mBean.getResponse().getBilling_address());
                    mEditInvoiceMpbile.setText(mBean.getResponse().getBilling_phone());
                    mEditBank.setText(mBean.getResponse().getBank_name());
                    mEditBankAccount.setText(mBean.getResponse().getBank_number());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Single handler for all five bound taps, picked by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.checkbox_dianzi:
                // category is set before the dialog opens because the dialog's confirm handler
                // reads it to decide which value to clear.
                checkBoxDianzi.setChecked(true);
                checkboxZhizhi.setChecked(false);
                category = 1;
                LogUtil.e("dianzi==", mEditMailAddress.getHint().toString());
                // While a loaded postal address is still held, the switch goes through
                // dialogInvoice; otherwise the label and hint change to email at once.
                if (recipientAddress != null && !TextUtils.isEmpty(recipientAddress)
                        && !mEditMailAddress.getHint().toString().equals(R.string.invoice_e_mail)) {
                    dialogInvoice();
                } else {
                    mTvMailAddress.setText("电子邮箱:");
                    mEditMailAddress.setHint(getResources().getString(R.string.invoice_e_mail));
                }
                break;
            case R.id.checkbox_zhizhi:
                checkBoxDianzi.setChecked(false);
                checkboxZhizhi.setChecked(true);
                category = 0;
                LogUtil.e("checkbox_zhizhi==", mEditMailAddress.getHint().toString());
                // Mirror of the electronic case: a loaded email that has not been cleared sends
                // the switch through the confirmation dialog.
                if (email != null && !TextUtils.isEmpty(email)
                        && !mEditMailAddress.getHint().toString().equals(R.string.invoice_full_address)) {
                    dialogInvoice();
                } else {
                    mTvMailAddress.setText("邮寄地址:");
                    mEditMailAddress.setHint(getResources().getString(R.string.invoice_full_address));
                }
                break;
            case R.id.tv_save:
                httpRequest();
                break;
            // Each type box also refreshes the four billing hints through contentHint.
            case R.id.checkbox_putong:
                checkBoxPuTong.setChecked(true);
                checkboxZhuangYong.setChecked(false);
                invoice_type = 0;
                contentHint();
                break;
            case R.id.checkbox_zhuanyong:
                checkBoxPuTong.setChecked(false);
                checkboxZhuangYong.setChecked(true);
                invoice_type = 1;
                contentHint();
                break;
        }
    }

    // 改变底部文字提示
    public void contentHint() {
        // Type 1 marks the four billing fields as required in their hints and type 0 as optional;
        // only the hint text changes.
        mEditInvoiceAddress.setHint(invoice_type == 1 ? "注册地址(必填)" : "注册地址(选填)");
        mEditInvoiceMpbile.setHint(invoice_type == 1 ? "手机电话(必填)" : "手机电话(选填)");
        mEditBank.setHint(invoice_type == 1 ? "银行名称(必填)" : "银行名称(选填)");
        mEditBankAccount.setHint(invoice_type == 1 ? "银行账户(必填)" : "银行账户(选填)");
    }

    /**
     * Cannot be dismissed by tapping outside, and only the positive button has a handler attached
     * here.
     */
    private void dialogInvoice() {
        new AlertIosDialog(CreateEditTemplateActivity.this).builder(R.layout.view_alertios_dialog)
                .setTitle(getResources().getString(R.string.dialog_tip))
                .setMsg(getResources().getString(R.string.tip_invoice_address_email))
                .setCancelable(false)

                .setPositiveButton(getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: the user taps the paper box while a loaded email is held, so
                        // category is 0 and confirming empties email and the field and shows the
                        // postal address label and hint.
                        if (category == 0) {
                            email = "";
                            mTvMailAddress.setText("邮寄地址:");
                            mEditMailAddress.setText("");
                            mEditMailAddress.setHint("请输入详细地址");
                        } else {
                            recipientAddress = "";
                            mTvMailAddress.setText("电子邮箱:");
                            mEditMailAddress.setText("");
                            mEditMailAddress.setHint("请输入电子邮箱");
                        }
                    }
                }).show();
    }
}
