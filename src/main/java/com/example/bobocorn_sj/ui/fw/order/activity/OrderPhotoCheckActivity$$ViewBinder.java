/*
 * Binds the photo-check screen: bind finds the title, photo grid and submit views, casts them into
 * the activity's fields, and sends submit taps to its click method; unbind clears all three
 * fields.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class OrderPhotoCheckActivity$$ViewBinder<T extends OrderPhotoCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.grid_photo, "field 'mGridPhoto'");
    target.mGridPhoto = finder.castView(view, R.id.grid_photo, "field 'mGridPhoto'");
    view = finder.findRequiredView(source, R.id.tv_photo_submit, "field 'mTvPhotoSubmit' and method 'click'");
    target.mTvPhotoSubmit = finder.castView(view, R.id.tv_photo_submit, "field 'mTvPhotoSubmit'");
    // Debounced: while one debounced click is being handled, another tap in the same frame is
    // dropped, so a double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mGridPhoto = null;
    target.mTvPhotoSubmit = null;
  }
}
