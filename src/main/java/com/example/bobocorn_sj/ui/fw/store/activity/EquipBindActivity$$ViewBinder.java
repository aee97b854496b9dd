package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R.ViewIds;

public class EquipBindActivity$$ViewBinder<T extends EquipBindActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, ViewIds.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, ViewIds.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, ViewIds.edit_equip_num, "field 'mEditEquipNum'");
    target.mEditEquipNum = finder.castView(view, ViewIds.edit_equip_num, "field 'mEditEquipNum'");
    view = finder.findRequiredView(source, ViewIds.tv_equip_num, "field 'mTvEquipNum'");
    target.mTvEquipNum = finder.castView(view, ViewIds.tv_equip_num, "field 'mTvEquipNum'");
    view = finder.findRequiredView(source, ViewIds.listView_bind_equipment, "field 'mListViewBind'");
    target.mListViewBind = finder.castView(view, ViewIds.listView_bind_equipment, "field 'mListViewBind'");
    view = finder.findRequiredView(source, ViewIds.scan_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, ViewIds.tv_bind_ok, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mEditEquipNum = null;
    target.mTvEquipNum = null;
    target.mListViewBind = null;
  }
}
