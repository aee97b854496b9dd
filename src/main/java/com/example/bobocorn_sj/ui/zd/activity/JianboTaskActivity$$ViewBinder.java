/*
 * Binds the title, the TabLayout and the ViewPager of JianboTaskActivity by required lookup and
 * clears them on unbind. initView calls methods on both the pager and the tabs, so they must be
 * bound first.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class JianboTaskActivity$$ViewBinder<T extends JianboTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_jianbo, "field 'mTabJianbo'");
    target.mTabJianbo = finder.castView(view, R.id.tab_jianbo, "field 'mTabJianbo'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabJianbo = null;
    target.mViewpager = null;
  }
}
