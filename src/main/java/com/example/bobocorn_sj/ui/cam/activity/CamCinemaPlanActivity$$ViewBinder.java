/*
 * Connects CamCinemaPlanActivity's title TextView and plan ListView to views from its layout, and
 * clears both fields on unbind.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class CamCinemaPlanActivity$$ViewBinder<T extends CamCinemaPlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is missing from source, and castView converts the view
    // to the field's declared type, so changing a view's type in the layout breaks this line.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mListViewPlan = finder.castView(finder.findRequiredView(source, R.id.listview_plan, "field 'mListViewPlan'"), R.id.listview_plan, "field 'mListViewPlan'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mListViewPlan = null;
  }
}
