/*
 * Binds the marketer home screen's views and click handlers into a MarketerMainActivity, then
 * releases them. bind looks up fourteen TextViews by id and stores each in the matching activity
 * field. It also hooks four clickable views to the activity's single click method, which tells
 * them apart by view id. unbind clears only those fields, and should run once the activity's views
 * are no longer in use.
 */
package com.example.bobocorn_sj.ui.mp;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

/**
 * The type bound T lets the same binder serve MarketerMainActivity or any subclass, since it only
 * touches fields and the click method declared there.
 */
public class MarketerMainActivity$$ViewBinder<T extends MarketerMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, usually the activity itself. finder decides how
   * lookups run against it. Any missing id makes findRequiredView fail, and the quoted description
   * is what names the field in that failure, so binding stops at the first absent view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: find the view by id, then cast it to the field's declared type,
    // here TextView. A layout element of an incompatible type fails at castView, not later when
    // the field is used.
    view = finder.findRequiredView(source, R.id.marketer_name, "field 'marketerName'");
    target.marketerName = finder.castView(view, R.id.marketer_name, "field 'marketerName'");
    view = finder.findRequiredView(source, R.id.tv_marketer_name, "field 'mTvMarketerName'");
    target.mTvMarketerName = finder.castView(view, R.id.tv_marketer_name, "field 'mTvMarketerName'");
    view = finder.findRequiredView(source, R.id.tv_marketer_mobile, "field 'mTvMarketerMobile'");
    target.mTvMarketerMobile = finder.castView(view, R.id.tv_marketer_mobile, "field 'mTvMarketerMobile'");
    view = finder.findRequiredView(source, R.id.tv_store_number, "field 'mTvStoreNumber'");
    target.mTvStoreNumber = finder.castView(view, R.id.tv_store_number, "field 'mTvStoreNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.marketer_login_name, "field 'marketerLoginName'");
    target.marketerLoginName = finder.castView(view, R.id.marketer_login_name, "field 'marketerLoginName'");
    view = finder.findRequiredView(source, R.id.marketer_mobile, "field 'marketerMobile'");
    target.marketerMobile = finder.castView(view, R.id.marketer_mobile, "field 'marketerMobile'");
    view = finder.findRequiredView(source, R.id.name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.marketer_weixin, "field 'marketerWeinxin'");
    target.marketerWeinxin = finder.castView(view, R.id.marketer_weixin, "field 'marketerWeinxin'");
    view = finder.findRequiredView(source, R.id.marketer_qq, "field 'marketerQq'");
    target.marketerQq = finder.castView(view, R.id.marketer_qq, "field 'marketerQq'");
    view = finder.findRequiredView(source, R.id.marketer_email, "field 'marketerEmail'");
    target.marketerEmail = finder.castView(view, R.id.marketer_email, "field 'marketerEmail'");
    view = finder.findRequiredView(source, R.id.marketer_area, "field 'marketerArea'");
    target.marketerArea = finder.castView(view, R.id.marketer_area, "field 'marketerArea'");
    view = finder.findRequiredView(source, R.id.marketer_address, "field 'marketerAddress'");
    target.marketerAddress = finder.castView(view, R.id.marketer_address, "field 'marketerAddress'");
    view = finder.findRequiredView(source, R.id.marketer_belong_store, "field 'marketerBelongStore'");
    target.marketerBelongStore = finder.castView(view, R.id.marketer_belong_store, "field 'marketerBelongStore'");
    // The four click ids share one target method, so the activity's switch on view.getId() is what
    // chooses the screen to open.
    view = finder.findRequiredView(source, R.id.image_setting, "method 'click'");
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being handled, so a quick double tap on one area does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.marketer_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.store_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.order_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
  }

  /**
   * Only the fourteen view fields are nulled here. The click listeners set in bind stay attached
   * to their views, and the activity keeps no reference to them.
   */
  @Override public void unbind(T target) {
    target.marketerName = null;
    target.mTvMarketerName = null;
    target.mTvMarketerMobile = null;
    target.mTvStoreNumber = null;
    target.mTvOrderNumber = null;
    target.marketerLoginName = null;
    target.marketerMobile = null;
    target.mTvName = null;
    target.marketerWeinxin = null;
    target.marketerQq = null;
    target.marketerEmail = null;
    target.marketerArea = null;
    target.marketerAddress = null;
    target.marketerBelongStore = null;
  }
}
