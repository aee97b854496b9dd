// Stand-in for CustomPopwindow (com.example.zhouwei.library), not served here: only the members this app calls.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow around a content view; optionally darkens the activity behind it while shown.
 */
public class CustomPopWindow {

    /**
     * The dim level is fixed at 0.7 in this stub, while the library's builder lets setBgDarkAlpha
     * change it, with 0.7 as its default.
     */
    private static final float BACKGROUND_DARK_VALUE = 0.7f;

    private final Context context;
    private final View contentView;
    private final boolean enableBackgroundDark;
    private PopupWindow popupWindow;
    private Window window;

    private CustomPopWindow(Context context, View contentView, boolean enableBackgroundDark) {
        this.context = context;
        this.contentView = contentView;
        this.enableBackgroundDark = enableBackgroundDark;
    }

    private CustomPopWindow build() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        return this;
    }

    /** Shows the window below anchor, shifted by xOff/yOff pixels. */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            setBackgroundAlpha(enableBackgroundDark ? BACKGROUND_DARK_VALUE : 1f);
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void setBackgroundAlpha(float alpha) {
        if (window == null) {
            Activity activity = findActivity(context);
            if (activity == null) {
                return;
            }
            window = activity.getWindow();
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        if (alpha < 1f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PopupWindowBuilder {

        private final Context context;
        private View contentView;
        private boolean enableBackgroundDark;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** true: darken the activity while the window shows. */
        public PopupWindowBuilder enableBackgroundDark(boolean enableBackgroundDark) {
            this.enableBackgroundDark = enableBackgroundDark;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(context, contentView, enableBackgroundDark).build();
        }
    }
}
