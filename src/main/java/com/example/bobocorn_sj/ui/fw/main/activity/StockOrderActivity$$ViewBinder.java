/*
 * Binds the order-confirmation screen's views into StockOrderActivity's fields and routes three
 * taps to its click method. bind looks up each required view by id and casts it to the field's
 * type. The cup-number label, the address row and the submit button each get a
 * DebouncingOnClickListener that forwards the tapped view to target.click, which tells them apart
 * by id. unbind nulls the nine fields but leaves the listeners on the views.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.MyListView;

public class StockOrderActivity$$ViewBinder<T extends StockOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'mTvAddressName'");
    target.mTvAddressName = finder.castView(view, R.id.tv_address_name, "field 'mTvAddressName'");
    view = finder.findRequiredView(source, R.id.tv_address_mobile, "field 'mTvAddressMobile'");
    target.mTvAddressMobile = finder.castView(view, R.id.tv_address_mobile, "field 'mTvAddressMobile'");
    view = finder.findRequiredView(source, R.id.tv_address_detail, "field 'mTvAddressDetail'");
    target.mTvAddressDetail = finder.castView(view, R.id.tv_address_detail, "field 'mTvAddressDetail'");
    view = finder.findRequiredView(source, R.id.listview_goods, "field 'mListViewGoods'");
    target.mListViewGoods = finder.castView(view, R.id.listview_goods, "field 'mListViewGoods'");
    // This view is both stored in mTvCupNumber and given a click listener, so its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_cup_number, "field 'mTvCupNumber' and method 'click'");
    target.mTvCupNumber = finder.castView(view, R.id.tv_cup_number, "field 'mTvCupNumber'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'mTvTotalNum'");
    target.mTvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'mTvTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark'");
    target.mEditRemark = finder.castView(view, R.id.edit_remark, "field 'mEditRemark'");
    // address_layout has only a click binding and no field, so the activity never holds a
    // reference to it.
    view = finder.findRequiredView(source, R.id.address_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit_order, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the anonymous listeners keep a reference to target for as long
    // as the views hold them.
    target.mTvTitle = null;
    target.mTvAddressName = null;
    target.mTvAddressMobile = null;
    target.mTvAddressDetail = null;
    target.mListViewGoods = null;
    target.mTvCupNumber = null;
    target.mTvTotalNum = null;
    target.mTvTotalPrice = null;
    target.mEditRemark = null;
  }
}
