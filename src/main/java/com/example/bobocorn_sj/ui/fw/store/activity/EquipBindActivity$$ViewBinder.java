/*
 * Binds the device binding screen by looking up four views by id, casting them and storing them in
 * the activity's fields. The scan area and the confirm button get debouncing listeners that both
 * call the activity's single click method, and unbind nulls only the four stored fields.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R.id;

public class EquipBindActivity$$ViewBinder<T extends EquipBindActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, id.edit_equip_num, "field 'mEditEquipNum'");
    target.mEditEquipNum = finder.castView(view, id.edit_equip_num, "field 'mEditEquipNum'");
    view = finder.findRequiredView(source, id.tv_equip_num, "field 'mTvEquipNum'");
    target.mTvEquipNum = finder.castView(view, id.tv_equip_num, "field 'mTvEquipNum'");
    view = finder.findRequiredView(source, id.listView_bind_equipment, "field 'mListViewBind'");
    target.mListViewBind = finder.castView(view, id.listView_bind_equipment, "field 'mListViewBind'");
    // Neither click target is kept in a field; EquipBindActivity.click tells them apart by id,
    // with scan_layout and tv_bind_ok matching its two cases.
    view = finder.findRequiredView(source, id.scan_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, id.tv_bind_ok, "method 'click'");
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
