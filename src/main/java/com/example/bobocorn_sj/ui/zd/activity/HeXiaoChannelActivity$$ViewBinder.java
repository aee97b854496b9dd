/*
 * Stores the title TextView and the channel RecyclerView from the layout into the activity's
 * fields, failing with the field name if either id is missing. Both fields are cleared on unbind.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class HeXiaoChannelActivity$$ViewBinder<T extends HeXiaoChannelActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mRvChannel = finder.castView(finder.findRequiredView(source, R.id.recyclerView_channel, "field 'mRvChannel'"), R.id.recyclerView_channel, "field 'mRvChannel'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mRvChannel = null;
    }
}
