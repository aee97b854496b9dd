/*
 * Attaches the add-market-staff form's views. bind() finds the title, the area text and the login
 * name, mobile, name, WeChat, QQ, email and address inputs by id, casts each to its declared
 * widget type and stores it in the target. The save button and the area row are not kept as
 * fields; each only gets a debounced listener that forwards taps to target.click. unbind() nulls
 * the nine fields but leaves those listeners on the views.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class AddMarketPersonnelActivity$$ViewBinder<T extends AddMarketPersonnelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // The explicit type argument on castView fixes the cast to TextView or EditText; a layout view
    // of any other type makes castView fail with the quoted description.
    target.mTvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.edit_login_name_market, "field 'mEditLoginNameMarket'");
    target.mEditLoginNameMarket = finder.<EditText>castView(view, R.id.edit_login_name_market, "field 'mEditLoginNameMarket'");
    view = finder.findRequiredView(source, R.id.edit_mobile_market, "field 'mEditMobileMarket'");
    target.mEditMobileMarket = finder.<EditText>castView(view, R.id.edit_mobile_market, "field 'mEditMobileMarket'");
    view = finder.findRequiredView(source, R.id.edit_name_market, "field 'mEditNameMarket'");
    target.mEditNameMarket = finder.<EditText>castView(view, R.id.edit_name_market, "field 'mEditNameMarket'");
    view = finder.findRequiredView(source, R.id.edit_weixin_market, "field 'mEditWeixinMarket'");
    target.mEditWeixinMarket = finder.<EditText>castView(view, R.id.edit_weixin_market, "field 'mEditWeixinMarket'");
    view = finder.findRequiredView(source, R.id.edit_qq_market, "field 'mEditQqMarket'");
    target.mEditQqMarket = finder.<EditText>castView(view, R.id.edit_qq_market, "field 'mEditQqMarket'");
    view = finder.findRequiredView(source, R.id.edit_email_market, "field 'mEditEmailMarket'");
    target.mEditEmailMarket = finder.<EditText>castView(view, R.id.edit_email_market, "field 'mEditEmailMarket'");
    // Unlike the other inputs, the area is bound as a TextView, not an EditText, so the layout
    // must declare it that way.
    view = finder.findRequiredView(source, R.id.tv_area_market, "field 'mTvAreaMarket'");
    target.mTvAreaMarket = finder.<TextView>castView(view, R.id.tv_area_market, "field 'mTvAreaMarket'");
    view = finder.findRequiredView(source, R.id.edit_address_market, "field 'mEditAddressMarket'");
    target.mEditAddressMarket = finder.<EditText>castView(view, R.id.edit_address_market, "field 'mEditAddressMarket'");
    // The save and area-row lookups still fail if the id is missing, even though no field keeps
    // these views.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.market_area_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEditLoginNameMarket = null;
    target.mEditMobileMarket = null;
    target.mEditNameMarket = null;
    target.mEditWeixinMarket = null;
    target.mEditQqMarket = null;
    target.mEditEmailMarket = null;
    target.mTvAreaMarket = null;
    target.mEditAddressMarket = null;
  }
}
