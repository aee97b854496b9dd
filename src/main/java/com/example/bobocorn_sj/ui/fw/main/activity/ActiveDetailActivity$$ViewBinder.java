/*
 * Attaches the activity-detail screen's views. bind() finds the title, the edit label, the cinema
 * name, the advert name and the remark by id and stores each in the target. It also gives the edit
 * label a debounced listener that forwards taps to target.click. unbind() nulls the five fields.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class ActiveDetailActivity$$ViewBinder<T extends ActiveDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // One lookup serves both the field and the listener, so the description names both uses for
    // the error message if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'click'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    // The debouncing listener suppresses rapid repeat taps, so one tap opens the edit screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cinema_name, "field 'mTvCinemaName'");
    target.mTvCinemaName = finder.castView(view, R.id.tv_cinema_name, "field 'mTvCinemaName'");
    view = finder.findRequiredView(source, R.id.tv_position_advert, "field 'mTvPositionAdvert'");
    target.mTvPositionAdvert = finder.castView(view, R.id.tv_position_advert, "field 'mTvPositionAdvert'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvOtherTitle = null;
    target.mTvCinemaName = null;
    target.mTvPositionAdvert = null;
    target.mTvRemark = null;
  }
}
