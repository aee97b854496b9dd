package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class EditCangkuActivity$$ViewBinder<T extends EditCangkuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.edit_recieve_name, "field 'mEditRecieveName'");
    target.mEditRecieveName = finder.castView(view, R.id.edit_recieve_name, "field 'mEditRecieveName'");
    view = finder.findRequiredView(source, R.id.edit_recieve_mobile, "field 'mEditRecieveMobile'");
    target.mEditRecieveMobile = finder.castView(view, R.id.edit_recieve_mobile, "field 'mEditRecieveMobile'");
    view = finder.findRequiredView(source, R.id.area_cangku, "field 'mTvAreaCangku' and method 'click'");
    target.mTvAreaCangku = finder.castView(view, R.id.area_cangku, "field 'mTvAreaCangku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_address, "field 'mEditAddress'");
    target.mEditAddress = finder.castView(view, R.id.edit_address, "field 'mEditAddress'");
    view = finder.findRequiredView(source, R.id.radio_group_yes_or_no, "field 'mRgYn'");
    target.mRgYn = finder.castView(view, R.id.radio_group_yes_or_no, "field 'mRgYn'");
    view = finder.findRequiredView(source, R.id.linea_store_layout, "field 'lineaStoreLayout'");
    target.lineaStoreLayout = finder.castView(view, R.id.linea_store_layout, "field 'lineaStoreLayout'");
    view = finder.findRequiredView(source, R.id.cangku_store_layout, "field 'cangkuStoreLayout'");
    target.cangkuStoreLayout = finder.castView(view, R.id.cangku_store_layout, "field 'cangkuStoreLayout'");
    view = finder.findRequiredView(source, R.id.tv_cangku_store, "field 'mTvCangkuStore'");
    target.mTvCangkuStore = finder.castView(view, R.id.tv_cangku_store, "field 'mTvCangkuStore'");
    view = finder.findRequiredView(source, R.id.tv_save, "method 'click'");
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
    target.mEditRecieveName = null;
    target.mEditRecieveMobile = null;
    target.mTvAreaCangku = null;
    target.mEditAddress = null;
    target.mRgYn = null;
    target.lineaStoreLayout = null;
    target.cangkuStoreLayout = null;
    target.mTvCangkuStore = null;
  }
}
