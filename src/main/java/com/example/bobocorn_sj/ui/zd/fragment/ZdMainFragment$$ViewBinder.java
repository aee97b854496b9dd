/*
 * Wires the views of a ZdMainFragment layout into the fragment's fields and its click handler, and
 * clears those fields again. bind looks up each id in the given source, casts the found view to
 * the field's declared type and assigns it. Two container layouts have no field; instead they get
 * a click listener that forwards to the fragment's click method. unbind nulls the same 25 fields
 * that bind sets, so the fragment must not read any of them before bind or after unbind.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.MyListView;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * The type parameter ties the binder to ZdMainFragment or a subclass, so every field assignment
 * and the click call resolve against that class's members.
 */
public class ZdMainFragment$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.fragment.ZdMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, with the quoted description in its message, when the id is absent
   * from source, and castView throws likewise when the view is not of the field's type; one
   * missing or mistyped view stops bind at that point, leaving earlier fields set and later ones
   * unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn and is overwritten by every lookup, so each
    // castView must read it before the next findRequiredView.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.below_layout, "field 'belowLayout'");
    target.belowLayout = finder.castView(view, R.id.below_layout, "field 'belowLayout'");
    view = finder.findRequiredView(source, R.id.image_zd_store, "field 'mImageZdStore'");
    target.mImageZdStore = finder.castView(view, R.id.image_zd_store, "field 'mImageZdStore'");
    view = finder.findRequiredView(source, R.id.tv_zd_store, "field 'mTvZdStore'");
    target.mTvZdStore = finder.castView(view, R.id.tv_zd_store, "field 'mTvZdStore'");
    view = finder.findRequiredView(source, R.id.tv_zd_store_num, "field 'mTvZdStoreNum'");
    target.mTvZdStoreNum = finder.castView(view, R.id.tv_zd_store_num, "field 'mTvZdStoreNum'");
    view = finder.findRequiredView(source, R.id.image_zd_cangku, "field 'mImageZdCangku'");
    target.mImageZdCangku = finder.castView(view, R.id.image_zd_cangku, "field 'mImageZdCangku'");
    view = finder.findRequiredView(source, R.id.tv_zd_cangku, "field 'mTvZdCangku'");
    target.mTvZdCangku = finder.castView(view, R.id.tv_zd_cangku, "field 'mTvZdCangku'");
    view = finder.findRequiredView(source, R.id.tv_cangku_num, "field 'mTvCangkuNum'");
    target.mTvCangkuNum = finder.castView(view, R.id.tv_cangku_num, "field 'mTvCangkuNum'");
    view = finder.findRequiredView(source, R.id.image_hexiao, "field 'mImageHexiao'");
    target.mImageHexiao = finder.castView(view, R.id.image_hexiao, "field 'mImageHexiao'");
    view = finder.findRequiredView(source, R.id.tv_hexiao, "field 'mTvHexiao'");
    target.mTvHexiao = finder.castView(view, R.id.tv_hexiao, "field 'mTvHexiao'");
    view = finder.findRequiredView(source, R.id.image_zd_jianbo, "field 'mImageJianbo'");
    target.mImageJianbo = finder.castView(view, R.id.image_zd_jianbo, "field 'mImageJianbo'");
    view = finder.findRequiredView(source, R.id.tv_zd_jianbo, "field 'mTvZdJianbo'");
    target.mTvZdJianbo = finder.castView(view, R.id.tv_zd_jianbo, "field 'mTvZdJianbo'");
    view = finder.findRequiredView(source, R.id.tv_jianbo, "field 'mTvJianbo'");
    target.mTvJianbo = finder.castView(view, R.id.tv_jianbo, "field 'mTvJianbo'");
    view = finder.findRequiredView(source, R.id.jianbo_layout, "field 'jianboLayout'");
    target.jianboLayout = finder.castView(view, R.id.jianbo_layout, "field 'jianboLayout'");
    view = finder.findRequiredView(source, R.id.cancel_layout, "field 'cancelLayout'");
    target.cancelLayout = finder.castView(view, R.id.cancel_layout, "field 'cancelLayout'");
    view = finder.findRequiredView(source, R.id.other_layout, "field 'otherLayout'");
    target.otherLayout = finder.castView(view, R.id.other_layout, "field 'otherLayout'");
    view = finder.findRequiredView(source, R.id.image_other, "field 'mImageOther'");
    target.mImageOther = finder.castView(view, R.id.image_other, "field 'mImageOther'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'mTvOther'");
    target.mTvOther = finder.castView(view, R.id.tv_other, "field 'mTvOther'");
    view = finder.findRequiredView(source, R.id.tv_other_num, "field 'mTvOtherNum'");
    target.mTvOtherNum = finder.castView(view, R.id.tv_other_num, "field 'mTvOtherNum'");
    // Third-party widgets such as the banner, marquee and recycler bind the same way as platform
    // views; the cast target is whatever type the fragment declares for the field.
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.zd_marqueeView, "field 'zdMarqueeView'");
    target.zdMarqueeView = finder.castView(view, R.id.zd_marqueeView, "field 'zdMarqueeView'");
    view = finder.findRequiredView(source, R.id.zd_recycler_type, "field 'mZdRecyclerType'");
    target.mZdRecyclerType = finder.castView(view, R.id.zd_recycler_type, "field 'mZdRecyclerType'");
    view = finder.findRequiredView(source, R.id.tv_jianbo_num, "field 'mJianboNum'");
    target.mJianboNum = finder.castView(view, R.id.tv_jianbo_num, "field 'mJianboNum'");
    // This layout is looked up only to attach a listener, so its description names the method
    // rather than a field.
    view = finder.findRequiredView(source, R.id.zd_store_layout, "method 'click'");
    // DebouncingOnClickListener drops further clicks that arrive before its posted reset runs, so
    // a rapid double tap reaches click once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The clicked view is passed through so click can tell zd_store_layout from
          // cangku_layout by its id.
          target.click(clickedView);
        }
      });
    // Same forwarding as above, so both layouts share one handler.
    view = finder.findRequiredView(source, R.id.cangku_layout, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.click(clickedView);
        }
      });
  }

  /**
   * Only field references are cleared here; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind; when a field is added to or removed from bind, this list must change
    // with it, or that field keeps holding a view after unbind.
    target.mTvTitle = null;
    target.mScrollView = null;
    target.mListView = null;
    target.belowLayout = null;
    target.mImageZdStore = null;
    target.mTvZdStore = null;
    target.mTvZdStoreNum = null;
    target.mImageZdCangku = null;
    target.mTvZdCangku = null;
    target.mTvCangkuNum = null;
    target.mImageHexiao = null;
    target.mTvHexiao = null;
    target.mImageJianbo = null;
    target.mTvZdJianbo = null;
    target.mTvJianbo = null;
    target.jianboLayout = null;
    target.cancelLayout = null;
    target.otherLayout = null;
    target.mImageOther = null;
    target.mTvOther = null;
    target.mTvOtherNum = null;
    target.convenientBanner = null;
    target.zdMarqueeView = null;
    target.mZdRecyclerType = null;
    target.mJianboNum = null;
  }
}
