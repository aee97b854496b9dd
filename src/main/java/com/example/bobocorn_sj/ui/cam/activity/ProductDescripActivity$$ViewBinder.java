/*
 * Binds ProductDescripActivity's title text, product tab widget and product view pager by id,
 * failing if any is missing, with no click handlers; unbind clears the three fields.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ProductDescripActivity$$ViewBinder<T extends ProductDescripActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // castView casts to the field's declared type, so changing a field's type needs the matching
    // widget in the layout.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTabProduct = finder.castView(finder.findRequiredView(source, R.id.tab_product, "field 'mTabProduct'"), R.id.tab_product, "field 'mTabProduct'");
    target.mViewPagerProduct = finder.castView(finder.findRequiredView(source, R.id.viewpager_product, "field 'mViewPagerProduct'"), R.id.viewpager_product, "field 'mViewPagerProduct'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabProduct = null;
    target.mViewPagerProduct = null;
  }
}
