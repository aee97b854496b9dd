package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class PositionAdvertActivity$$ViewBinder<T extends  PositionAdvertActivity>  implements ButterKnife.ViewBinder<T> {


	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;

		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");


		view = (View) finder.findRequiredView(source, R.id.cinema_name, "field 'mCinemaName'");
		target.mCinemaName = (TextView) finder.castView(view, R.id.cinema_name, "field 'mCinemaName'");

		view = (View) finder.findRequiredView(source, R.id.position_advert, "field 'mPositionAdvert'");
		target.mPositionAdvert = (TextView) finder.castView(view, R.id.position_advert, "field 'mPositionAdvert'");

		view = (View) finder.findRequiredView(source, R.id.edit_remarks, "field 'mEditRemarks'");
		target.mEditRemarks = (EditText) finder.castView(view, R.id.edit_remarks, "field 'mEditRemarks'");

		view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");

		view = (View) finder.findRequiredView(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
		target.tvCinemaAddress = (TextView) finder.castView(view, R.id.tv_cinema_address, "field 'tvCinemaAddress'");

		view = (View) finder.findRequiredView(source, R.id.rl_cinema, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rl_advert, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_submit, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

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
