// Stand-in for the QR-code scanner screen (scanning needs a camera, which is not here): the code is typed in and returned as SCAN_RESULT, as the callers read it.
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.ToastUtils;

/**
 * 二维码扫描。设备相机不在此处,以输入码代替扫描结果,
 * 以 RESULT_OK 带回 SCAN_RESULT
 */
public class MipcaActivityCapture extends BaseSwipebackActivity {
    TextView mTvTitle;
    EditText mEditCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mipca_capture;
    }

    @Override
    public void initView() {
        mTvTitle.setText("扫一扫");
    }

    public void click() {
        String result = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShortToast(this, "请输入二维码内容");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("SCAN_RESULT", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
