/*
 * iOS-style alert built in steps. builder inflates the given layout, hides the title, message,
 * both buttons and the divider, and creates the Dialog. The setters record what was asked for and
 * fill in text, and show calls setLayout to make visible only what was set. builder must be called
 * first, because every setter and show uses the views and dialog it creates. Each button runs the
 * caller's listener, if any, and then dismisses the dialog.
 */
package com.example.bobocorn_sj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bobocorn_sj.R;

/**
 * 仿iOS提示对话框
 * 用法: new AlertIosDialog(context).builder(R.layout.view_alertios_dialog).setTitle(..).setMsg(..)
 * .setPositiveButton(..).setNegativeButton(..).show()
 */
public class AlertIosDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private View img_line;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertIosDialog(Context context) {
        this.context = context;
    }

    public AlertIosDialog builder(int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = (TextView) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (TextView) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.ShareDialog);
        dialog.setContentView(view);

        // 宽度为屏幕的80%
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // E.g. a 1080px-wide screen gives an 864px-wide box.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.80),
                WindowManager.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertIosDialog setTitle(String title) {
        showTitle = true;
        // A null or empty title falls back to the default title text.
        if (TextUtils.isEmpty(title)) {
            txt_title.setText("提示");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public AlertIosDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    public AlertIosDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertIosDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        // Empty text uses the default confirm label; the negative button below falls back to the
        // default cancel label.
        btn_pos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismisses after the listener, whether or not one was given.
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertIosDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    private void setLayout() {
        // Neither title nor message was set: show the default title so the dialog is not blank.
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }
        // No buttons were set: show a default confirm button that only dismisses.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
            // The divider shows only when both buttons are visible.
            img_line.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }
        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call re-applies setLayout, so setter calls made after an earlier show take effect on
     * the next one.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
}
