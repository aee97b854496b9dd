/*
 * Connects SubjectInfoActivity's title and six subject-detail TextViews to their layout IDs, and
 * clears the same seven fields on unbind. Each lookup uses findRequiredView, which throws if the
 * ID is absent from the inflated layout and names the field in its message; castView then converts
 * the view to a TextView. Bind and unbind must list the same fields: a field added to only one of
 * them would either stay unbound or keep its view reference after unbind.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SubjectInfoActivity$$ViewBinder<T extends SubjectInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_subject_name, "field 'mTvSubjectName'");
    target.mTvSubjectName = finder.castView(view, R.id.tv_subject_name, "field 'mTvSubjectName'");
    view = finder.findRequiredView(source, R.id.tv_subject_type, "field 'mTvSubjectType'");
    target.mTvSubjectType = finder.castView(view, R.id.tv_subject_type, "field 'mTvSubjectType'");
    view = finder.findRequiredView(source, R.id.tv_credit_code, "field 'mTvCreditCode'");
    target.mTvCreditCode = finder.castView(view, R.id.tv_credit_code, "field 'mTvCreditCode'");
    view = finder.findRequiredView(source, R.id.tv_legal_person, "field 'mTvLegalPerson'");
    target.mTvLegalPerson = finder.castView(view, R.id.tv_legal_person, "field 'mTvLegalPerson'");
    view = finder.findRequiredView(source, R.id.tv_subject_mobile, "field 'mTvSubjectMobile'");
    target.mTvSubjectMobile = finder.castView(view, R.id.tv_subject_mobile, "field 'mTvSubjectMobile'");
    view = finder.findRequiredView(source, R.id.tv_subject_address, "field 'mTvSubjectAddress'");
    target.mTvSubjectAddress = finder.castView(view, R.id.tv_subject_address, "field 'mTvSubjectAddress'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops this object's references to the activity's views once the binding
    // ends.
    target.mTvTitle = null;
    target.mTvSubjectName = null;
    target.mTvSubjectType = null;
    target.mTvCreditCode = null;
    target.mTvLegalPerson = null;
    target.mTvSubjectMobile = null;
    target.mTvSubjectAddress = null;
  }
}
