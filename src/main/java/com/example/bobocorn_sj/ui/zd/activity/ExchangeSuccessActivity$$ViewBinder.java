/*
 * Binds the exchange-success screen. It stores the title TextView in the activity and makes the
 * detail text call the activity's click() through a debouncing listener. unbind clears the title
 * field.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class ExchangeSuccessActivity$$ViewBinder<T extends ExchangeSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        ((View) finder.findRequiredView(source, R.id.tv_detail,"method 'click'")).setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(View view) {
            // click takes no view because only one target is wired to it.
            target.click();
        }
      });
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
    }
}
