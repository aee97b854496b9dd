/*
 * Lets a logged-in user change their password. click() opens a confirm dialog. On OK it checks the
 * typed original password against the stored hash and checks that the two new entries match. Only
 * then does httpChangePwd post the request. On success the saved login values are cleared, every
 * activity is finished and the login screen starts in a new task. initView creates the
 * loadingDialog that the request shows, so it must run before any request.
 */
package com.example.bobocorn_sj.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.app.AppManager;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.lzy.okgo.model.HttpParams;

public class ChangePwdActivity extends BaseSwipebackActivity {

    TextView mTvTitle;
    EditText mEditOriginalPwd;
    EditText mEditNewPwd;
    EditText mEditAgainNewPwd;

    OkCancelDialog okCancelDialog;

    @Override
    public void initView() {

        mTvTitle.setText("修改密码");
        loadingDialog = new LoadingDialog(this,"", R.style.ShareDialog);

    }

    public void click() {
        okCancelDialog = new OkCancelDialog(this, "", R.style.ShareDialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button acts. The original password is checked locally by hashing the
                // trimmed input with the saved mobile and comparing it to the saved "password"
                // value, before any network call.
                if (v.getId() == R.id.ok) {
                    //先check原密码是否正确 true则进行修改密码操作
                    if (SPUtils.getValue(ChangePwdActivity.this,"password").equals(LoginActivity.passwordHash(mEditOriginalPwd.getText().toString().trim(),SPUtils.getValue(ChangePwdActivity.this,"mobile")))){
                        // On a mismatch, password() has already shown its toast, so nothing more
                        // happens here.
                        if (password(mEditNewPwd.getText().toString().trim(),mEditAgainNewPwd.getText().toString().trim())){
                        httpChangePwd();
                    }
                    }else{
                        ToastUtils.showShortToast(ChangePwdActivity.this,"您输入的原始密码错误");
                    }
                }
            }
        }, "确认修改密码？");
        okCancelDialog.show();
    }
    private void httpChangePwd() {
        // Returns before the loading dialog is shown, so no dialog is left open when offline.
        if (!NetworkUtils.isConnected()){//必要时，检查网络
            ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The trimmed plain text of all three fields is sent, not the hash used in the local
        // check.
        params.put("old_password",mEditOriginalPwd.getText().toString().trim(), new boolean[0]);
        params.put("new_password",mEditNewPwd.getText().toString().trim(), new boolean[0]);
        params.put("new_repassword",mEditAgainNewPwd.getText().toString().trim(), new boolean[0]);
        loadingDialog.show();

        // The loading dialog is passed along with the callback. Only success is handled in this
        // class.
        OkGoUtils.OkGoPost(HttpInterface.CHANGE_PWD, this, params, this, loadingDialog, new NetCallBack() {

            @Override
            public void onSuccess(String s) {

                ToastUtils.showText(ChangePwdActivity.this, "密码修改成功，请重新登录");
                //移除本地登录参数
                SPUtils.RemoveValue(ChangePwdActivity.this, "token");
                SPUtils.RemoveValue(ChangePwdActivity.this, "gid");
                SPUtils.RemoveValue(ChangePwdActivity.this,"type");
                SPUtils.RemoveValue(ChangePwdActivity.this,"mobile");
                SPUtils.RemoveValue(ChangePwdActivity.this,"password");
                // The credentials are removed first, so the restarted login screen finds no saved
                // session.
                AppManager.getAppManager().finishAllActivity();
                //跳转到登陆界面
                Intent intent = new Intent(ChangePwdActivity.this, LoginActivity.class);
                // These flags start the login screen in a new task with the old task cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }


    /**
     * Uses exact string equality on already trimmed input, so two empty fields count as a match
     * and return true.
     */
    public boolean password(String etPwd, String etPwdag) {

        if (etPwd.equals(etPwdag)){
            return true;
        }
        ToastUtils.showShortToast(this,"您两次输入的新密码不一致");
        return false;

    }
}
