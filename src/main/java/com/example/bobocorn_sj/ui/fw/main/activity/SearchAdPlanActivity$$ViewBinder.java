/*
 * Binds the ad-plan search screen's title, search box and result list into SearchAdPlanActivity by
 * id. bind looks up and casts each required view, and unbind sets the same three fields back to
 * null.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SearchAdPlanActivity$$ViewBinder<T extends SearchAdPlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The edit_search_plan box becomes mEditSearch, which SearchAdPlanActivity watches to
    // re-filter on each change.
    view = finder.findRequiredView(source, R.id.edit_search_plan, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, R.id.edit_search_plan, "field 'mEditSearch'");
    view = finder.findRequiredView(source, R.id.listview_search_plan, "field 'mListViewPlan'");
    target.mListViewPlan = finder.castView(view, R.id.listview_search_plan, "field 'mListViewPlan'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEditSearch = null;
    target.mListViewPlan = null;
  }
}
