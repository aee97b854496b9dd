/*
 * Runs the marketer's home screen and fills its labels from a single server call. initView shows a
 * welcome toast after login and creates the loading dialog. It then posts the INDEX_SHOPPER
 * request, whose JSON "response" object fills the bound TextViews, and starts the version update
 * check. Taps on four areas open the settings, profile, store and order screens. Back uses a
 * double-press-to-exit scheme built on the static isExit flag and a main-looper handler. An
 * unknown-sources install permission check re-runs after returning from system settings.
 */
package com.example.bobocorn_sj.ui.mp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.app.Version;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.SettingActivity;
import com.example.bobocorn_sj.ui.mp.activity.MarketerStoreActivity;
import com.example.bobocorn_sj.ui.mp.activity.MarketerUserSettingActivity;
import com.example.bobocorn_sj.ui.mp.activity.OrderActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketerMainActivity extends BaseActivity {
    /**
     * This is static, so every instance shares it. It is true only between a first back press and
     * the handler message that clears it 2000 ms later.
     */
    public static boolean isExit=false;
    /**
     * This static reference is set in initView and passed to Version.initUpdate. It stays pointing
     * at the last instance that ran initView.
     */
    public static Activity activity;
        private OkCancelDialog okCancelDialog;
    private String[] permission={"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};
    @Override
    public int getLayoutId() {
        return  R.layout.activity_marketer_main;
    }
    @Override
    public void initView() {
        activity=this;
        // The handler is tied to the main looper, and any message it receives resets isExit.
        // exit() is the only sender shown.
        handler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                isExit=false;
            }
        };
        //登陆显示欢迎回来
        if( getIntent().getStringExtra("login").equals("LOGIN")){
            ToastUtils.showShortToast(this,"欢迎回来");
        }
        // The dialog must exist before the request, because httpGetIndexShopper shows it and hands
        // it to OkGoPost.
        loadingDialog=new LoadingDialog(this,"",R.style.ShareDialog);
        httpGetIndexShopper();
        Version.initUpdate(this,activity);

    }
    @Bind(R.id.tv_marketer_name)
    TextView mTvMarketerName;
    @Bind(R.id.tv_marketer_mobile)
    TextView mTvMarketerMobile;
    @Bind(R.id.tv_store_number)
    TextView mTvStoreNumber;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.marketer_login_name)
    TextView marketerLoginName;
    @Bind(R.id.marketer_mobile)
    TextView marketerMobile;
    @Bind(R.id.name)
    TextView mTvName;
    @Bind(R.id.marketer_weixin)
    TextView marketerWeinxin;
    @Bind(R.id.marketer_qq)
    TextView marketerQq;
    @Bind(R.id.marketer_email)
    TextView marketerEmail;
    @Bind(R.id.marketer_area)
    TextView marketerArea;
    @Bind(R.id.marketer_address)
    TextView marketerAddress;
    @Bind(R.id.marketer_belong_store)
    TextView marketerBelongStore;
    @Bind(R.id.marketer_name)
    TextView marketerName;
  /**
   * Each listed id opens exactly one screen. An id outside the four cases does nothing.
   */
  @OnClick({R.id.image_setting,R.id.marketer_layout,R.id.store_layout,R.id.order_layout})
    public void click(View view){
        switch(view.getId()){
            case R.id.image_setting:
                startActivity(new Intent(this,SettingActivity.class));
                  break;
            case R.id.marketer_layout:
                 startActivity(new Intent(this, MarketerUserSettingActivity.class));
                break;
            case R.id.store_layout:
                startActivity(new Intent(this, MarketerStoreActivity.class));
                break;
            case R.id.order_layout:
                startActivity(new Intent(this,OrderActivity.class));
                break;

        }
    }
    /**
     * When offline, this returns before showing the dialog or sending anything, so the labels keep
     * their layout text.
     */
    private void httpGetIndexShopper(){
        if(!NetworkUtils.isConnected()){
            ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        final String httpURL= HttpInterface.INDEX_SHOPPER;
        loadingDialog.show();
        OkGoUtils.OkGoPost(httpURL,this,null,this,loadingDialog,new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    // All the fields read below sit inside the top-level "response" object.
                    jsonObject=jsonObject.getJSONObject("response");
                   // "user_name" and "mobile" each fill two labels, the header pair and the detail
                   // pair.
                   mTvMarketerName.setText(jsonObject.getString("user_name"));
                    mTvMarketerMobile.setText(jsonObject.getString("mobile"));
                    mTvStoreNumber.setText(jsonObject.getString("store_num"));
                    mTvOrderNumber.setText(jsonObject.getString("trade_num"));
                    marketerLoginName.setText(jsonObject.getString("user_name"));
                    marketerMobile.setText(jsonObject.getString("mobile"));
                    mTvName.setText(jsonObject.getString("realname"));
                    marketerWeinxin.setText(jsonObject.getString("weixin"));
                    marketerQq.setText(jsonObject.getString("qq"));
                    marketerEmail.setText(jsonObject.getString("email"));
                    // The three parts are joined with no separator. For example, province "A",
                    // city "B" and district "C" display as "ABC".
                    marketerArea.setText(jsonObject.getString("province")
                                        +jsonObject.getString("city")+jsonObject.getString("district"));
                    marketerAddress.setText(jsonObject.getString("address"));
                    marketerBelongStore.setText(jsonObject.getString("store_name"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * 按返回键退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         // For the back key, super.onKeyDown is never called, so exit() fully replaces the default
         // back handling.
         if(keyCode==KeyEvent.KEYCODE_BACK){
             exit();
             return false;
         }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: a press at 0 s shows the toast and sets the flag. A second press at 1.5 s finishes
     * the activity. A press at 2.5 s finds the flag already reset, so it shows the toast again.
     */
    private void exit(){
        if(!isExit){
            isExit=true;
            com.blankj.utilcode.util.ToastUtils.showShort("再按一次退出程序");
            handler.sendEmptyMessageDelayed(0,2000);
        }else{
            finish();
            // finish() alone would leave the process running. System.exit(0) ends it, along with
            // any other activities in the app.
            System.exit(0);
        }
    }



    /**
     * On API 26 and above, when the app may not install packages, this shows a dialog whose OK
     * button opens the system setting. On lower versions, or when installs are already allowed,
     * nothing is shown.
     */
    private void checkUnknowSourcePermissions() {
        //8.0以上必须动态获取启动权限
        if (Build.VERSION.SDK_INT >= 26) {
            boolean canInstallApps = getPackageManager().canRequestPackageInstalls();
            if(!canInstallApps){
                String msg = "安装应用需要打开未知来源权限，请去设置中开启权限";
                 okCancelDialog=new OkCancelDialog(this, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(v.getId()==R.id.ok){
                            if (Build.VERSION.SDK_INT >= 26) {
                                startInstallPermissionSettingActivity();
                            }
                        }
                    }
                }, msg);
                okCancelDialog.show();
            }
        }
    }

    /**
     *   请求安装未知应用来源的权限
     */
    @TargetApi(26)
    private void startInstallPermissionSettingActivity() {
        // This relies on okCancelDialog having been created by checkUnknowSourcePermissions before
        // the OK click brings control here.
        okCancelDialog.dismiss();
        //注意这个是8.0新api
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // The request code must match the case in onActivityResult, or returning from settings
        // will not re-check.
        startActivityForResult(intent, 10086);
    }
    //权限打开结果回调处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only an OK result with the matching code re-runs the check,
        // which shows the dialog again if installs are still not allowed. Every other result is
        // ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                case 10086:
                    checkUnknowSourcePermissions();
                    break;
            }
        }
    }
}
