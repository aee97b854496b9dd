/*
 * Looks up the five views of a SearchPlanGroupActivity by resource id and casts each into the
 * matching activity field, while unbind sets the same fields back to null. No listeners are
 * attached here, so all event wiring happens in the activity itself. Every lookup is required, so
 * a layout lacking any of these ids fails during bind.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SearchPlanGroupActivity$$ViewBinder<T extends SearchPlanGroupActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // The field takes its view from edit_search_store, not edit_search.
        view = finder.findRequiredView(source, R.id.edit_search_store, "field 'mEditSearch'");
        target.mEditSearch = finder.castView(view, R.id.edit_search_store, "field 'mEditSearch'");
        view = finder.findRequiredView(source, R.id.recyclerView_search, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView_search, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refresh_layout_search, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout_search, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
        target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mEditSearch = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvEmptyView = null;
    }
}
