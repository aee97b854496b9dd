/*
 * Connects a fragment's inflated layout to its view fields and sends taps on six container views
 * to one click method. bind looks up each id in source, casts the view to the field's type and
 * stores it on target. It then gives each container a debounced listener that passes the tapped
 * view to target.click, so click must tell the containers apart by that view. unbind clears the
 * eighteen view fields, so bind must run again before the fragment uses them.
 */
package com.example.bobocorn_sj.ui.projector.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class ProMainFragment$$ViewBinder<T extends ProMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each found view matters only until it is cast into
    // a field or given a listener.
    View view;
    // A missing id makes findRequiredView throw, with the quoted description in the message,
    // instead of leaving the field null; for example, a layout without tv_main_name stops binding
    // here.
    view = finder.findRequiredView(source, R.id.tv_main_name, "field 'mTvMainName'");
    // castView casts to the declared type of mTvMainName, so it also throws when the layout's
    // widget class does not match that field type.
    target.mTvMainName = finder.castView(view, R.id.tv_main_name, "field 'mTvMainName'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.image_position, "field 'mImagePosition'");
    target.mImagePosition = finder.castView(view, R.id.image_position, "field 'mImagePosition'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition'");
    target.mTvPosition = finder.castView(view, R.id.tv_position, "field 'mTvPosition'");
    view = finder.findRequiredView(source, R.id.image_before_show, "field 'mImageBeforeShow'");
    target.mImageBeforeShow = finder.castView(view, R.id.image_before_show, "field 'mImageBeforeShow'");
    view = finder.findRequiredView(source, R.id.tv_before_show, "field 'mTvBeforeShow'");
    target.mTvBeforeShow = finder.castView(view, R.id.tv_before_show, "field 'mTvBeforeShow'");
    view = finder.findRequiredView(source, R.id.tv_before_show_num, "field 'mTvBeforeNum'");
    target.mTvBeforeNum = finder.castView(view, R.id.tv_before_show_num, "field 'mTvBeforeNum'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.image_cinema_plan, "field 'mImageCinemaPlan'");
    target.mImageCinemaPlan = finder.castView(view, R.id.image_cinema_plan, "field 'mImageCinemaPlan'");
    view = finder.findRequiredView(source, R.id.tv_plan, "field 'mTvCinemaPlan'");
    target.mTvCinemaPlan = finder.castView(view, R.id.tv_plan, "field 'mTvCinemaPlan'");
    view = finder.findRequiredView(source, R.id.image_water, "field 'mImageWater'");
    target.mImageWater = finder.castView(view, R.id.image_water, "field 'mImageWater'");
    view = finder.findRequiredView(source, R.id.tv_water, "field 'mTvWater'");
    target.mTvWater = finder.castView(view, R.id.tv_water, "field 'mTvWater'");
    // water_ll_layout is kept as a field, while water_layout further down only gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.water_ll_layout, "field 'mlWater'");
    target.mlWater = finder.castView(view, R.id.water_ll_layout, "field 'mlWater'");
    view = finder.findRequiredView(source, R.id.iv_ad_water, "field 'mImageAdWater'");
    target.mImageAdWater = finder.castView(view, R.id.iv_ad_water, "field 'mImageAdWater'");
    view = finder.findRequiredView(source, R.id.tv_ad_water, "field 'mTvAdWater'");
    target.mTvAdWater = finder.castView(view, R.id.tv_ad_water, "field 'mTvAdWater'");
    view = finder.findRequiredView(source, R.id.iv_ad_plan, "field 'mImageAdPlan'");
    target.mImageAdPlan = finder.castView(view, R.id.iv_ad_plan, "field 'mImageAdPlan'");
    view = finder.findRequiredView(source, R.id.tv_ad_plan, "field 'mTvAdPlan'");
    target.mTvAdPlan = finder.castView(view, R.id.tv_ad_plan, "field 'mTvAdPlan'");
    // From here on the containers are not stored in fields; a missing id still throws, and the
    // message names the method instead of a field.
    view = finder.findRequiredView(source, R.id.position_layout, "method 'click'");
    // DebouncingOnClickListener drops taps that arrive before it re-enables, so a rapid double tap
    // reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Each listener passes the tapped view, so here click receives before_show_layout and must
    // branch on its id.
    view = finder.findRequiredView(source, R.id.before_show_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cinema_plan_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.water_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ad_water_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ad_plan_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  /**
   * Nulls each field that bind set, so the target stops holding views it no longer shows; the
   * listeners on the containers are left in place.
   */
  @Override
  public void unbind(T target) {
    target.mTvMainName = null;
    target.convenientBanner = null;
    target.mListView = null;
    target.mImagePosition = null;
    target.mTvPosition = null;
    target.mImageBeforeShow = null;
    target.mTvBeforeShow = null;
    target.mTvBeforeNum = null;
    target.mScrollView = null;
    target.mImageCinemaPlan = null;
    target.mTvCinemaPlan = null;
    target.mImageWater = null;
    target.mTvWater = null;
    target.mlWater = null;
    target.mImageAdWater = null;
    target.mTvAdWater = null;
    target.mImageAdPlan = null;
    target.mTvAdPlan = null;
  }
}
