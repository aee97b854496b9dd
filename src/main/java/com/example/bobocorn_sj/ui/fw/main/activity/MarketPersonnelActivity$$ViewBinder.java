/*
 * Butter Knife binder for the marketing-staff screen. It finds five required views by id and casts
 * them into the activity's fields. The right-hand title view also gets a click listener that
 * forwards to the activity's click method. unbind nulls the five fields in the same order they
 * were bound.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class MarketPersonnelActivity$$ViewBinder<T extends MarketPersonnelActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        // One local is used so the same found view can be both cast into the field and given the
        // click listener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'click'");
        target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the add-staff
        // screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // The list and refresh-layout fields bind to ids named for a balance screen; the names of
        // the fields and the ids differ, but the binding goes by id.
        target.mRvMarketPersonnel = finder.castView(finder.findRequiredView(source, R.id.recyclerView_balance, "field 'mRvMarketPersonnel'"), R.id.recyclerView_balance, "field 'mRvMarketPersonnel'");
        target.mRefreshLayoutMarket = finder.castView(finder.findRequiredView(source, R.id.refresh_layout_balance, "field 'mRefreshLayoutMarket'"), R.id.refresh_layout_balance, "field 'mRefreshLayoutMarket'");
        target.mTvEmptyView = finder.castView(finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'"), R.id.tv_empty_view, "field 'mTvEmptyView'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        // Only the field is cleared; the click listener set in bind stays attached to the view.
        target.mTvOtherTitle = null;
        target.mRvMarketPersonnel = null;
        target.mRefreshLayoutMarket = null;
        target.mTvEmptyView = null;
    }
}
