/*
 * Screen for redeeming a discount code. The user types or scans a code, it is posted to the server
 * with the channel id and an optional store id, and a successful lookup opens a confirmation
 * screen. initView reads channelId and storeId from the starting intent, and those values are
 * passed on to both the record list screen and the confirmation screen. Scanning first asks for
 * camera permission and opens a capture activity for a result; onActivityResult then copies the
 * scanned text into the input field, where the confirm button submits it.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.bean.HeXiaoCodeInfo;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xxpermission.PermissionInterceptor;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class HeXiaoMainActivity extends BaseSwipebackActivity {


    TextView mTvTitle;
    RelativeLayout hexiaoRecordLayout;
    EditText mEditCode;
    ImageView mIvScan;
    TextView mTvSure;

    /**
     * Reused for navigation: both the record click and the scan callback overwrite it.
     */
    Intent intent;

    /**
     * Both stay 0 when the intent lacks the extra, and a storeId of 0 means no store_id is sent.
     */
    private int channelId, storeId;//渠道id

    /**
     * Request code that onActivityResult matches to recognise the scanner's reply.
     */
    private static final int SCANNIN_QR_CODE = 3;
    @Override
    public int getLayoutId() {
        return R.layout.activity_he_xiao_main;
    }

    @Override
    public void initView() {
        mTvTitle.setText("优惠核销");
        // loadingDialog is handed to OkGoPost in confirmCode, so it must exist before any submit.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        if(getIntent()!=null){

            channelId = getIntent().getIntExtra("id",0);
            storeId=getIntent().getIntExtra("store_id",0);
        }
    }

    /**
     * Only the three ids bound with this handler are handled; any other id falls through the
     * switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hexiao_record_layout:
                //核销记录列表
                intent=new Intent(this,HeXiaoRecordActivity.class);
                intent.putExtra("store_id",storeId);
                intent.putExtra("channel_id",channelId);
                startActivity(intent);
                break;
            case R.id.iv_scan_pic:
                //扫码
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The scanner opens only when every requested permission was
                                // granted.
                                if (all) {
                                    intent = new Intent();
                                    intent.setClass(HeXiaoMainActivity.this, MipcaActivityCapture.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivityForResult(intent, SCANNIN_QR_CODE);
                                }
                            }

                        });
                break;
            case R.id.tv_sure:
                //核销
                confirmCode();
                break;
        }
    }

    private void confirmCode() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        // This check runs on the untrimmed text, so whitespace-only input passes and is sent as an
        // empty code after trim.
        if (TextUtils.isEmpty(mEditCode.getText().toString())) {
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("code", mEditCode.getText().toString().trim());
        httpParams.put("channel", channelId);
        // Example: opened with no store_id extra, the request carries only code and channel.
        if(storeId!=0){
            httpParams.put("store_id", storeId);
        }
        OkGoUtils.OkGoPost(HttpInterface.HEXIAO_CODE_INFO, this,
                httpParams, this,loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String success) {
                        // Gson yields null for an empty body, hence the null check; a non-zero
                        // code leaves the screen as it is with no message.
                        HeXiaoCodeInfo codeInfo = new Gson().fromJson(success, HeXiaoCodeInfo.class);

                        if (codeInfo != null) {
                            if (codeInfo.getCode() == 0) {
                                // The field is cleared before leaving, so coming back shows an
                                // empty input.
                                mEditCode.getText().clear();
                                Intent intent = new Intent(HeXiaoMainActivity.this, HeXiaoConfirmActivity.class);
                                // The response object travels as an extra, so its type must be
                                // Serializable or Parcelable.
                                intent.putExtra("codeInfoBean", codeInfo.getResponse());
                                intent.putExtra("id", channelId);
                                intent.putExtra("store_id",storeId);
                                startActivity(intent);
                            }

                        }

                    }
                });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 这里的requestCode用来识别是哪个Activity返回的结果
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // 扫码结果
                case SCANNIN_QR_CODE:
                    // The scanned text only fills the field; the user still taps confirm to submit
                    // it.
                    String result = data.getStringExtra("SCAN_RESULT");
                    mEditCode.setText(result);
                    break;

            }
        }
    }


}
