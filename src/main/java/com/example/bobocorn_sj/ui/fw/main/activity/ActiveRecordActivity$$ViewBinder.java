/*
 * Attaches the activity-record screen's views. bind() looks up the title, the right-hand title
 * label, a SmartRefreshLayout, an EmptyRecyclerView and an empty-state text by id and stores each
 * in its target field. It also gives the label a debounced listener that calls target.click.
 * unbind() clears all five fields.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveRecordActivity$$ViewBinder<T extends ActiveRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The label is both stored and clickable, hence one lookup with a description that names both
    // the field and the method.
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'click'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The ids carry an _active suffix while the fields do not; for example, refresh_layout_active
    // fills mRefreshLayout. Renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.refresh_layout_active, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout_active, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView_active, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView_active, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvOtherTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvEmptyView = null;
  }
}
