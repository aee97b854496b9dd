/*
 * Wires SettingActivity's views and click handlers when ButterKnife binds the activity. bind looks
 * up each required view in the source and casts four of them into the activity's TextView fields.
 * It attaches debounced click listeners to five more views: the logout row calls click(), while
 * the password, cache, account and privacy rows all call changePwd(View), which tells them apart
 * by the clicked view's id. unbind clears only the four TextView fields.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // names the field in that error, so every id bound here must exist in activity_setting.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
        target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
        view = finder.findRequiredView(source, R.id.tv_cache, "field 'mTvCache'");
        target.mTvCache = finder.castView(view, R.id.tv_cache, "field 'mTvCache'");
        view = finder.findRequiredView(source, R.id.textView_center, "field 'mTextViewCenter'");
        target.mTextViewCenter = finder.castView(view, R.id.textView_center, "field 'mTextViewCenter'");
        view = finder.findRequiredView(source, R.id.tv_exit_user, "method 'click'");
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled listeners after an earlier debounced click, so a fast double tap on logout
        // starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click();
            }
        });
        view = finder.findRequiredView(source, R.id.change_pwd, "method 'changePwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePwd(v);
            }
        });
        // The clicked view is passed through so changePwd can branch on v.getId(); this row only
        // reaches its cache-clearing case through that switch.
        view = finder.findRequiredView(source, R.id.clean_cache_layout, "method 'changePwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePwd(v);
            }
        });
        view = finder.findRequiredView(source, R.id.account_setting, "method 'changePwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePwd(v);
            }
        });
        view = finder.findRequiredView(source, R.id.privacy_protocol_layout, "method 'changePwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePwd(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listeners stay on their views and still hold a
        // reference to the target.
        target.mTvTitle = null;
        target.mTvVersion = null;
        target.mTvCache = null;
        target.mTextViewCenter = null;
    }
}
