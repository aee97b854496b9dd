// Stand-in for the device camera screen (recording needs a camera, which is not here): the path of a photo or video is typed in and returned as the callers read it.
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.ToastUtils;

/**
 * 拍照/录像。设备相机不在此处,以输入文件路径代替拍摄结果;
 * 返回 resultCode 1: position "0" 照片(path_photo),"1" 视频(video)
 */
public class CameraVideoActivity extends BaseSwipebackActivity {
    private static final int RESULT_CAMERA = 1;
    TextView mTvTitle;
    EditText mEditPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_video;
    }

    @Override
    public void initView() {
        mTvTitle.setText("拍摄");
    }

    public void click(View view) {
        String path = mEditPath.getText().toString().trim();
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShortToast(this, "请输入文件路径");
            return;
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_photo://照片
                intent.putExtra("position", "0");
                intent.putExtra("path_photo", path);
                break;
            case R.id.tv_video://视频
                intent.putExtra("position", "1");
                intent.putExtra("video", path);
                break;
            default:
                return;
        }
        setResult(RESULT_CAMERA, intent);
        finish();
    }
}
