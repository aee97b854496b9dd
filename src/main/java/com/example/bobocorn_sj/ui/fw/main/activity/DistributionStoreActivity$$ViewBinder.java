/*
 * Binds the store-assignment screen: three text views become fields, and two views, the
 * store-picker row and the assign button, get click listeners. Both listeners call click(View)
 * with the tapped view, and the activity switches on its id. unbind clears the three text fields.
 * The two click-only views are never stored, so they have nothing to clear.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class DistributionStoreActivity$$ViewBinder<T extends DistributionStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'mTvPersonName'");
    target.mTvPersonName = finder.castView(view, R.id.tv_person_name, "field 'mTvPersonName'");
    view = finder.findRequiredView(source, R.id.tv_select_store, "field 'mTvSelectStore'");
    target.mTvSelectStore = finder.castView(view, R.id.tv_select_store, "field 'mTvSelectStore'");
    // The picker row is looked up only to attach its listener; no field holds it.
    view = finder.findRequiredView(source, R.id.select_store_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The assign button shares the same click method; the view id tells the two apart.
    view = finder.findRequiredView(source, R.id.tv_distribution, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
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
