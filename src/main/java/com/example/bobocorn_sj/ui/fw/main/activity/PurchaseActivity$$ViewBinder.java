/*
 * Binds the purchase screen's title, tab bar and pager into PurchaseActivity's fields by id. bind
 * looks up each required view and casts it to the field's type. unbind nulls the same three fields
 * so the activity stops holding its views.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.google.android.material.tabs.TabLayout;

public class PurchaseActivity$$ViewBinder<T extends PurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_purchase, "field 'mTabPurchase'");
    target.mTabPurchase = finder.castView(view, R.id.tab_purchase, "field 'mTabPurchase'");
    view = finder.findRequiredView(source, R.id.viewpager_purchase, "field 'mViewPagerPurchase'");
    target.mViewPagerPurchase = finder.castView(view, R.id.viewpager_purchase, "field 'mViewPagerPurchase'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabPurchase = null;
    target.mViewPagerPurchase = null;
  }
}
