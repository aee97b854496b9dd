package com.example.bobocorn_sj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.user_name_edit, "field 'mEditUserName'");
        target.mEditUserName = (EditText) finder.castView(view, R.id.user_name_edit, "field 'mEditUserName'");
        view = (View) finder.findRequiredView(source, R.id.user_pass_edit, "field 'mEditUserPass'");
        target.mEditUserPass = (EditText) finder.castView(view, R.id.user_pass_edit, "field 'mEditUserPass'");
        view = (View) finder.findRequiredView(source, R.id.login_button, "field 'mBtLogin' and method 'click'");
        target.mBtLogin = (Button) finder.castView(view, R.id.login_button, "field 'mBtLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'click'");
        target.mTvForgetPwd = (TextView) finder.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEditUserName = null;
        target.mEditUserPass = null;
        target.mBtLogin = null;
        target.mTvForgetPwd = null;
    }
}
