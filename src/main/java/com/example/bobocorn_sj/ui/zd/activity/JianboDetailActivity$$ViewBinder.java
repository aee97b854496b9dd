/*
 * Binds the title and seven detail TextViews of JianboDetailActivity by required lookup and clears
 * all eight on unbind. No click handlers are registered. Each lookup throws during bind if its id
 * is missing from the layout or the found view cannot be cast to TextView. That also covers views
 * the activity may fill with a placeholder, such as the reject reason.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class JianboDetailActivity$$ViewBinder<T extends JianboDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cinema_name, "field 'mTvCinemaName'");
    target.mTvCinemaName = finder.castView(view, R.id.tv_cinema_name, "field 'mTvCinemaName'");
    view = finder.findRequiredView(source, R.id.tv_advert_plan, "field 'mTvAdvertPlan'");
    target.mTvAdvertPlan = finder.castView(view, R.id.tv_advert_plan, "field 'mTvAdvertPlan'");
    view = finder.findRequiredView(source, R.id.tv_cinema_hall, "field 'mTvCinemaHall'");
    target.mTvCinemaHall = finder.castView(view, R.id.tv_cinema_hall, "field 'mTvCinemaHall'");
    view = finder.findRequiredView(source, R.id.tv_jianbo_time, "field 'mTvJianboTime'");
    target.mTvJianboTime = finder.castView(view, R.id.tv_jianbo_time, "field 'mTvJianboTime'");
    view = finder.findRequiredView(source, R.id.tv_audit_status, "field 'mTvAuditStatus'");
    target.mTvAuditStatus = finder.castView(view, R.id.tv_audit_status, "field 'mTvAuditStatus'");
    view = finder.findRequiredView(source, R.id.tv_demand, "field 'mTvDemand'");
    target.mTvDemand = finder.castView(view, R.id.tv_demand, "field 'mTvDemand'");
    // tv_reject_reason is always required here. The activity writes "暂无" into it when there is no
    // reason, so the view has to exist.
    view = finder.findRequiredView(source, R.id.tv_reject_reason, "field 'mTvRejectReason'");
    target.mTvRejectReason = finder.castView(view, R.id.tv_reject_reason, "field 'mTvRejectReason'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here. Keep the two lists in step when adding a view, or a
    // stale reference survives unbind.
    target.mTvTitle = null;
    target.mTvCinemaName = null;
    target.mTvAdvertPlan = null;
    target.mTvCinemaHall = null;
    target.mTvJianboTime = null;
    target.mTvAuditStatus = null;
    target.mTvDemand = null;
    target.mTvRejectReason = null;
  }
}
