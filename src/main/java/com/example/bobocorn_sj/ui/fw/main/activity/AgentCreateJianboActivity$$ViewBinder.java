/*
 * Connects the agent monitoring-task activity to its layout: each of seven fields is looked up by
 * id and assigned to the target, and four clickable views are wired to the target's single click
 * handler. bind must run after the layout is set and before the fields are used; unbind clears the
 * fields afterwards.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class AgentCreateJianboActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.main.activity.AgentCreateJianboActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the layout has no view with this id, and the quoted
		// description names the field in that error; castView then assigns it to the field's
		// declared type.
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.cinema_name, "field 'mCinemaName'");
		target.mCinemaName = finder.castView(view, R.id.cinema_name, "field 'mCinemaName'");
		view = finder.findRequiredView(source, R.id.advert_plan, "field 'mAdvertPlan'");
		target.mAdvertPlan = finder.castView(view, R.id.advert_plan, "field 'mAdvertPlan'");
		view = finder.findRequiredView(source, R.id.edit_cinema_hall, "field 'mEditCinemaHall'");
		target.mEditCinemaHall = finder.castView(view, R.id.edit_cinema_hall, "field 'mEditCinemaHall'");
		view = finder.findRequiredView(source, R.id.jianbo_time, "field 'mTvJianboTime'");
		target.mTvJianboTime = finder.castView(view, R.id.jianbo_time, "field 'mTvJianboTime'");
		view = finder.findRequiredView(source, R.id.edit_beizhu, "field 'mEditBeizhu'");
		target.mEditBeizhu = finder.castView(view, R.id.edit_beizhu, "field 'mEditBeizhu'");
		view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
		target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
		// The next four views get no field; each one only forwards its taps to target.click, which
		// tells them apart by view id.
		view = finder.findRequiredView(source, R.id.rl_cinema, "method 'click'");
		// ButterKnife's debouncing listener ignores repeated taps in quick succession, so a double
		// tap does not open a picker or the submit dialog twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_advert_plan, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_jianbo_time, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_submit, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the seven fields are nulled; the click listeners set in bind stay attached to their
		// views.
		target.mTvTitle = null;
		target.mCinemaName = null;
		target.mAdvertPlan = null;
		target.mEditCinemaHall = null;
		target.mTvJianboTime = null;
		target.mEditBeizhu = null;
		target.gridView = null;
	}
}
