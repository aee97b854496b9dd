/*
 * Wires YajinDetailActivity's six TextView fields to views in the source layout and sends taps on
 * the order row to the activity's click method. bind must run before the activity reads those
 * fields, and unbind clears them afterward.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class YajinDetailActivity$$ViewBinder<T extends YajinDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is a required view, so a layout missing any of these ids makes findRequiredView
     * fail with the quoted field or method name in its message instead of leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_yajin, "field 'mTvTitleYajin'");
        target.mTvTitleYajin = finder.castView(view, R.id.tv_title_yajin, "field 'mTvTitleYajin'");
        view = finder.findRequiredView(source, R.id.tv_date_yajin, "field 'mTvDateYajin'");
        target.mTvDateYajin = finder.castView(view, R.id.tv_date_yajin, "field 'mTvDateYajin'");
        view = finder.findRequiredView(source, R.id.tv_num_yajin, "field 'mTvNumYajin'");
        target.mTvNumYajin = finder.castView(view, R.id.tv_num_yajin, "field 'mTvNumYajin'");
        view = finder.findRequiredView(source, R.id.tv_beizhu_yajin, "field 'mTvBeiZhuYajin'");
        target.mTvBeiZhuYajin = finder.castView(view, R.id.tv_beizhu_yajin, "field 'mTvBeiZhuYajin'");
        view = finder.findRequiredView(source, R.id.tv_order_yajin, "field 'mTvOrderYajin'");
        target.mTvOrderYajin = finder.castView(view, R.id.tv_order_yajin, "field 'mTvOrderYajin'");
        // The order row is looked up only to attach a listener and is not stored on the target.
        // The debouncing listener drops a tap that arrives right after another, so a rapid double
        // tap calls click once.
        view = finder.findRequiredView(source, R.id.order_yajin_layout, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click();
            }
        });
    }

    /**
     * Nulls the six field references; the listener set on the order row stays on that view.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvTitleYajin = null;
        target.mTvDateYajin = null;
        target.mTvNumYajin = null;
        target.mTvBeiZhuYajin = null;
        target.mTvOrderYajin = null;
    }

}
