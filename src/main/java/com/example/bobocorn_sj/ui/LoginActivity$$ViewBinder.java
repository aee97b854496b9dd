/*
 * Binds LoginActivity's views. bind looks up the user name and password edit boxes, the login
 * button and the forgot-password text in the given source, and casts each into its matching field.
 * Clicks on the last two are sent to target.click. unbind clears all four fields.
 */
package com.example.bobocorn_sj.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.user_name_edit, "field 'mEditUserName'");
        target.mEditUserName = finder.castView(view, R.id.user_name_edit, "field 'mEditUserName'");
        view = finder.findRequiredView(source, R.id.user_pass_edit, "field 'mEditUserPass'");
        target.mEditUserPass = finder.castView(view, R.id.user_pass_edit, "field 'mEditUserPass'");
        // The login button and the forgot-password text share one handler, so click must tell them
        // apart by the view it receives.
        view = finder.findRequiredView(source, R.id.login_button, "field 'mBtLogin' and method 'click'");
        target.mBtLogin = finder.castView(view, R.id.login_button, "field 'mBtLogin'");
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a double tap does not reach click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'click'");
        target.mTvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'");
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
