/*
 * Binds the title and path field of CameraVideoActivity and routes taps on the photo and video
 * buttons to its click(View) method. That method tells the two buttons apart by the clicked view's
 * id.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class CameraVideoActivity$$ViewBinder<T extends CameraVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.edit_path, "field 'mEditPath'");
    target.mEditPath = finder.castView(view, R.id.edit_path, "field 'mEditPath'");
    view = finder.findRequiredView(source, R.id.tv_photo, "method 'click'");
    // DebouncingOnClickListener drops further taps on any debounced view until a re-enable posted
    // to the main thread has run, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_video, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners stay on both buttons and still hold
    // the final target reference.
    target.mTvTitle = null;
    target.mEditPath = null;
  }
}
