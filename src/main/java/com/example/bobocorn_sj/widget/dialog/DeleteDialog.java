/*
 * Confirmation dialog whose texts and single click listener come from the constructor. onCreate,
 * run when the dialog is first shown, fills the dialog_delete layout. Every click on the confirm,
 * cancel or background view goes to onClick.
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
 * 删除确认对话框
 * 确认按钮R.id.ok,取消按钮R.id.determine,点击背景R.id.layout;点击后关闭对话框并交给监听
 */
public class DeleteDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String message;
    private String okText;
    private String cancelText;
    private View.OnClickListener onClickListener;

    public DeleteDialog(Context context, String title, int theme, String message,
                        View.OnClickListener onClickListener, String okText, String cancelText) {
        super(context, theme);
        this.title = title;
        this.message = message;
        this.onClickListener = onClickListener;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        TextView mTvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        TextView mTvMessage = (TextView) findViewById(R.id.tv_dialog_message);
        TextView mTvOk = (TextView) findViewById(R.id.ok);
        TextView mTvCancel = (TextView) findViewById(R.id.determine);
        // The title view is hidden when the title is null or empty; the message and button texts
        // are set as given.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(title);
        }
        mTvMessage.setText(message);
        mTvOk.setText(okText);
        mTvCancel.setText(cancelText);
        mTvOk.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        findViewById(R.id.layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling the listener, which gets the clicked view so it can tell the
        // three apart by id.
        dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
