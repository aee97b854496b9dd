/*
 * Connects StockRecordWaterActivity's view fields to the views in its layout through ButterKnife,
 * and sends clicks on five of those views to the activity's single onClick method. bind looks up
 * each required id in the given source and casts the view into the matching field. For clickable
 * views it also installs a DebouncingOnClickListener. unbind later clears the same fields. The
 * field names and click targets here must match those declared in the activity, or the assignments
 * will not compile.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class StockRecordWaterActivity$$ViewBinder<T extends StockRecordWaterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, so every id listed here must
   * exist in the inflated layout. The description string names the field or method in that failure
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvSurplus = finder.castView(finder.findRequiredView(source, R.id.water_surplus, "field 'mTvSurplus'"), R.id.water_surplus, "field 'mTvSurplus'");
    target.mTvLaunchedNum = finder.castView(finder.findRequiredView(source, R.id.water_launched_num, "field 'mTvLaunchedNum'"), R.id.water_launched_num, "field 'mTvLaunchedNum'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTabRepertoryWater = finder.castView(finder.findRequiredView(source, R.id.tab_repertory_water, "field 'mTabRepertoryWater'"), R.id.tab_repertory_water, "field 'mTabRepertoryWater'");
    target.vpWater = finder.castView(finder.findRequiredView(source, R.id.viewpager_water, "field 'vpWater'"), R.id.viewpager_water, "field 'vpWater'");
    // The start time, end time, group name and settlement views are both stored in a field and
    // made clickable. One looked-up view is therefore reused for both the cast and the listener.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    // Each listener forwards its click to the same target.onClick, so the activity tells these
    // views apart only by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ad_group_name, "field 'mTvAdGroupName' and method 'onClick'");
    target.mTvAdGroupName = finder.castView(view, R.id.tv_ad_group_name, "field 'mTvAdGroupName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_settlement, "field 'rlSettlement' and method 'onClick'");
    target.rlSettlement = finder.castView(view, R.id.rl_settlement, "field 'rlSettlement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSettlementType = finder.castView(finder.findRequiredView(source, R.id.tv_settlement_type, "field 'tvSettlementType'"), R.id.tv_settlement_type, "field 'tvSettlementType'");
    // The clear-search view only gets a listener and is never stored on the target, which is why
    // unbind has nothing to reset for it.
    view = finder.findRequiredView(source, R.id.tv_clear_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the ten fields assigned in bind. The click listeners are not removed here and
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvSurplus = null;
    target.mTvLaunchedNum = null;
    target.mTvTitle = null;
    target.mTabRepertoryWater = null;
    target.vpWater = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvAdGroupName = null;
    target.rlSettlement = null;
    target.tvSettlementType = null;
  }
}
