/*
 * Wires the views of a HeXiaoMainActivity to its fields and routes clicks on three of them to its
 * onViewClicked method. It uses ButterKnife's Finder to look up each view by id in the given
 * source. bind must run before the activity touches those fields, and unbind sets them back to
 * null.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class HeXiaoMainActivity$$ViewBinder<T extends HeXiaoMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The record layout, the scan icon and the confirm button share this one handler, and
    // onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.hexiao_record_layout, "field 'hexiaoRecordLayout' and method 'onViewClicked'");
    target.hexiaoRecordLayout = finder.castView(view, R.id.hexiao_record_layout, "field 'hexiaoRecordLayout'");
    // DebouncingOnClickListener forwards a tap to doClick and filters rapid repeat taps, so a
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_input_code, "field 'mEditCode'");
    target.mEditCode = finder.castView(view, R.id.edit_input_code, "field 'mEditCode'");
    view = finder.findRequiredView(source, R.id.iv_scan_pic, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = finder.castView(view, R.id.iv_scan_pic, "field 'mIvScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay attached to the
    // views.
    target.mTvTitle = null;
    target.hexiaoRecordLayout = null;
    target.mEditCode = null;
    target.mIvScan = null;
    target.mTvSure = null;
  }
}
