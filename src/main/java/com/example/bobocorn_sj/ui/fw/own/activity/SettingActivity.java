/*
 * Account settings screen that shows the app version and cache size, opens the password, account
 * and privacy pages, clears cache after confirmation, and logs the user out. Logout starts in
 * click(), which clears WebView cookies, stops location, then picks one of eight logout requests
 * from the stored type and gid pair. Each request posts to the same logout endpoint with the saved
 * token. On code 0 or 401 it wipes the stored login keys, opens LoginActivity, and finishes both
 * this screen and the role's main screen through that screen's static activity field. Five quick
 * taps on the centre text open a server selection dialog.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.app.Version;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.environment_tab.ServerSelectDialog;
import com.example.bobocorn_sj.ui.ChangePwdActivity;
import com.example.bobocorn_sj.ui.LoginActivity;
import com.example.bobocorn_sj.ui.WebUrlActivity;
import com.example.bobocorn_sj.ui.cam.CinemaManagerMainActivity;
import com.example.bobocorn_sj.ui.cam.DaquMainActivity;
import com.example.bobocorn_sj.ui.clerk.activity.ClerkHeXiaoActivity;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.mp.MarketerMainActivity;
import com.example.bobocorn_sj.ui.projector.ProjectMainActivity;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.bobocorn_sj.ui.zd.ZdMainActivity;
import com.example.bobocorn_sj.utils.CleanCacheUtils;
import com.example.bobocorn_sj.utils.GDLocationUtil;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseSwipebackActivity {

    /**
     * Package-private so the generated SettingActivity$$ViewBinder can assign them; it nulls the
     * four TextViews again in unbind. okCancelDialog is not bound but kept as a field so the
     * dialog's own click handler can dismiss it.
     */
    TextView mTvTitle;
    TextView mTvVersion;
    TextView mTvCache;
    OkCancelDialog okCancelDialog;
    TextView mTextViewCenter;
    //连续点击的次数
    private int length = 5;
    /**
     * Timestamps of the last length taps on the centre text, oldest at index 0 and newest at the
     * end; length and millis together define the gesture as five taps within 1500 ms. The array
     * starts as all zeros.
     */
    private long[] mHits = new long[length];
    //连续点击的总时长不能超过 1500 毫秒
    private long millis = 1500;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // loadingDialog is created here, and every logout method shows it without a null check, so
        // initView has to have run before click() can be reached.
        initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mTvVersion.setText(Version.getAppVersionName(this));
        try {
            // getTotalCacheSize supplies display text for the current cache size; if it throws,
            // the exception is printed and the label keeps its layout text.
            mTvCache.setText(CleanCacheUtils.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One MyOnManyClickListener instance receives every tap and reads this activity's mHits,
        // so the tap history persists across taps for the life of the screen.
        mTextViewCenter.setOnClickListener(new MyOnManyClickListener());
    }

    private void initToolbar() {
        mTvTitle.setText("账号设置");
    }

    /**
     * Handles the logout row. The stored type and gid strings select the logout variant, and the
     * variants differ only in which role's main activity they finish. Type 2 with gid 17 goes to
     * httpLogoutFw, 0/19 to Single, 2/18 to Mp, 1/19 to Zd, 0/20 to Clerk and 0/31 to the Showwer
     * variant. Gid 22 goes to Cam and gid 7 to Daqu, whatever the type.
     */
    public void click() {
        // Cookies are removed and location stopped before the role check, so both happen even when
        // no branch matches; in that case no request is sent and the screen stays open.
        removeCookie(getApplicationContext());
        GDLocationUtil.destroyLocation();
        // Branches are tested in order and the first match wins; for example type 0 with gid 19
        // reaches httpLogoutSingle, while type 1 with the same gid falls through to httpLogoutZd.
        if (SPUtils.getValue(SettingActivity.this, "type").equals("2") && SPUtils.getValue(SettingActivity.this, "gid").equals("17")) {
            httpLogoutFw();
        } else if (SPUtils.getValue(SettingActivity.this, "type").equals("0") && SPUtils.getValue(SettingActivity.this, "gid").equals("19")) {
            httpLogoutSingle();
        } else if (SPUtils.getValue(SettingActivity.this, "type").equals("2") && SPUtils.getValue(SettingActivity.this, "gid").equals("18")) {
            httpLogoutMp();
        } else if (SPUtils.getValue(SettingActivity.this, "type").equals("1") && SPUtils.getValue(SettingActivity.this, "gid").equals("19")) {
            httpLogoutZd();
        } else if (SPUtils.getValue(SettingActivity.this, "type").equals("0") && SPUtils.getValue(SettingActivity.this, "gid").equals("20")) {
            httpLogoutClerk();//店员
        } else if (SPUtils.getValue(SettingActivity.this, "type").equals("0") && SPUtils.getValue(SettingActivity.this, "gid").equals("31")) {
            httplogoutShowwer();
        } else if (SPUtils.getValue(SettingActivity.this, "gid").equals("22")) {
            httpLogoutCam();//影城管理
        }else if (SPUtils.getValue(SettingActivity.this, "gid").equals("7")) {
            httpLogoutDaqu();//大区经理
        }
    }

    /**
     * Shared handler for four rows, chosen by the clicked view's id. Privacy opens WebUrlActivity
     * with a fixed page address and a flag extra, change_pwd and account_setting open their
     * screens, and clean_cache_layout asks for confirmation before clearing. An id not listed here
     * does nothing.
     */
    public void changePwd(View v) {
        switch (v.getId()) {
            case R.id.privacy_protocol_layout:
                Intent intent = new Intent(this, WebUrlActivity.class);
                intent.putExtra("redirect_url", "https://m.vendor.example/common/md_detail?id=8");
                intent.putExtra("flag", "bbtPrivacy");
                startActivity(intent);
                break;
            case R.id.change_pwd:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.account_setting:
                startActivity(new Intent(this, UserSettingActivity.class));
                break;
            // A new dialog is built on each click and stored in okCancelDialog, replacing any
            // earlier one, so the listener below dismisses the dialog that is currently shown.
            case R.id.clean_cache_layout:
                //点击清除缓存
                okCancelDialog = new OkCancelDialog(this, "", R.style.ShareDialog, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Only the ok button triggers clearing; any other id reaching this
                        // listener leaves the cache and the label untouched.
                        if (v.getId() == R.id.ok) {
                            // Clearing runs before the size is read again, so the label then shows
                            // what remains after clearing; if reading throws, the old size stays
                            // on screen.
                            CleanCacheUtils.clearAllCache(getApplicationContext());
                            okCancelDialog.dismiss();
                            try {
                                mTvCache.setText(CleanCacheUtils.getTotalCacheSize(getApplicationContext()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, "确认清除当前缓存?");
                okCancelDialog.show();
                break;
        }
    }

    //退出登录
    private void httpLogoutFw() {
        // All eight logout methods share this body and differ only in the main activity finished
        // at the end. The loading dialog is shown before the request and is dismissed on code 0,
        // code 401, any other code, and in onError.
        loadingDialog.show();

        // Sends the saved token in the bbt-application-token header with no body added, and tags
        // the request with this activity, which OkGo can use to cancel requests by tag.
        PostRequest loginRequest = OkGo.post(HttpInterface.LOGOUT)
                .tag(this)
                .headers("bbt-application-token", SPUtils.getValue(SettingActivity.this, "token"));
        loginRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // The response body is parsed as JSON; a body that is not JSON, or that lacks
                    // an int code, raises JSONException, which is only printed.
                    JSONObject object = new JSONObject(s);
                    // Code 0 and code 401 run the same steps, so a token the server no longer
                    // accepts still ends the local session.
                    if (object.getInt("code") == 0) {
                        // Six keys are removed, type and gid among them, so after this click()
                        // would find no role to match until the user logs in again.
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        // Login is started first, then the dialog is dismissed while this activity
                        // is still alive, and then this screen and the role's main screen are
                        // finished so back navigation cannot return to them.
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        // MainActivity.activity is a static reference to this role's main screen;
                        // finishing it closes that screen as well as settings.
                        MainActivity.activity.finish();
                    } else if (object.getInt("code") == 401) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        MainActivity.activity.finish();
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loadingDialog.dismiss();
            }
        });
    }

    //退出登录
    private void httpLogoutZd() {
        // Same flow as httpLogoutFw, reached for type 1 with gid 19; on code 0 or 401 it finishes
        // ZdMainActivity's static instance instead.
        loadingDialog.show();

        PostRequest loginRequest = OkGo.post(HttpInterface.LOGOUT)
                .tag(this)
                .headers("bbt-application-token", SPUtils.getValue(SettingActivity.this, "token"));
        loginRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        ZdMainActivity.activity.finish();
                    } else if (object.getInt("code") == 401) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        // As in every variant, a 401 ends the session exactly like code 0.
                        ZdMainActivity.activity.finish();
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loadingDialog.dismiss();
            }
        });
    }

    //退出登录
    private void httpLogoutSingle() {
        // Same flow, reached for type 0 with gid 19; it finishes SingleMainActivity.activity.
        loadingDialog.show();

        PostRequest loginRequest = OkGo.post(HttpInterface.LOGOUT)
                .tag(this)
                .headers("bbt-application-token", SPUtils.getValue(SettingActivity.this, "token"));
        loginRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        SingleMainActivity.activity.finish();
                    } else if (object.getInt("code") == 401) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        SingleMainActivity.activity.finish();
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loadingDialog.dismiss();
            }
        });
    }

    //退出登录
    private void httpLogoutMp() {
        // Same flow for type 2 with gid 18; it finishes MarketerMainActivity.activity.
        loadingDialog.show();

        PostRequest loginRequest = OkGo.post(HttpInterface.LOGOUT)
                .tag(this)
                .headers("bbt-application-token", SPUtils.getValue(SettingActivity.this, "token"));
        loginRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        MarketerMainActivity.activity.finish();
                    } else if (object.getInt("code") == 401) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        MarketerMainActivity.activity.finish();
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loadingDialog.dismiss();
            }
        });
    }

    //退出登录，店员
    private void httpLogoutClerk() {
        // Same flow for type 0 with gid 20; it finishes ClerkHeXiaoActivity.activity.
        loadingDialog.show();

        PostRequest loginRequest = OkGo.post(HttpInterface.LOGOUT)
                .tag(this)
                .headers("bbt-application-token", SPUtils.getValue(SettingActivity.this, "token"));
        loginRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        ClerkHeXiaoActivity.activity.finish();
                    } else if (object.getInt("code") == 401) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        ClerkHeXiaoActivity.activity.finish();
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loadingDialog.dismiss();
            }
        });
    }

    //退出登录
    private void httplogoutShowwer() {
        // Same flow for type 0 with gid 31; it finishes ProjectMainActivity.activity.
        loadingDialog.show();

        PostRequest loginRequest = OkGo.post(HttpInterface.LOGOUT)
                .tag(this)
                .headers("bbt-application-token", SPUtils.getValue(SettingActivity.this, "token"));
        loginRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        ProjectMainActivity.activity.finish();
                    } else if (object.getInt("code") == 401) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        ProjectMainActivity.activity.finish();
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loadingDialog.dismiss();
            }
        });
    }

    //退出登录，影城管理
    private void httpLogoutCam() {
        // Same flow for gid 22 with any type; it finishes CinemaManagerMainActivity.activity.
        loadingDialog.show();

        PostRequest loginRequest = OkGo.post(HttpInterface.LOGOUT)
                .tag(this)
                .headers("bbt-application-token", SPUtils.getValue(SettingActivity.this, "token"));
        loginRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        CinemaManagerMainActivity.activity.finish();
                    } else if (object.getInt("code") == 401) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        CinemaManagerMainActivity.activity.finish();
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loadingDialog.dismiss();
            }
        });
    }

    //退出登录,大区经理
    private void httpLogoutDaqu() {
        // Same flow for gid 7 with any type, the last branch tested in click(); it finishes
        // DaquMainActivity.activity.
        loadingDialog.show();

        PostRequest loginRequest = OkGo.post(HttpInterface.LOGOUT)
                .tag(this)
                .headers("bbt-application-token", SPUtils.getValue(SettingActivity.this, "token"));
        loginRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        DaquMainActivity.activity.finish();
                    } else if (object.getInt("code") == 401) {
                        SPUtils.RemoveValue(SettingActivity.this, "token");
                        SPUtils.RemoveValue(SettingActivity.this, "gid");
                        SPUtils.RemoveValue(SettingActivity.this, "type");
                        SPUtils.RemoveValue(SettingActivity.this, "mobile");
                        SPUtils.RemoveValue(SettingActivity.this, "password");
                        SPUtils.RemoveValue(SettingActivity.this, "user_id");
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        loadingDialog.dismiss();
                        finish();
                        // The regional main screen is closed last, after LoginActivity has been
                        // started.
                        DaquMainActivity.activity.finish();
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failure leaves the stored keys in place, so pressing logout again repeats the
                // same branch.
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 清除webview缓存生成的Cookie
     */
    public static void removeCookie(Context context) {
        // CookieSyncManager.createInstance must run before CookieSyncManager.getInstance, which
        // throws otherwise. removeAllCookie then drops every WebView cookie, and sync writes that
        // change to storage. Being static, the method takes a context argument; click() passes the
        // application context.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    class MyOnManyClickListener implements View.OnClickListener {

        /**
         * Detects the hidden gesture with a sliding window of tap times: each tap shifts the array
         * left by one, dropping the oldest entry, and stores the current uptime in the last slot.
         */
        @Override
        public void onClick(View v) {
            //每次点击时，数组向前移动一位
            System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
            //为数组最后一位赋值
            mHits[length - 1] = SystemClock.uptimeMillis();
            // The dialog opens when the newest and oldest of the last five taps are at most 1500
            // ms apart. Example: taps at 1000, 1300, 1600, 1900 and 2300 ms give 2300 - 1000 =
            // 1300, so it opens. Until five taps exist, mHits[0] is still 0 and the gap equals the
            // whole uptime since boot. A sixth quick tap is compared against the second tap and
            // can open another dialog.
            if (mHits[length - 1] - mHits[0] <= millis) {
                new ServerSelectDialog(SettingActivity.this).show();
            }
        }
    }
}
