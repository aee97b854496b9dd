/*
 * Connects CupStyleActivity's view fields and its next-button handler to the views of an inflated
 * layout, and releases them again. bind looks up each id through the supplied Finder, casts the
 * view to the field's declared type and stores it on the target; unbind nulls the same fields. The
 * activity's fields must stay non-private with the types these casts expect, and bind must run
 * before the activity reads any of them.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.bobocorn_sj.R;

/**
 * The type parameter lets this binder serve CupStyleActivity or any subclass, since it only uses
 * that class's fields and its click method.
 */
public class CupStyleActivity$$ViewBinder<T extends CupStyleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when the id is missing from
   * source, so every id listed here must exist in the layout. castView then checks the view
   * against the field's type; for example, edit_small must be an EditText because mEditSmall is
   * declared as one.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A reused scratch reference: each lookup overwrites it just before the matching cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_surplus_num, "field 'mTvSurplusNum'");
    target.mTvSurplusNum = finder.castView(view, R.id.tv_surplus_num, "field 'mTvSurplusNum'");
    view = finder.findRequiredView(source, R.id.edit_small, "field 'mEditSmall'");
    target.mEditSmall = finder.castView(view, R.id.edit_small, "field 'mEditSmall'");
    view = finder.findRequiredView(source, R.id.edit_middle, "field 'mEditMiddle'");
    target.mEditMiddle = finder.castView(view, R.id.edit_middle, "field 'mEditMiddle'");
    view = finder.findRequiredView(source, R.id.edit_big, "field 'mEditBig'");
    target.mEditBig = finder.castView(view, R.id.edit_big, "field 'mEditBig'");
    view = finder.findRequiredView(source, R.id.edit_bigger, "field 'mEditBigger'");
    target.mEditBigger = finder.castView(view, R.id.edit_bigger, "field 'mEditBigger'");
    view = finder.findRequiredView(source, R.id.edit_super, "field 'mEditSuper'");
    target.mEditSuper = finder.castView(view, R.id.edit_super, "field 'mEditSuper'");
    view = finder.findRequiredView(source, R.id.tv_small_num, "field 'mTvSmallNum'");
    target.mTvSmallNum = finder.castView(view, R.id.tv_small_num, "field 'mTvSmallNum'");
    view = finder.findRequiredView(source, R.id.tv_middle_num, "field 'mTvMiddleNum'");
    target.mTvMiddleNum = finder.castView(view, R.id.tv_middle_num, "field 'mTvMiddleNum'");
    view = finder.findRequiredView(source, R.id.tv_big_num, "field 'mTvBigNum'");
    target.mTvBigNum = finder.castView(view, R.id.tv_big_num, "field 'mTvBigNum'");
    view = finder.findRequiredView(source, R.id.tv_bigger_num, "field 'mTvBiggerNum'");
    target.mTvBiggerNum = finder.castView(view, R.id.tv_bigger_num, "field 'mTvBiggerNum'");
    view = finder.findRequiredView(source, R.id.tv_super_num, "field 'mTvSuperNum'");
    target.mTvSuperNum = finder.castView(view, R.id.tv_super_num, "field 'mTvSuperNum'");
    view = finder.findRequiredView(source, R.id.tv_small_cupNum, "field 'mTvSmallCupNum'");
    target.mTvSmallCupNum = finder.castView(view, R.id.tv_small_cupNum, "field 'mTvSmallCupNum'");
    view = finder.findRequiredView(source, R.id.tv_middle_cupNum, "field 'mTvMiddleCupNum'");
    target.mTvMiddleCupNum = finder.castView(view, R.id.tv_middle_cupNum, "field 'mTvMiddleCupNum'");
    view = finder.findRequiredView(source, R.id.tv_big_cupNum, "field 'mTvBigCupNum'");
    target.mTvBigCupNum = finder.castView(view, R.id.tv_big_cupNum, "field 'mTvBigCupNum'");
    view = finder.findRequiredView(source, R.id.tv_bigger_cupNum, "field 'mTvBiggerCupNum'");
    target.mTvBiggerCupNum = finder.castView(view, R.id.tv_bigger_cupNum, "field 'mTvBiggerCupNum'");
    view = finder.findRequiredView(source, R.id.tv_super_cupNum, "field 'mTvSuperCupNum'");
    target.mTvSuperCupNum = finder.castView(view, R.id.tv_super_cupNum, "field 'mTvSuperCupNum'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    // tv_next is looked up only for its click handler, so no field holds it and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'click'");
    // The debouncing listener drops further clicks until the main thread has run once more, so a
    // fast double tap on next reaches click only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          // Passes the clicked view along, so click can compare its id with tv_next.
          target.click(v);
        }
      });
  }

  /**
   * Nulls the same eighteen fields that bind filled, so the activity stops holding the views; the
   * listener set on tv_next stays on that view.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvSurplusNum = null;
    target.mEditSmall = null;
    target.mEditMiddle = null;
    target.mEditBig = null;
    target.mEditBigger = null;
    target.mEditSuper = null;
    target.mTvSmallNum = null;
    target.mTvMiddleNum = null;
    target.mTvBigNum = null;
    target.mTvBiggerNum = null;
    target.mTvSuperNum = null;
    target.mTvSmallCupNum = null;
    target.mTvMiddleCupNum = null;
    target.mTvBigCupNum = null;
    target.mTvBiggerCupNum = null;
    target.mTvSuperCupNum = null;
    target.convenientBanner = null;
  }
}
