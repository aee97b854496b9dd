/*
 * Shows a themed loading dialog whose text line is hidden when msg is null or empty. Outside taps
 * do not close it, but back still can, since only setCanceledOnTouchOutside is changed.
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
 * 加载中对话框:进度圈 + 提示文字(为空时不显示文字)
 */
public class LoadingDialog extends Dialog {

    private String msg;

    public LoadingDialog(Context context, String msg, int theme) {
        super(context, theme);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        TextView mTvMsg = (TextView) findViewById(R.id.tv_loading_msg);
        if (TextUtils.isEmpty(msg)) {
            mTvMsg.setVisibility(View.GONE);
        } else {
            mTvMsg.setText(msg);
        }
    }
}
