/*
 * Binds a PositionAdvertActivity to its inflated views with ButterKnife. bind looks up six
 * required views and casts each into the matching target field. It then gives three more views
 * debounced click listeners that all forward to target.click, which tells them apart by id. unbind
 * nulls the six fields again.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class PositionAdvertActivity$$ViewBinder<T extends  PositionAdvertActivity>  implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Holder reused for every lookup. findRequiredView throws, with the quoted description in
		// its message, if the id is missing from the source layout, so every id here must exist in
		// the activity's layout.
		View view;

		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");

		view = finder.findRequiredView(source, R.id.cinema_name, "field 'mCinemaName'");
		target.mCinemaName = finder.castView(view, R.id.cinema_name, "field 'mCinemaName'");

		view = finder.findRequiredView(source, R.id.position_advert, "field 'mPositionAdvert'");
		target.mPositionAdvert = finder.castView(view, R.id.position_advert, "field 'mPositionAdvert'");

		view = finder.findRequiredView(source, R.id.edit_remarks, "field 'mEditRemarks'");
		target.mEditRemarks = finder.castView(view, R.id.edit_remarks, "field 'mEditRemarks'");

		view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");

		view = finder.findRequiredView(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
		target.tvCinemaAddress = finder.castView(view, R.id.tv_cinema_address, "field 'tvCinemaAddress'");

		// The three clickable views share one target method. DebouncingOnClickListener suppresses
		// rapid repeat taps across these listeners.
		view = finder.findRequiredView(source, R.id.rl_cinema, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_advert, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_submit, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

	/**
	 * Only the view fields are cleared; the click listeners stay attached to their views.
	 */
	@Override
	public void unbind(T target) {
		target.mTvTitle = null;
		target.mCinemaName=null;
		target.mPositionAdvert=null;
		target.mEditRemarks=null;
		target.recyclerView=null;
		target.tvCinemaAddress=null;
	}
}
