/*
 * Binds thirteen views of the CreateJianboActivity layout into its fields. It also wires both the
 * monitoring-time row and the submit button to the activity's single click(View) handler. Every
 * lookup is required, so the layout must contain all fifteen ids, including the audit-status and
 * reject-reason views. Otherwise bind throws before the activity can use any of them.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class CreateJianboActivity$$ViewBinder<T extends CreateJianboActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_cinema, "field 'rlCinema'");
    target.rlCinema = finder.castView(view, R.id.rl_cinema, "field 'rlCinema'");
    view = finder.findRequiredView(source, R.id.cinema_name, "field 'mCinemaName'");
    target.mCinemaName = finder.castView(view, R.id.cinema_name, "field 'mCinemaName'");
    view = finder.findRequiredView(source, R.id.advert_plan, "field 'mAdvertPlan'");
    target.mAdvertPlan = finder.castView(view, R.id.advert_plan, "field 'mAdvertPlan'");
    view = finder.findRequiredView(source, R.id.edit_cinema_hall, "field 'mEditCinemaHall'");
    target.mEditCinemaHall = finder.castView(view, R.id.edit_cinema_hall, "field 'mEditCinemaHall'");
    view = finder.findRequiredView(source, R.id.jianbo_time, "field 'mTvJianboTime'");
    target.mTvJianboTime = finder.castView(view, R.id.jianbo_time, "field 'mTvJianboTime'");
    view = finder.findRequiredView(source, R.id.tv_demand, "field 'mTvDemand'");
    target.mTvDemand = finder.castView(view, R.id.tv_demand, "field 'mTvDemand'");
    view = finder.findRequiredView(source, R.id.line_status, "field 'mLineStatus'");
    // line_status is stored as a plain View with no cast, so any view class works there. Each
    // other field is cast to its declared type, and bind fails if the layout uses an incompatible
    // class.
    target.mLineStatus = view;
    view = finder.findRequiredView(source, R.id.rl_audit_layout, "field 'rlAuditLayout'");
    target.rlAuditLayout = finder.castView(view, R.id.rl_audit_layout, "field 'rlAuditLayout'");
    view = finder.findRequiredView(source, R.id.audit_status, "field 'mAuditStatus'");
    target.mAuditStatus = finder.castView(view, R.id.audit_status, "field 'mAuditStatus'");
    view = finder.findRequiredView(source, R.id.reject_layout, "field 'mRejectLayout'");
    target.mRejectLayout = finder.castView(view, R.id.reject_layout, "field 'mRejectLayout'");
    view = finder.findRequiredView(source, R.id.tv_reject_reason, "field 'mTvRejectReason'");
    target.mTvRejectReason = finder.castView(view, R.id.tv_reject_reason, "field 'mTvRejectReason'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // Both click targets share one handler, so click has to branch on clickedView's id. The
    // debounced listener ignores a tap that arrives before the next main-thread pass re-enables
    // clicks.
    view = finder.findRequiredView(source, R.id.rl_jianbo_time, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // This clears the same set of fields that bind fills. Any field added to bind must also be
    // nulled here, or the activity keeps a reference to a detached view.
    target.mTvTitle = null;
    target.rlCinema = null;
    target.mCinemaName = null;
    target.mAdvertPlan = null;
    target.mEditCinemaHall = null;
    target.mTvJianboTime = null;
    target.mTvDemand = null;
    target.mLineStatus = null;
    target.rlAuditLayout = null;
    target.mAuditStatus = null;
    target.mRejectLayout = null;
    target.mTvRejectReason = null;
    target.gridView = null;
  }
}
