/*
 * Binds the warehouse screen's title, its top-right text and its list to the activity's fields,
 * and routes taps on that text to the activity's no-argument click method. findRequiredView fails
 * when an id is missing from the layout. unbind clears the three fields.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class CangkuMangeActivity$$ViewBinder<T extends CangkuMangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'click'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    // ButterKnife's debouncing listener ignores a second tap that comes in before the first one
    // has been handled, so a quick double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click();
      }
    });
    // The list is bound to the listView_address id, because this screen uses the shared address
    // layout.
    view = finder.findRequiredView(source, R.id.listView_address, "field 'mListViewCangku'");
    target.mListViewCangku = finder.castView(view, R.id.listView_address, "field 'mListViewCangku'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvOtherTitle = null;
    target.mListViewCangku = null;
  }
}
