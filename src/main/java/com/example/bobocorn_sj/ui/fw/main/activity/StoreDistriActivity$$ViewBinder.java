/*
 * Binds StoreDistriActivity's title, person-name and store TextViews through ButterKnife. It also
 * sends clicks on the person-selection layout and the distribute button to the activity's click
 * method, which tells them apart by id. unbind clears only the three stored fields.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class StoreDistriActivity$$ViewBinder<T extends StoreDistriActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvPersonName = finder.castView(finder.findRequiredView(source, R.id.tv_person_name, "field 'mTvPersonName'"), R.id.tv_person_name, "field 'mTvPersonName'");
    target.mTvSelectStore = finder.castView(finder.findRequiredView(source, R.id.tv_select_store, "field 'mTvSelectStore'"), R.id.tv_select_store, "field 'mTvSelectStore'");
    // These two clickable views get listeners only and are not stored on the target, so unbind
    // does not touch them.
    view = finder.findRequiredView(source, R.id.select_person_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_distribution, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvPersonName = null;
    target.mTvSelectStore = null;
  }
}
