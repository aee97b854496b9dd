/*
 * Shows the business subject registered for the account. initView sets the title, creates the
 * loading dialog and sends one request, and the reply's response object fills six text fields.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.Bind;

/**
 * 主体信息: 账户在平台登记的经营主体
 */
public class SubjectInfoActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_subject_name)
    TextView mTvSubjectName;//主体名称
    @Bind(R.id.tv_subject_type)
    TextView mTvSubjectType;//主体类型
    @Bind(R.id.tv_credit_code)
    TextView mTvCreditCode;//统一社会信用代码
    @Bind(R.id.tv_legal_person)
    TextView mTvLegalPerson;//法定代表人
    @Bind(R.id.tv_subject_mobile)
    TextView mTvSubjectMobile;//联系电话
    @Bind(R.id.tv_subject_address)
    TextView mTvSubjectAddress;//地址

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_info;
    }

    @Override
    public void initView() {
        mTvTitle.setText("主体信息");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpPlatformInfo();
    }

    private void httpPlatformInfo() {
        // When offline, nothing is requested and all six fields stay empty.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        // The params argument is null, so the request carries no fields of its own.
        OkGoUtils.OkGoPost(HttpInterface.PLATFORM_INFO, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // A reply without a response object throws JSONException, which is only logged
                    // and leaves every field blank. Missing keys inside the object show as empty
                    // strings through optString.
                    JSONObject subject = new JSONObject(s).getJSONObject("response");
                    mTvSubjectName.setText(subject.optString("company_name"));
                    mTvSubjectType.setText(subject.optString("subject_type"));
                    mTvCreditCode.setText(subject.optString("credit_code"));
                    mTvLegalPerson.setText(subject.optString("legal_person"));
                    mTvSubjectMobile.setText(subject.optString("mobile"));
                    mTvSubjectAddress.setText(subject.optString("address"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
