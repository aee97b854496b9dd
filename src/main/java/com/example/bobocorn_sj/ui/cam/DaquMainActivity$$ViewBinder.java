package com.example.bobocorn_sj.ui.cam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class DaquMainActivity$$ViewBinder<T extends DaquMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_main, "field 'mRgMain'");
    target.mRgMain = finder.castView(view, R.id.rg_main, "field 'mRgMain'");
    view = finder.findRequiredView(source, R.id.rb_main, "field 'mRbMain'");
    target.mRbMain = finder.castView(view, R.id.rb_main, "field 'mRbMain'");
    view = finder.findRequiredView(source, R.id.rb_cinema, "field 'mRbCinema'");
    target.mRbCinema = finder.castView(view, R.id.rb_cinema, "field 'mRbCinema'");
    view = finder.findRequiredView(source, R.id.rb_order, "field 'mRbOrder'");
    target.mRbOrder = finder.castView(view, R.id.rb_order, "field 'mRbOrder'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'click'");
    target.mTvSetting = finder.castView(view, R.id.tv_setting, "field 'mTvSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRgMain = null;
    target.mRbMain = null;
    target.mRbCinema = null;
    target.mRbOrder = null;
    target.mTvSetting = null;
  }
}
