/*
 * Shows a themed dialog with an optional title, a message and OK and cancel buttons. Either button
 * closes it, and only OK reaches the listener, which may be null.
 */
package com.example.bobocorn_sj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.bobocorn_sj.R;

/**
 * 确定/取消对话框
 * 点击按钮后关闭对话框,并把点击交给监听(按钮id为R.id.ok和R.id.cancel)
 */
public class OkCancelDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String message;
    private View.OnClickListener onClickListener;

    public OkCancelDialog(Context context, String title, int theme, View.OnClickListener onClickListener, String message) {
        super(context, theme);
        this.title = title;
        this.onClickListener = onClickListener;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ok_cancel);
        TextView mTvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        TextView mTvMessage = (TextView) findViewById(R.id.tv_dialog_message);
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(title);
        }
        // Unlike the title, the message row is never hidden; a null or empty message just leaves
        // it blank.
        mTvMessage.setText(message);
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the listener runs means every press closes the dialog, even if the
        // listener throws.
        dismiss();
        //取消只关闭对话框,确定才交给调用方
        if (v.getId() == R.id.ok && onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
