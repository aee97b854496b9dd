package com.example.bobocorn_sj.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.cam.CinemaManagerMainActivity;
import com.example.bobocorn_sj.ui.cam.DaquMainActivity;
import com.example.bobocorn_sj.ui.clerk.activity.ClerkHeXiaoActivity;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.mp.MarketerMainActivity;
import com.example.bobocorn_sj.ui.projector.ProjectMainActivity;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.bobocorn_sj.ui.zd.ZdMainActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    EditText mEditUserName;
    EditText mEditUserPass;
    Button mBtLogin;
    TextView mTvForgetPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        //已登录过 直接进入对应角色的首页
        if (!TextUtils.isEmpty(SPUtils.getValue(this, "token"))) {
            toMain(SPUtils.getValue(this, "type"), SPUtils.getValue(this, "gid"));
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                String mobile = mEditUserName.getText().toString().trim();
                String password = mEditUserPass.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showLongToast(this, "店主,你的手机号不能为空！");
                } else if (mobile.length() < 11) {
                    ToastUtils.showLongToast(this, "店主,你的账号错啦,再想想！");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showLongToast(this, "店主,密码不能为空！");
                } else {
                    httpLogin(mobile, password);
                }
                break;
            case R.id.tv_forget_pwd://忘记密码
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
        }
    }

    private void httpLogin(final String mobile, final String password) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("password", password);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.LOGIN, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject response = new JSONObject(json).getJSONObject("response");
                    String type = getString(response, "type");
                    String gid = getString(response, "gid");
                    SPUtils.putValue(LoginActivity.this, "token", getString(response, "token"));
                    SPUtils.putValue(LoginActivity.this, "type", type);
                    SPUtils.putValue(LoginActivity.this, "gid", gid);
                    SPUtils.putValue(LoginActivity.this, "mobile", response.has("mobile") ? getString(response, "mobile") : mobile);
                    SPUtils.putValue(LoginActivity.this, "password", passwordHash(password, SPUtils.getValue(LoginActivity.this, "mobile")));
                    SPUtils.putValue(LoginActivity.this, "user_id", getString(response, "user_id"));
                    SPUtils.putValue(LoginActivity.this, "realname", getString(response, "realname"));
                    SPUtils.putValue(LoginActivity.this, "store_id", getString(response, "store_id"));
                    if (!toMain(type, gid)) {
                        ToastUtils.showShortToast(LoginActivity.this, "该账号暂不支持登录");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 本地只存密码的加盐摘要(PBKDF2, 以手机号为盐), 修改密码时以此核对原密码
     */
    static String passwordHash(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(), 10000, 256);
            return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String getString(JSONObject jsonObject, String key) {
        if (jsonObject.isNull(key)) {
            return "";
        }
        return jsonObject.optString(key);
    }

    /**
     * 按角色(type, gid)进入首页, 同 SettingActivity 退出登录的分类
     */
    private boolean toMain(String type, String gid) {
        Class<?> cls = null;
        if ("2".equals(type) && "17".equals(gid)) {
            cls = MainActivity.class;//服务商
        } else if ("0".equals(type) && "19".equals(gid)) {
            cls = SingleMainActivity.class;//单店
        } else if ("2".equals(type) && "18".equals(gid)) {
            cls = MarketerMainActivity.class;//市场人员
        } else if ("1".equals(type) && "19".equals(gid)) {
            cls = ZdMainActivity.class;//总店
        } else if ("0".equals(type) && "20".equals(gid)) {
            cls = ClerkHeXiaoActivity.class;//店员
        } else if ("0".equals(type) && "31".equals(gid)) {
            cls = ProjectMainActivity.class;//放映员
        } else if ("22".equals(gid)) {
            cls = CinemaManagerMainActivity.class;//影城管理
        } else if ("7".equals(gid)) {
            cls = DaquMainActivity.class;//大区经理
        }
        if (cls == null) {
            return false;
        }
        Intent intent = new Intent(this, cls);
        intent.putExtra("login", "LOGIN");
        startActivity(intent);
        finish();
        return true;
    }
}
