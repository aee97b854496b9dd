/*
 * Connects the title TextView, TabLayout and ViewPager in InvoiceHistoryActivity's layout to that
 * activity's fields by resource id, with no click listeners; unbind sets the same three fields
 * back to null.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.google.android.material.tabs.TabLayout;

public class InvoiceHistoryActivity$$ViewBinder<T extends InvoiceHistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the three lookups fails, with its quoted field description in the message, if the id
   * is missing or the view cannot be cast to the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_invoice, "field 'mTabInvoice'");
    target.mTabInvoice = finder.castView(view, R.id.tab_invoice, "field 'mTabInvoice'");
    view = finder.findRequiredView(source, R.id.viewpager_invoice, "field 'viewPagerInvoice'");
    target.viewPagerInvoice = finder.castView(view, R.id.viewpager_invoice, "field 'viewPagerInvoice'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabInvoice = null;
    target.viewPagerInvoice = null;
  }
}
