/*
 * Attaches the service-provider home screen's views to its fields. bind() finds nine views by id
 * and casts each into the matching target field: the bottom radio group and its four buttons, the
 * content frame, and the purchase layout with its tab bar and pager. unbind() sets all nine back
 * to null. No click listeners are set here; the activity wires the radio group itself.
 */
package com.example.bobocorn_sj.ui.fw;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.google.android.material.tabs.TabLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when an id is missing from the
    // layout, so a layout that lacks any of these views fails at bind time rather than later
    // through a null field.
    view = finder.findRequiredView(source, R.id.rg_main, "field 'mRgMain'");
    target.mRgMain = finder.castView(view, R.id.rg_main, "field 'mRgMain'");
    view = finder.findRequiredView(source, R.id.rb_main, "field 'mRbMain'");
    target.mRbMain = finder.castView(view, R.id.rb_main, "field 'mRbMain'");
    view = finder.findRequiredView(source, R.id.rb_purchase, "field 'mRbPurchase'");
    target.mRbPurchase = finder.castView(view, R.id.rb_purchase, "field 'mRbPurchase'");
    view = finder.findRequiredView(source, R.id.rb_order, "field 'mRbOrder'");
    target.mRbOrder = finder.castView(view, R.id.rb_order, "field 'mRbOrder'");
    view = finder.findRequiredView(source, R.id.rb_own, "field 'mRbOwn'");
    target.mRbOwn = finder.castView(view, R.id.rb_own, "field 'mRbOwn'");
    view = finder.findRequiredView(source, R.id.frame_main_content, "field 'mFrameMainContent'");
    target.mFrameMainContent = finder.castView(view, R.id.frame_main_content, "field 'mFrameMainContent'");
    view = finder.findRequiredView(source, R.id.purchase_layout, "field 'mPurchaseLayout'");
    target.mPurchaseLayout = finder.castView(view, R.id.purchase_layout, "field 'mPurchaseLayout'");
    view = finder.findRequiredView(source, R.id.tab_purchase, "field 'mTabPurchase'");
    target.mTabPurchase = finder.castView(view, R.id.tab_purchase, "field 'mTabPurchase'");
    // The field is named mViewPagerPurchase while the id is viewpager_purchase; the description
    // string carries the field name for error messages.
    view = finder.findRequiredView(source, R.id.viewpager_purchase, "field 'mViewPagerPurchase'");
    target.mViewPagerPurchase = finder.castView(view, R.id.viewpager_purchase, "field 'mViewPagerPurchase'");
  }

  @Override
  public void unbind(T target) {
    target.mRgMain = null;
    target.mRbMain = null;
    target.mRbPurchase = null;
    target.mRbOrder = null;
    target.mRbOwn = null;
    target.mFrameMainContent = null;
    target.mPurchaseLayout = null;
    target.mTabPurchase = null;
    target.mViewPagerPurchase = null;
  }
}
