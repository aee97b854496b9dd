/*
 * Looks up six views in the source by resource id and stores them in the target activity's fields,
 * casting where the field type needs it. unbind nulls the same six fields, so the activity stops
 * holding them.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class TMSCinemaDetailActivity$$ViewBinder<T extends TMSCinemaDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description if the id is absent, so every
		// id listed here must exist in the layout that is bound.
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.rb_hall_state, "field 'mRbHallState'");
		target.mRbHallState = finder.castView(view, R.id.rb_hall_state, "field 'mRbHallState'");
		view = finder.findRequiredView(source, R.id.view_hall_state, "field 'viewHallState'");
		// The two indicator fields are typed as plain View, so they are stored without castView.
		target.viewHallState = view;
		view = finder.findRequiredView(source, R.id.rb_play_list, "field 'mRbPlayList'");
		target.mRbPlayList = finder.castView(view, R.id.rb_play_list, "field 'mRbPlayList'");
		view = finder.findRequiredView(source, R.id.view_play_list, "field 'viewPlayList'");
		target.viewPlayList = view;
		view = finder.findRequiredView(source, R.id.frame_movie_content, "field 'mFragmeMovieContent'");
		target.mFragmeMovieContent = finder.castView(view, R.id.frame_movie_content, "field 'mFragmeMovieContent'");
	}

	@Override
	public void unbind(T target) {
		target.mTvTitle = null;
		target.mRbHallState = null;
		target.viewHallState = null;
		target.mRbPlayList = null;
		target.viewPlayList = null;
		target.mFragmeMovieContent = null;
	}
}
