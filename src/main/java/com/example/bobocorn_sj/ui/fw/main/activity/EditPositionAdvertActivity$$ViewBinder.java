/*
 * Wires EditPositionAdvertActivity's view fields and its one click method to views in the inflated
 * layout. bind looks up each id through the Finder and casts it into the target field. On three
 * views it also attaches a debounced listener that forwards to target.click. unbind clears the
 * fields again.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class EditPositionAdvertActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.main.activity.EditPositionAdvertActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the layout, and the description string
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.cinema_name, "field 'mCinemaName'");
        target.mCinemaName = finder.<TextView>castView(view, R.id.cinema_name, "field 'mCinemaName'");
        view = finder.findRequiredView(source, R.id.position_advert, "field 'mPositionAdvert'");
        target.mPositionAdvert = finder.<TextView>castView(view, R.id.position_advert, "field 'mPositionAdvert'");
        view = finder.findRequiredView(source, R.id.rl_cinema, "field 'rlCinema' and method 'click'");
        target.rlCinema = finder.<RelativeLayout>castView(view, R.id.rl_cinema, "field 'rlCinema'");
        // The debouncing listener ignores repeated taps in quick succession, so click fires once
        // per burst; rl_cinema, rl_advert and tv_submit all share the same click method, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_advert, "field 'rlAdvert' and method 'click'");
        target.rlAdvert = finder.<RelativeLayout>castView(view, R.id.rl_advert, "field 'rlAdvert'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.edit_recyclerView, "field 'mRecyclerView'");
        // tv_submit gets only a listener and no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }
    @Override
    public void unbind(T target) {
        // Listeners stay attached to the views; only the field references are dropped.
        target.mTvTitle = null;
        target.mCinemaName = null;
        target.mPositionAdvert = null;
        target.rlCinema = null;
        target.rlAdvert = null;
        target.mRecyclerView = null;
    }
}
