/*
 * Wires the review screen's views into an OrderEvaluateActivity. bind looks up five required views
 * by id in the given source, casts each to its field's type and stores it, and routes taps on the
 * submit view to the target's click method. unbind nulls the same five fields. bind must run
 * before the activity touches these fields, because nothing else here assigns them.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class OrderEvaluateActivity$$ViewBinder<T extends OrderEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_review_content, "field 'mEtReviewContent'");
    target.mEtReviewContent = finder.castView(view, R.id.et_review_content, "field 'mEtReviewContent'");
    view = finder.findRequiredView(source, R.id.tv_review_submit, "field 'mTvReviewSubmit' and method 'click'");
    target.mTvReviewSubmit = finder.castView(view, R.id.tv_review_submit, "field 'mTvReviewSubmit'");
    // The listener is attached to view before view is reassigned by the next lookup, so the order
    // of these lines matters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_review, "field 'mLvReview'");
    target.mLvReview = finder.castView(view, R.id.lv_review, "field 'mLvReview'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEtReviewContent = null;
    target.mTvReviewSubmit = null;
    target.mLvReview = null;
    target.mTvEmptyView = null;
  }
}
