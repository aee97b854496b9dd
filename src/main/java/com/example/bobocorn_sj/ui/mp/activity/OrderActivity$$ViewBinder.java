/*
 * Binds the three views that OrderActivity reads (title text, status tab strip and order pager)
 * from the inflated layout into its package-visible fields, and clears them again in unbind. Each
 * lookup goes through the ButterKnife Finder: the view is found by id and then cast to the field's
 * declared type.
 */
package com.example.bobocorn_sj.ui.mp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.google.android.material.tabs.TabLayout;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted field name is
    // what appears in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_distributionOrder_state, "field 'mTabDistributionState'");
    target.mTabDistributionState = finder.castView(view, R.id.tab_distributionOrder_state, "field 'mTabDistributionState'");
    view = finder.findRequiredView(source, R.id.viewpager_distribution_order, "field 'mViewPagerDistriOrder'");
    target.mViewPagerDistriOrder = finder.castView(view, R.id.viewpager_distribution_order, "field 'mViewPagerDistriOrder'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the view tree once the binding ends.
    target.mTvTitle = null;
    target.mTabDistributionState = null;
    target.mViewPagerDistriOrder = null;
  }
}
