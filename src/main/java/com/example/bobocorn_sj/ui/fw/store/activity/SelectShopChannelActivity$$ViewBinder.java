/*
 * Connects the channel screen's title text and list view to the activity's fields. It also wires
 * the confirm button with id select_channel_ok to the activity's click method through a
 * DebouncingOnClickListener, which drops clicks that arrive before the previous one has been
 * handled, so a fast double tap does not call click twice.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class SelectShopChannelActivity$$ViewBinder<T extends SelectShopChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.channel_listView, "field 'mChannelListView'");
    target.mChannelListView = finder.castView(view, R.id.channel_listView, "field 'mChannelListView'");
    view = finder.findRequiredView(source, R.id.select_channel_ok, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the two view fields; the button's listener stays attached to its view.
    target.mTvTitle = null;
    target.mChannelListView = null;
  }
}
