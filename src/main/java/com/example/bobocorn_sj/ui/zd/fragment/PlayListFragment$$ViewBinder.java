/*
 * Binds mLvPlayList of a PlayListFragment to the required view lv_play_list and clears it on
 * unbind.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class PlayListFragment$$ViewBinder<T extends PlayListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mLvPlayList = finder.castView(finder.findRequiredView(source, R.id.lv_play_list, "field 'mLvPlayList'"), R.id.lv_play_list, "field 'mLvPlayList'");
  }

  @Override
  public void unbind(T target) {
    // Nulled so the fragment keeps no reference to the list view after unbind.
    target.mLvPlayList = null;
  }
}
