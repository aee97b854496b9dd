package com.example.bobocorn_sj.ui.projector;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ProjectMainActivity$$ViewBinder<T extends ProjectMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_main_tab, "field 'mRgMainTab'");
    target.mRgMainTab = finder.castView(view, R.id.rg_main_tab, "field 'mRgMainTab'");
    view = finder.findRequiredView(source, R.id.rb_main_home, "field 'mRbMainHome'");
    target.mRbMainHome = finder.castView(view, R.id.rb_main_home, "field 'mRbMainHome'");
  }

  @Override
  public void unbind(T target) {
    target.mRgMainTab = null;
    target.mRbMainHome = null;
  }
}
