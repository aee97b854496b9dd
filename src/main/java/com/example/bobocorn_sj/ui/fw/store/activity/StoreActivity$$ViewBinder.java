/*
 * Binds StoreActivity's layout views to its fields and routes three views' clicks to its click
 * method, using ButterKnife's Finder. bind looks up each view by id against the source and casts
 * it into the target field of matching type. For add_store, search_layout and image_back it
 * installs a DebouncingOnClickListener that forwards the clicked view to target.click. unbind
 * nulls the five view fields but leaves the click listeners on the views.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;
import com.google.android.material.tabs.TabLayout;

public class StoreActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.store.activity.StoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument describes the field or method the view is bound to, for ButterKnife's
    // error message when a required id is absent.
    view = finder.findRequiredView(source, R.id.tab_title_layout, "field 'mTabTitleLayout'");
    target.mTabTitleLayout = finder.castView(view, R.id.tab_title_layout, "field 'mTabTitleLayout'");
    view = finder.findRequiredView(source, R.id.zongji_layout, "field 'mZongjiLayout'");
    target.mZongjiLayout = finder.castView(view, R.id.zongji_layout, "field 'mZongjiLayout'");
    view = finder.findRequiredView(source, R.id.store_num_tv, "field 'mTvStoreNum'");
    target.mTvStoreNum = finder.castView(view, R.id.store_num_tv, "field 'mTvStoreNum'");
    // add_store is both a field and a click target, so this one lookup feeds the cast and the
    // listener below.
    view = finder.findRequiredView(source, R.id.add_store, "field 'mImageAddStore' and method 'click'");
    target.mImageAddStore = finder.castView(view, R.id.add_store, "field 'mImageAddStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    // search_layout and image_back have no field; they are looked up only to attach the click
    // listener.
    view = finder.findRequiredView(source, R.id.search_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.image_back, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTabTitleLayout = null;
    target.mZongjiLayout = null;
    target.mTvStoreNum = null;
    target.mImageAddStore = null;
    target.mViewPager = null;
  }
}
