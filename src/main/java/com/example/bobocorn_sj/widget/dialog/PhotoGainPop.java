/*
 * Shows a full-screen popup, dimmed behind, offering camera, album and cancel. It handles no click
 * itself: all four views, the backdrop included, send their clicks to the caller's listener. So
 * the caller must call dismissShow itself, even for cancel or a backdrop tap, and can check
 * isShowing first.
 */
package com.example.bobocorn_sj.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.example.bobocorn_sj.R;

/**
 * 选择图片来源:拍照/相册/取消
 * 点击交给调用者的监听(R.id.photo_camera、R.id.photo_album、R.id.cancel、背景R.id.photo_layout)
 */
public class PhotoGainPop {

    private Activity activity;
    private Context context;
    private View.OnClickListener onClickListener;
    private PopupWindow popupWindow;

    public PhotoGainPop(Activity activity, Context context, View.OnClickListener onclick) {
        this.activity = activity;
        this.context = context;
        this.onClickListener = onclick;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_photo_gain, null);
        // The popup fills the screen, so this backdrop layout receives taps outside the buttons;
        // the caller can close the popup on them.
        view.findViewById(R.id.photo_layout).setOnClickListener(onClickListener);
        view.findViewById(R.id.photo_camera).setOnClickListener(onClickListener);
        view.findViewById(R.id.photo_album).setOnClickListener(onClickListener);
        view.findViewById(R.id.cancel).setOnClickListener(onClickListener);

        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * 返回pop是否正在显示
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * pop取消显示
     */
    public void dismissShow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * pop展示
     */
    public void show(View parent) {
        // Showing is skipped while the activity is finishing, because attaching a window to it
        // then can fail.
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }
}
