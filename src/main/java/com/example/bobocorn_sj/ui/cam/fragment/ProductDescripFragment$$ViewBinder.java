package com.example.bobocorn_sj.ui.cam.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.xlistview.XListView;

public class ProductDescripFragment$$ViewBinder<T extends ProductDescripFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = (XListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    
  }

}
