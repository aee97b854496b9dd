/*
 * Connects the price-change record detail screen to its views with ButterKnife. bind looks up each
 * view by resource id in the given source and stores it in the matching field of the target
 * activity. unbind clears those same fields. The activity's fields must be reachable from this
 * class, and each id must exist in the source layout, because every lookup uses the required
 * variant.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ChangePriceRecordDetailActivity$$ViewBinder<T extends ChangePriceRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each id is found first and then cast before
    // it is stored, so the order of the pairs below does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // castView converts the found view to the declared type of the target field. The quoted field
    // name is only a label for error messages, so it must match the field it describes.
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_created_year, "field 'mTvCreatedYear'");
    target.mTvCreatedYear = finder.castView(view, R.id.tv_created_year, "field 'mTvCreatedYear'");
    view = finder.findRequiredView(source, R.id.tv_created_time, "field 'mTvCreatedTime'");
    target.mTvCreatedTime = finder.castView(view, R.id.tv_created_time, "field 'mTvCreatedTime'");
    view = finder.findRequiredView(source, R.id.tv_created_name, "field 'mTvCreatedName'");
    target.mTvCreatedName = finder.castView(view, R.id.tv_created_name, "field 'mTvCreatedName'");
    view = finder.findRequiredView(source, R.id.tv_price_detail, "field 'mTvPriceDetail'");
    target.mTvPriceDetail = finder.castView(view, R.id.tv_price_detail, "field 'mTvPriceDetail'");
    view = finder.findRequiredView(source, R.id.tv_review_year, "field 'mTvReviewYear'");
    target.mTvReviewYear = finder.castView(view, R.id.tv_review_year, "field 'mTvReviewYear'");
    view = finder.findRequiredView(source, R.id.tv_review_time, "field 'mTvReviewTime'");
    target.mTvReviewTime = finder.castView(view, R.id.tv_review_time, "field 'mTvReviewTime'");
    view = finder.findRequiredView(source, R.id.tv_review_name, "field 'mTvReviewName'");
    target.mTvReviewName = finder.castView(view, R.id.tv_review_name, "field 'mTvReviewName'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.iv_created_user, "field 'mIvCreatedUser'");
    target.mIvCreatedUser = finder.castView(view, R.id.iv_created_user, "field 'mIvCreatedUser'");
    view = finder.findRequiredView(source, R.id.iv_review_user, "field 'mIvReviewUser'");
    target.mIvReviewUser = finder.castView(view, R.id.iv_review_user, "field 'mIvReviewUser'");
    view = finder.findRequiredView(source, R.id.card_view_review, "field 'mCardViewReview'");
    target.mCardViewReview = finder.castView(view, R.id.card_view_review, "field 'mCardViewReview'");
    view = finder.findRequiredView(source, R.id.view_circle2, "field 'mViewCircle2'");
    // mViewCircle2 is declared as a plain View, so the found view is stored without a cast.
    target.mViewCircle2 = view;
  }

  @Override
  public void unbind(T target) {
    // Each of the thirteen fields set in bind is reset here, so after unbinding the activity no
    // longer refers to any view from the layout.
    target.mTvTitle = null;
    target.mTvCreatedYear = null;
    target.mTvCreatedTime = null;
    target.mTvCreatedName = null;
    target.mTvPriceDetail = null;
    target.mTvReviewYear = null;
    target.mTvReviewTime = null;
    target.mTvReviewName = null;
    target.mTvRemark = null;
    target.mIvCreatedUser = null;
    target.mIvReviewUser = null;
    target.mCardViewReview = null;
    target.mViewCircle2 = null;
  }
}
