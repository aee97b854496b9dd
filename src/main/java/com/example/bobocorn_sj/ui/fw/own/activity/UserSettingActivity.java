/*
 * Loads the current account info into the form when the screen opens, then posts the edited values
 * when save is tapped. httpGetInfo fills two read-only views and five edit fields from the
 * "response" object. click sends the five edit fields, trimmed, and closes the screen once the
 * server accepts them. Both requests check the network first and show the shared loading dialog
 * while they run.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 账户设置: 查看并修改自己的账户信息(市场人员的个人设置 MarketerUserSettingActivity 同此页)
 */
public class UserSettingActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    protected TextView mTvTitle;
    @Bind(R.id.tv_login_name)
    TextView mTvLoginName;//登录名
    @Bind(R.id.tv_mobile)
    TextView mTvMobile;//手机号
    @Bind(R.id.edit_realname)
    EditText mEditRealname;//姓名
    @Bind(R.id.edit_weixin)
    EditText mEditWeixin;//微信
    @Bind(R.id.edit_qq)
    EditText mEditQq;//QQ
    @Bind(R.id.edit_email)
    EditText mEditEmail;//邮箱
    @Bind(R.id.edit_address)
    EditText mEditAddress;//地址

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initView() {
        mTvTitle.setText("账户设置");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Runs after the dialog is created because httpGetInfo shows it.
        httpGetInfo();
    }

    @OnClick(R.id.tv_save)
    public void click(View view) {
        // With no network the save stops here, and the edits stay on screen.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // Values are trimmed before sending, so "  abc " is saved as "abc" and a field of only
        // spaces becomes "". The login name and mobile are never sent.
        params.put("realname", mEditRealname.getText().toString().trim());
        params.put("weixin", mEditWeixin.getText().toString().trim());
        params.put("qq", mEditQq.getText().toString().trim());
        params.put("email", mEditEmail.getText().toString().trim());
        params.put("address", mEditAddress.getText().toString().trim());
        loadingDialog.show();
        // finish() runs only in onSuccess. On failure the screen stays open with the user's edits.
        OkGoUtils.OkGoPost(HttpInterface.UPDATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShortToast(UserSettingActivity.this, "修改成功");
                finish();
            }
        });
    }

    /**
     * 获取自己的账户信息
     */
    private void httpGetInfo() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        // GETINFO takes no parameters, so null is passed for params.
        OkGoUtils.OkGoPost(HttpInterface.GETINFO, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // A body without a "response" object throws JSONException, and the form stays
                    // empty. Inside it, optString gives "" for any missing key, so that field
                    // shows blank rather than failing.
                    JSONObject info = new JSONObject(s).getJSONObject("response");
                    mTvLoginName.setText(info.optString("user_name"));
                    mTvMobile.setText(info.optString("mobile"));
                    mEditRealname.setText(info.optString("realname"));
                    mEditWeixin.setText(info.optString("weixin"));
                    mEditQq.setText(info.optString("qq"));
                    mEditEmail.setText(info.optString("email"));
                    mEditAddress.setText(info.optString("address"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
