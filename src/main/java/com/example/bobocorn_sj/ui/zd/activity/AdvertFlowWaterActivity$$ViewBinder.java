/*
 * Connects the advert flow screen's layout to AdvertFlowWaterActivity. bind looks up each view by
 * id in source and casts it into the matching field of target. It gives the clickable views a
 * debounced listener that forwards to target.onViewClicked, where the view id picks the action.
 * unbind later nulls the same eleven fields so the activity stops holding the views. bind has to
 * run after the layout exists and before the activity reads any of these fields.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class AdvertFlowWaterActivity$$ViewBinder<T extends AdvertFlowWaterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each id that needs both a field and a click listener, so the listener
        // goes on the same instance that was stored in the field.
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every id listed here has to exist in the layout.
        view = finder.findRequiredView(source, R.id.rl_spinner, "field 'rlSpinner' and method 'onViewClicked'");
        target.rlSpinner = finder.castView(view, R.id.rl_spinner, "field 'rlSpinner'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // start two requests or open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvValue = finder.castView(finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
        view = finder.findRequiredView(source, R.id.rl_settlement, "field 'rlSettlement' and method 'onViewClicked'");
        target.rlSettlement = finder.castView(view, R.id.rl_settlement, "field 'rlSettlement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSettlementType = finder.castView(finder.findRequiredView(source, R.id.tv_settlement_type, "field 'tvSettlementType'"), R.id.tv_settlement_type, "field 'tvSettlementType'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView_ad_water, "field 'mRecyclerView'"), R.id.recyclerView_ad_water, "field 'mRecyclerView'");
        target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout_ad_water, "field 'mRefreshLayout'"), R.id.refresh_layout_ad_water, "field 'mRefreshLayout'");
        target.mTvEmptyView = finder.castView(finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'"), R.id.tv_empty_view, "field 'mTvEmptyView'");
        target.mTvScheduleNumberTotal = finder.castView(finder.findRequiredView(source, R.id.tv_schedule_number_total, "field 'mTvScheduleNumberTotal'"), R.id.tv_schedule_number_total, "field 'mTvScheduleNumberTotal'");
        // tv_clear and tv_clear_plan only get listeners and no field keeps them, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_clear_plan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the fields set in bind. The click listeners stay on the views and still reach target
     * through the reference each one captured.
     */
    @Override
    public void unbind(T target) {
        target.rlSpinner = null;
        target.tvValue = null;
        target.rlSettlement = null;
        target.tvSettlementType = null;
        target.tvTitle = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvEmptyView = null;
        target.mTvScheduleNumberTotal = null;
    }
}
