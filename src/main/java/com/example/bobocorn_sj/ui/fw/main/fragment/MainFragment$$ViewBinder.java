/*
 * Connects a MainFragment to its inflated layout. bind finds each view by id, casts it into the
 * matching fragment field, and attaches debouncing click listeners that all forward to
 * target.click. Four ids get a listener: active_layout, which also has a field, and store_layout,
 * cangku_layout and invoice_layout, which have none, so the shared click method must tell them
 * apart by the clicked view. unbind clears every field bind set but leaves the listeners on the
 * views.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

import android.view.View;
import android.widget.ImageView;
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
 * Generic over T so that subclasses of MainFragment can be bound through the same field names.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each step overwrites it, so a listener must be
    // attached before the next findRequiredView call.
    View view;
    // Every lookup here is required: a missing id stops bind with an exception naming the field,
    // so a layout change that drops any of these ids breaks the screen at bind time.
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    // castView casts to the field's declared type; an id that points at a view of another class
    // throws instead of assigning.
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.scrollView_main, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView_main, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.recyclerview_shopping_type, "field 'mRecyclerType'");
    target.mRecyclerType = finder.castView(view, R.id.recyclerview_shopping_type, "field 'mRecyclerType'");
    view = finder.findRequiredView(source, R.id.tv_main_name, "field 'mTvMainName'");
    target.mTvMainName = finder.castView(view, R.id.tv_main_name, "field 'mTvMainName'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    // The coupon, yingfujine, jiankong and other layouts are bound without listeners, so taps on
    // them reach nothing through this binder.
    view = finder.findRequiredView(source, R.id.coupon_layout, "field 'couponLayout'");
    target.couponLayout = finder.castView(view, R.id.coupon_layout, "field 'couponLayout'");
    view = finder.findRequiredView(source, R.id.yingfujine_layout, "field 'yingfujineLayout'");
    target.yingfujineLayout = finder.castView(view, R.id.yingfujine_layout, "field 'yingfujineLayout'");
    // The description names both a field and a method because this one view is stored in
    // activeLayout and is also wired to click.
    view = finder.findRequiredView(source, R.id.active_layout, "field 'activeLayout' and method 'click'");
    target.activeLayout = finder.castView(view, R.id.active_layout, "field 'activeLayout'");
    // Debounced: once one tap is passed on, further taps on any debounced view are ignored until a
    // reset posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view so that click can branch on its id; the same target.click
        // receives all four listeners in this binder.
        target.click(clickedView);
      }
    });
    // The id jiankong_layout fills the field jianboLayout, so renaming one does not rename the
    // other.
    view = finder.findRequiredView(source, R.id.jiankong_layout, "field 'jianboLayout'");
    target.jianboLayout = finder.castView(view, R.id.jiankong_layout, "field 'jianboLayout'");
    view = finder.findRequiredView(source, R.id.other_layout, "field 'otherLayout'");
    target.otherLayout = finder.castView(view, R.id.other_layout, "field 'otherLayout'");
    // Most tiles below come as an image, a label and a count text, e.g. image_store, tv_store and
    // tv_store_num.
    view = finder.findRequiredView(source, R.id.image_coupon, "field 'mImageCoupon'");
    target.mImageCoupon = finder.castView(view, R.id.image_coupon, "field 'mImageCoupon'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
    view = finder.findRequiredView(source, R.id.image_store, "field 'mImageStore'");
    target.mImageStore = finder.castView(view, R.id.image_store, "field 'mImageStore'");
    view = finder.findRequiredView(source, R.id.tv_store, "field 'mTvStore'");
    target.mTvStore = finder.castView(view, R.id.tv_store, "field 'mTvStore'");
    view = finder.findRequiredView(source, R.id.tv_store_num, "field 'mTvStoreNum'");
    target.mTvStoreNum = finder.castView(view, R.id.tv_store_num, "field 'mTvStoreNum'");
    view = finder.findRequiredView(source, R.id.image_cangku, "field 'mImageCangku'");
    target.mImageCangku = finder.castView(view, R.id.image_cangku, "field 'mImageCangku'");
    view = finder.findRequiredView(source, R.id.tv_cangku, "field 'mTvCangku'");
    target.mTvCangku = finder.castView(view, R.id.tv_cangku, "field 'mTvCangku'");
    view = finder.findRequiredView(source, R.id.tv_cangku_num, "field 'mTvCangkuNum'");
    target.mTvCangkuNum = finder.castView(view, R.id.tv_cangku_num, "field 'mTvCangkuNum'");
    view = finder.findRequiredView(source, R.id.image_invoice, "field 'mImageInvoice'");
    target.mImageInvoice = finder.castView(view, R.id.image_invoice, "field 'mImageInvoice'");
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'mTvInvoice'");
    target.mTvInvoice = finder.castView(view, R.id.tv_invoice, "field 'mTvInvoice'");
    view = finder.findRequiredView(source, R.id.tv_invoice_num, "field 'mTvInvoiceNum'");
    target.mTvInvoiceNum = finder.castView(view, R.id.tv_invoice_num, "field 'mTvInvoiceNum'");
    view = finder.findRequiredView(source, R.id.image_yingfujine, "field 'mImageYingfujine'");
    target.mImageYingfujine = finder.castView(view, R.id.image_yingfujine, "field 'mImageYingfujine'");
    view = finder.findRequiredView(source, R.id.tv_yingfu, "field 'mTvYingfu'");
    target.mTvYingfu = finder.castView(view, R.id.tv_yingfu, "field 'mTvYingfu'");
    view = finder.findRequiredView(source, R.id.tv_yingfujine, "field 'mTvYingfujine'");
    target.mTvYingfujine = finder.castView(view, R.id.tv_yingfujine, "field 'mTvYingfujine'");
    // The active tile binds only an image and a label, with no count view.
    view = finder.findRequiredView(source, R.id.image_active, "field 'mImageActive'");
    target.mImageActive = finder.castView(view, R.id.image_active, "field 'mImageActive'");
    view = finder.findRequiredView(source, R.id.tv_active, "field 'mTvActive'");
    target.mTvActive = finder.castView(view, R.id.tv_active, "field 'mTvActive'");
    view = finder.findRequiredView(source, R.id.image_jianbo, "field 'mImageJianbo'");
    target.mImageJianbo = finder.castView(view, R.id.image_jianbo, "field 'mImageJianbo'");
    view = finder.findRequiredView(source, R.id.tv_jianbo, "field 'mTvJianbo'");
    target.mTvJianbo = finder.castView(view, R.id.tv_jianbo, "field 'mTvJianbo'");
    view = finder.findRequiredView(source, R.id.tv_jianbo_num, "field 'mTvJianboNum'");
    target.mTvJianboNum = finder.castView(view, R.id.tv_jianbo_num, "field 'mTvJianboNum'");
    view = finder.findRequiredView(source, R.id.image_other, "field 'mImageOther'");
    target.mImageOther = finder.castView(view, R.id.image_other, "field 'mImageOther'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'mTvOther'");
    target.mTvOther = finder.castView(view, R.id.tv_other, "field 'mTvOther'");
    view = finder.findRequiredView(source, R.id.tv_other_num, "field 'mTvOtherNum'");
    target.mTvOtherNum = finder.castView(view, R.id.tv_other_num, "field 'mTvOtherNum'");
    // tv_notice_num has no image or label bound alongside it here.
    view = finder.findRequiredView(source, R.id.tv_notice_num, "field 'mTvNoticeNum'");
    target.mTvNoticeNum = finder.castView(view, R.id.tv_notice_num, "field 'mTvNoticeNum'");
    // Last field binding; the three lookups after it exist only to attach listeners.
    view = finder.findRequiredView(source, R.id.listview_main, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview_main, "field 'mListView'");
    // Listener-only binding: the view is fetched and given a listener but kept in no field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.store_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Same listener-only pattern as store_layout; a missing cangku_layout id still throws, because
    // the lookup is required.
    view = finder.findRequiredView(source, R.id.cangku_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Last listener-only binding; each of these creates its own listener instance that forwards to
    // the same click method.
    view = finder.findRequiredView(source, R.id.invoice_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this, any fragment code that touches these fields gets null, so it must not run
    // between unbind and a new bind.
    target.convenientBanner = null;
    target.mScrollView = null;
    target.mRecyclerType = null;
    target.mTvMainName = null;
    target.marqueeView = null;
    target.couponLayout = null;
    target.yingfujineLayout = null;
    target.activeLayout = null;
    target.jianboLayout = null;
    target.otherLayout = null;
    target.mImageCoupon = null;
    target.mTvCoupon = null;
    target.mImageStore = null;
    target.mTvStore = null;
    target.mTvStoreNum = null;
    target.mImageCangku = null;
    target.mTvCangku = null;
    target.mTvCangkuNum = null;
    target.mImageInvoice = null;
    target.mTvInvoice = null;
    target.mTvInvoiceNum = null;
    target.mImageYingfujine = null;
    target.mTvYingfu = null;
    target.mTvYingfujine = null;
    target.mImageActive = null;
    target.mTvActive = null;
    target.mImageJianbo = null;
    target.mTvJianbo = null;
    target.mTvJianboNum = null;
    target.mImageOther = null;
    target.mTvOther = null;
    target.mTvOtherNum = null;
    target.mTvNoticeNum = null;
    target.mListView = null;
  }
}
