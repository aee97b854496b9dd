/*
 * Connects the change-password layout to its activity. bind looks up four views by id and stores
 * them in the activity's fields. It then attaches a listener to the confirm view that calls the
 * activity's click(). unbind clears the same four fields.
 */
package com.example.bobocorn_sj.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity>
implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field in that error. castView converts the view to the field's declared type.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mEditOriginalPwd = finder.castView(finder.findRequiredView(source, R.id.edit_original_pwd, "field 'mEditOriginalPwd'"), R.id.edit_original_pwd, "field 'mEditOriginalPwd'");
        target.mEditNewPwd = finder.castView(finder.findRequiredView(source, R.id.edit_new_pwd, "field 'mEditNewPwd'"), R.id.edit_new_pwd, "field 'mEditNewPwd'");
        target.mEditAgainNewPwd = finder.castView(finder.findRequiredView(source, R.id.edit_againNew_pwd, "field 'mEditAgainNewPwd'"), R.id.edit_againNew_pwd, "field 'mEditAgainNewPwd'");
        ((View) finder.findRequiredView(source, R.id.tv_ok, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled here. The click listener set in bind stays on the view.
        target.mTvTitle = null;
        target.mEditOriginalPwd = null;
        target.mEditNewPwd = null;
        target.mEditAgainNewPwd = null;
    }
}
