/*
 * Attaches a SingleMainFragment's view fields and click handlers to the views of its inflated
 * layout, and detaches the fields again. bind looks up each view by resource id through the
 * ButterKnife Finder, casts it to the field's declared type and stores it on the target. It then
 * gives seven container views debounced click listeners that all forward to target.click. unbind
 * nulls every field that bind assigned, so after it runs the fragment holds no view references
 * through these fields. bind must run before the fragment reads any of these fields, and they are
 * null again once unbind has run.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

/**
 * The type bound lets the same binder serve SingleMainFragment and its subclasses. It writes the
 * target's fields directly, so they cannot be private.
 */
public class SingleMainFragment$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.fragment.SingleMainFragment>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * target is final because the anonymous click listeners below capture it and call back into it
   * after bind returns. source is whatever root the Finder searches, and the Finder hides which
   * kind of object that is.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws when the id is absent from source, and castView throws when the
    // view's class does not match the field. The quoted description names the field in that error.
    // A failure stops bind at that line, so fields bound earlier stay set and the later ones stay
    // unset.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTvTitle'"), R.id.title, "field 'mTvTitle'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    target.mImageZdStore = finder.castView(finder.findRequiredView(source, R.id.image_zd_store, "field 'mImageZdStore'"), R.id.image_zd_store, "field 'mImageZdStore'");
    target.mTvZdStore = finder.castView(finder.findRequiredView(source, R.id.tv_zd_store, "field 'mTvZdStore'"), R.id.tv_zd_store, "field 'mTvZdStore'");
    target.mTvZdStoreNum = finder.castView(finder.findRequiredView(source, R.id.tv_zd_store_num, "field 'mTvZdStoreNum'"), R.id.tv_zd_store_num, "field 'mTvZdStoreNum'");
    target.mImageZdCangku = finder.castView(finder.findRequiredView(source, R.id.image_zd_cangku, "field 'mImageZdCangku'"), R.id.image_zd_cangku, "field 'mImageZdCangku'");
    target.mTvZdCangku = finder.castView(finder.findRequiredView(source, R.id.tv_zd_cangku, "field 'mTvZdCangku'"), R.id.tv_zd_cangku, "field 'mTvZdCangku'");
    target.mTvCangkuNum = finder.castView(finder.findRequiredView(source, R.id.tv_cangku_num, "field 'mTvCangkuNum'"), R.id.tv_cangku_num, "field 'mTvCangkuNum'");
    target.mImageHexiao = finder.castView(finder.findRequiredView(source, R.id.image_hexiao, "field 'mImageHexiao'"), R.id.image_hexiao, "field 'mImageHexiao'");
    target.mTvHexiao = finder.castView(finder.findRequiredView(source, R.id.tv_hexiao, "field 'mTvHexiao'"), R.id.tv_hexiao, "field 'mTvHexiao'");
    target.mImageZdYingfu = finder.castView(finder.findRequiredView(source, R.id.image_zd_yingfujine, "field 'mImageZdYingfu'"), R.id.image_zd_yingfujine, "field 'mImageZdYingfu'");
    target.mTvZdYingfu = finder.castView(finder.findRequiredView(source, R.id.tv_zd_yingfujine, "field 'mTvZdYingfu'"), R.id.tv_zd_yingfujine, "field 'mTvZdYingfu'");
    target.mTvYingfujine = finder.castView(finder.findRequiredView(source, R.id.tv_yingfujine, "field 'mTvYingfujine'"), R.id.tv_yingfujine, "field 'mTvYingfujine'");
    target.mImageJianbo = finder.castView(finder.findRequiredView(source, R.id.image_jianbo, "field 'mImageJianbo'"), R.id.image_jianbo, "field 'mImageJianbo'");
    target.mTvJianbo = finder.castView(finder.findRequiredView(source, R.id.tv_jianbo, "field 'mTvJianbo'"), R.id.tv_jianbo, "field 'mTvJianbo'");
    target.mTvJianboNum = finder.castView(finder.findRequiredView(source, R.id.tv_jianbo_num, "field 'mTvJianboNum'"), R.id.tv_jianbo_num, "field 'mTvJianboNum'");
    target.jianboLayout = finder.castView(finder.findRequiredView(source, R.id.jianbo_layout, "field 'jianboLayout'"), R.id.jianbo_layout, "field 'jianboLayout'");
    target.yingfujineLayout = finder.castView(finder.findRequiredView(source, R.id.yingfujine_layout, "field 'yingfujineLayout'"), R.id.yingfujine_layout, "field 'yingfujineLayout'");
    target.hexiaoLayout = finder.castView(finder.findRequiredView(source, R.id.hexiao_layout, "field 'hexiaoLayout'"), R.id.hexiao_layout, "field 'hexiaoLayout'");
    target.positionLayout = finder.castView(finder.findRequiredView(source, R.id.position_layout, "field 'positionLayout'"), R.id.position_layout, "field 'positionLayout'");
    target.mImagePosition = finder.castView(finder.findRequiredView(source, R.id.image_position, "field 'mImagePosition'"), R.id.image_position, "field 'mImagePosition'");
    target.mTvPosition = finder.castView(finder.findRequiredView(source, R.id.tv_position, "field 'mTvPosition'"), R.id.tv_position, "field 'mTvPosition'");
    target.mTvPositionNum = finder.castView(finder.findRequiredView(source, R.id.tv_position_num, "field 'mTvPositionNum'"), R.id.tv_position_num, "field 'mTvPositionNum'");
    target.mImageCinemaPlan = finder.castView(finder.findRequiredView(source, R.id.image_cinema_plan, "field 'mImageCinemaPlan'"), R.id.image_cinema_plan, "field 'mImageCinemaPlan'");
    // The ids are not derived from field names: mTvCinemaPlan reads R.id.tv_plan. Renaming an id
    // in the layout means editing the matching line here.
    target.mTvCinemaPlan = finder.castView(finder.findRequiredView(source, R.id.tv_plan, "field 'mTvCinemaPlan'"), R.id.tv_plan, "field 'mTvCinemaPlan'");
    target.cinemaHallLayout = finder.castView(finder.findRequiredView(source, R.id.cinema_hall_layout, "field 'cinemaHallLayout'"), R.id.cinema_hall_layout, "field 'cinemaHallLayout'");
    target.imgCinemaHall = finder.castView(finder.findRequiredView(source, R.id.img_cinema_hall, "field 'imgCinemaHall'"), R.id.img_cinema_hall, "field 'imgCinemaHall'");
    target.tvCinemaHall = finder.castView(finder.findRequiredView(source, R.id.tv_cinema_hall, "field 'tvCinemaHall'"), R.id.tv_cinema_hall, "field 'tvCinemaHall'");
    target.tvTmsHall = finder.castView(finder.findRequiredView(source, R.id.tv_tms_hall, "field 'tvTmsHall'"), R.id.tv_tms_hall, "field 'tvTmsHall'");
    // Here too the id and the field differ (ll_tms goes to llTmsLauout). The misspelled field name
    // must stay as the fragment declares it.
    target.llTmsLauout = finder.castView(finder.findRequiredView(source, R.id.ll_tms, "field 'llTmsLauout'"), R.id.ll_tms, "field 'llTmsLauout'");
    // This line has no castView, so the field's type must accept the plain View that
    // findRequiredView returns.
    target.lineTms = finder.findRequiredView(source, R.id.line_tms, "field 'lineTms'");
    target.convenientBanner = finder.castView(finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'");
    target.zdMarqueeView = finder.castView(finder.findRequiredView(source, R.id.zd_marqueeView, "field 'zdMarqueeView'"), R.id.zd_marqueeView, "field 'zdMarqueeView'");
    target.mZdRecyclerType = finder.castView(finder.findRequiredView(source, R.id.zd_recycler_type, "field 'mZdRecyclerType'"), R.id.zd_recycler_type, "field 'mZdRecyclerType'");
    target.mImageWater = finder.castView(finder.findRequiredView(source, R.id.iv_water, "field 'mImageWater'"), R.id.iv_water, "field 'mImageWater'");
    target.mTvWater = finder.castView(finder.findRequiredView(source, R.id.tv_water, "field 'mTvWater'"), R.id.tv_water, "field 'mTvWater'");
    target.mLayoutStock = finder.castView(finder.findRequiredView(source, R.id.ll_cinema_stock, "field 'mLayoutStock'"), R.id.ll_cinema_stock, "field 'mLayoutStock'");
    target.mImageAdWater = finder.castView(finder.findRequiredView(source, R.id.iv_ad_water, "field 'mImageAdWater'"), R.id.iv_ad_water, "field 'mImageAdWater'");
    target.mTvAdWater = finder.castView(finder.findRequiredView(source, R.id.tv_ad_water, "field 'mTvAdWater'"), R.id.tv_ad_water, "field 'mTvAdWater'");
    target.mImageAdPlan = finder.castView(finder.findRequiredView(source, R.id.iv_ad_plan, "field 'mImageAdPlan'"), R.id.iv_ad_plan, "field 'mImageAdPlan'");
    target.mTvAdPlan = finder.castView(finder.findRequiredView(source, R.id.tv_ad_plan, "field 'mTvAdPlan'"), R.id.tv_ad_plan, "field 'mTvAdPlan'");
    target.mImageInvoice = finder.castView(finder.findRequiredView(source, R.id.image_invoice, "field 'mImageInvoice'"), R.id.image_invoice, "field 'mImageInvoice'");
    target.mTvInvoice = finder.castView(finder.findRequiredView(source, R.id.tv_invoice, "field 'mTvInvoice'"), R.id.tv_invoice, "field 'mTvInvoice'");
    // mTvInvoiceNum is bound to the view with id tv_invoice_over, not to one named after the
    // field.
    target.mTvInvoiceNum = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_over, "field 'mTvInvoiceNum'"), R.id.tv_invoice_over, "field 'mTvInvoiceNum'");
    ((View)finder.findRequiredView(source, R.id.zd_store_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // DebouncingOnClickListener calls doClick only for clicks it does not suppress as repeats.
      // p0 is the clicked view, so click can branch on its id to tell the seven containers apart.
      public void doClick(View p0)
      {
        target.click(p0);
      }
    });
    ((View)finder.findRequiredView(source, R.id.cangku_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.click(p0);
      }
    });
    ((View)finder.findRequiredView(source, R.id.cinema_plan_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.click(p0);
      }
    });
    ((View)finder.findRequiredView(source, R.id.water_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.click(p0);
      }
    });
    ((View)finder.findRequiredView(source, R.id.ad_water_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.click(p0);
      }
    });
    ((View)finder.findRequiredView(source, R.id.ad_plan_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.click(p0);
      }
    });
    ((View)finder.findRequiredView(source, R.id.single_invoice_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.click(p0);
      }
    });
  }
  
  /**
   * Only fields are cleared here. The click listeners attached in bind stay set on their views.
   */
  public void unbind(T target)
  {
    // This list must mirror the fields assigned in bind. A field added there and left out here
    // keeps its view reference after unbind.
    target.mTvTitle = null;
    target.mScrollView = null;
    target.mListView = null;
    target.mImageZdStore = null;
    target.mTvZdStore = null;
    target.mTvZdStoreNum = null;
    target.mImageZdCangku = null;
    target.mTvZdCangku = null;
    target.mTvCangkuNum = null;
    target.mImageHexiao = null;
    target.mTvHexiao = null;
    target.mImageZdYingfu = null;
    target.mTvZdYingfu = null;
    target.mTvYingfujine = null;
    target.mImageJianbo = null;
    target.mTvJianbo = null;
    target.mTvJianboNum = null;
    target.jianboLayout = null;
    target.yingfujineLayout = null;
    target.hexiaoLayout = null;
    target.positionLayout = null;
    target.mImagePosition = null;
    target.mTvPosition = null;
    target.mTvPositionNum = null;
    target.mImageCinemaPlan = null;
    target.mTvCinemaPlan = null;
    target.cinemaHallLayout = null;
    target.imgCinemaHall = null;
    target.tvCinemaHall = null;
    target.tvTmsHall = null;
    target.llTmsLauout = null;
    target.lineTms = null;
    target.convenientBanner = null;
    target.zdMarqueeView = null;
    target.mZdRecyclerType = null;
    target.mImageWater = null;
    target.mTvWater = null;
    target.mLayoutStock = null;
    target.mImageAdWater = null;
    target.mTvAdWater = null;
    target.mImageAdPlan = null;
    target.mTvAdPlan = null;
    target.mImageInvoice = null;
    target.mTvInvoice = null;
    target.mTvInvoiceNum = null;
  }
}
