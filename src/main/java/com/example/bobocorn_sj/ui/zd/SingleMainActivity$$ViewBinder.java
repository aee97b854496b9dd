package com.example.bobocorn_sj.ui.zd;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SingleMainActivity$$ViewBinder<T extends SingleMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_main_tab, "field 'mRgMainTab'");
    target.mRgMainTab = finder.castView(view, R.id.rg_main_tab, "field 'mRgMainTab'");
    view = finder.findRequiredView(source, R.id.rb_main_home, "field 'mRbMainHome'");
    target.mRbMainHome = finder.castView(view, R.id.rb_main_home, "field 'mRbMainHome'");
    view = finder.findRequiredView(source, R.id.rb_main_purchase, "field 'mRbMainPurchase'");
    target.mRbMainPurchase = finder.castView(view, R.id.rb_main_purchase, "field 'mRbMainPurchase'");
    view = finder.findRequiredView(source, R.id.rb_main_order, "field 'mRbMainOrder'");
    target.mRbMainOrder = finder.castView(view, R.id.rb_main_order, "field 'mRbMainOrder'");
    view = finder.findRequiredView(source, R.id.frame_main_content, "field 'mFrameMainContent'");
    target.mFrameMainContent = finder.castView(view, R.id.frame_main_content, "field 'mFrameMainContent'");
    view = finder.findRequiredView(source, R.id.purchase_layout, "field 'mPurchaseLayout'");
    target.mPurchaseLayout = finder.castView(view, R.id.purchase_layout, "field 'mPurchaseLayout'");
    view = finder.findRequiredView(source, R.id.tab_purchase, "field 'mTabPurchase'");
    target.mTabPurchase = finder.castView(view, R.id.tab_purchase, "field 'mTabPurchase'");
    view = finder.findRequiredView(source, R.id.viewpager_purchase, "field 'mViewPagerPurchase'");
    target.mViewPagerPurchase = finder.castView(view, R.id.viewpager_purchase, "field 'mViewPagerPurchase'");
  }

  @Override
  public void unbind(T target) {
    target.mRgMainTab = null;
    target.mRbMainHome = null;
    target.mRbMainPurchase = null;
    target.mRbMainOrder = null;
    target.mFrameMainContent = null;
    target.mPurchaseLayout = null;
    target.mTabPurchase = null;
    target.mViewPagerPurchase = null;
  }
}
