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

public class SingleMainFragment$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.fragment.SingleMainFragment>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(final ButterKnife.Finder paramFinder, final T paramT, Object paramObject)
  {
    paramT.mTvTitle = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.title, "field 'mTvTitle'"), R.id.title, "field 'mTvTitle'"));
    paramT.mScrollView = ((ScrollView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'"));
    paramT.mListView = ((MyListView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'"));
    paramT.mImageZdStore = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.image_zd_store, "field 'mImageZdStore'"), R.id.image_zd_store, "field 'mImageZdStore'"));
    paramT.mTvZdStore = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_zd_store, "field 'mTvZdStore'"), R.id.tv_zd_store, "field 'mTvZdStore'"));
    paramT.mTvZdStoreNum = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_zd_store_num, "field 'mTvZdStoreNum'"), R.id.tv_zd_store_num, "field 'mTvZdStoreNum'"));
    paramT.mImageZdCangku = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.image_zd_cangku, "field 'mImageZdCangku'"), R.id.image_zd_cangku, "field 'mImageZdCangku'"));
    paramT.mTvZdCangku = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_zd_cangku, "field 'mTvZdCangku'"), R.id.tv_zd_cangku, "field 'mTvZdCangku'"));
    paramT.mTvCangkuNum = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_cangku_num, "field 'mTvCangkuNum'"), R.id.tv_cangku_num, "field 'mTvCangkuNum'"));
    paramT.mImageHexiao = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.image_hexiao, "field 'mImageHexiao'"), R.id.image_hexiao, "field 'mImageHexiao'"));
    paramT.mTvHexiao = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_hexiao, "field 'mTvHexiao'"), R.id.tv_hexiao, "field 'mTvHexiao'"));
    paramT.mImageZdYingfu = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.image_zd_yingfujine, "field 'mImageZdYingfu'"), R.id.image_zd_yingfujine, "field 'mImageZdYingfu'"));
    paramT.mTvZdYingfu = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_zd_yingfujine, "field 'mTvZdYingfu'"), R.id.tv_zd_yingfujine, "field 'mTvZdYingfu'"));
    paramT.mTvYingfujine = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_yingfujine, "field 'mTvYingfujine'"), R.id.tv_yingfujine, "field 'mTvYingfujine'"));
    paramT.mImageJianbo = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.image_jianbo, "field 'mImageJianbo'"), R.id.image_jianbo, "field 'mImageJianbo'"));
    paramT.mTvJianbo = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_jianbo, "field 'mTvJianbo'"), R.id.tv_jianbo, "field 'mTvJianbo'"));
    paramT.mTvJianboNum = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_jianbo_num, "field 'mTvJianboNum'"), R.id.tv_jianbo_num, "field 'mTvJianboNum'"));
    paramT.jianboLayout = ((RelativeLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.jianbo_layout, "field 'jianboLayout'"), R.id.jianbo_layout, "field 'jianboLayout'"));
    paramT.yingfujineLayout = ((RelativeLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.yingfujine_layout, "field 'yingfujineLayout'"), R.id.yingfujine_layout, "field 'yingfujineLayout'"));
    paramT.hexiaoLayout = ((RelativeLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.hexiao_layout, "field 'hexiaoLayout'"), R.id.hexiao_layout, "field 'hexiaoLayout'"));
    paramT.positionLayout = ((RelativeLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.position_layout, "field 'positionLayout'"), R.id.position_layout, "field 'positionLayout'"));
    paramT.mImagePosition = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.image_position, "field 'mImagePosition'"), R.id.image_position, "field 'mImagePosition'"));
    paramT.mTvPosition = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_position, "field 'mTvPosition'"), R.id.tv_position, "field 'mTvPosition'"));
    paramT.mTvPositionNum = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_position_num, "field 'mTvPositionNum'"), R.id.tv_position_num, "field 'mTvPositionNum'"));
    paramT.mImageCinemaPlan = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.image_cinema_plan, "field 'mImageCinemaPlan'"), R.id.image_cinema_plan, "field 'mImageCinemaPlan'"));
    paramT.mTvCinemaPlan = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_plan, "field 'mTvCinemaPlan'"), R.id.tv_plan, "field 'mTvCinemaPlan'"));
    paramT.cinemaHallLayout = ((RelativeLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.cinema_hall_layout, "field 'cinemaHallLayout'"), R.id.cinema_hall_layout, "field 'cinemaHallLayout'"));
    paramT.imgCinemaHall = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.img_cinema_hall, "field 'imgCinemaHall'"), R.id.img_cinema_hall, "field 'imgCinemaHall'"));
    paramT.tvCinemaHall = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_cinema_hall, "field 'tvCinemaHall'"), R.id.tv_cinema_hall, "field 'tvCinemaHall'"));
    paramT.tvTmsHall = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_tms_hall, "field 'tvTmsHall'"), R.id.tv_tms_hall, "field 'tvTmsHall'"));
    paramT.llTmsLauout = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.ll_tms, "field 'llTmsLauout'"), R.id.ll_tms, "field 'llTmsLauout'"));
    paramT.lineTms = ((View)paramFinder.findRequiredView(paramObject, R.id.line_tms, "field 'lineTms'"));
    paramT.convenientBanner = ((ConvenientBanner)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.convenientBanner, "field 'convenientBanner'"), R.id.convenientBanner, "field 'convenientBanner'"));
    paramT.zdMarqueeView = ((MarqueeView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.zd_marqueeView, "field 'zdMarqueeView'"), R.id.zd_marqueeView, "field 'zdMarqueeView'"));
    paramT.mZdRecyclerType = ((RecyclerView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.zd_recycler_type, "field 'mZdRecyclerType'"), R.id.zd_recycler_type, "field 'mZdRecyclerType'"));
    paramT.mImageWater = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.iv_water, "field 'mImageWater'"), R.id.iv_water, "field 'mImageWater'"));
    paramT.mTvWater = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_water, "field 'mTvWater'"), R.id.tv_water, "field 'mTvWater'"));
    paramT.mLayoutStock = ((LinearLayout)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.ll_cinema_stock, "field 'mLayoutStock'"), R.id.ll_cinema_stock, "field 'mLayoutStock'"));
    paramT.mImageAdWater = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.iv_ad_water, "field 'mImageAdWater'"), R.id.iv_ad_water, "field 'mImageAdWater'"));
    paramT.mTvAdWater = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_ad_water, "field 'mTvAdWater'"), R.id.tv_ad_water, "field 'mTvAdWater'"));
    paramT.mImageAdPlan = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.iv_ad_plan, "field 'mImageAdPlan'"), R.id.iv_ad_plan, "field 'mImageAdPlan'"));
    paramT.mTvAdPlan = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_ad_plan, "field 'mTvAdPlan'"), R.id.tv_ad_plan, "field 'mTvAdPlan'"));
    paramT.mImageInvoice = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.image_invoice, "field 'mImageInvoice'"), R.id.image_invoice, "field 'mImageInvoice'"));
    paramT.mTvInvoice = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_invoice, "field 'mTvInvoice'"), R.id.tv_invoice, "field 'mTvInvoice'"));
    paramT.mTvInvoiceNum = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.tv_invoice_over, "field 'mTvInvoiceNum'"), R.id.tv_invoice_over, "field 'mTvInvoiceNum'"));
    ((View)paramFinder.findRequiredView(paramObject, R.id.zd_store_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.click(paramAnonymousView);
      }
    });
    ((View)paramFinder.findRequiredView(paramObject, R.id.cangku_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.click(paramAnonymousView);
      }
    });
    ((View)paramFinder.findRequiredView(paramObject, R.id.cinema_plan_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.click(paramAnonymousView);
      }
    });
    ((View)paramFinder.findRequiredView(paramObject, R.id.water_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.click(paramAnonymousView);
      }
    });
    ((View)paramFinder.findRequiredView(paramObject, R.id.ad_water_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.click(paramAnonymousView);
      }
    });
    ((View)paramFinder.findRequiredView(paramObject, R.id.ad_plan_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.click(paramAnonymousView);
      }
    });
    ((View)paramFinder.findRequiredView(paramObject, R.id.single_invoice_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.click(paramAnonymousView);
      }
    });
  }
  
  public void unbind(T paramT)
  {
    paramT.mTvTitle = null;
    paramT.mScrollView = null;
    paramT.mListView = null;
    paramT.mImageZdStore = null;
    paramT.mTvZdStore = null;
    paramT.mTvZdStoreNum = null;
    paramT.mImageZdCangku = null;
    paramT.mTvZdCangku = null;
    paramT.mTvCangkuNum = null;
    paramT.mImageHexiao = null;
    paramT.mTvHexiao = null;
    paramT.mImageZdYingfu = null;
    paramT.mTvZdYingfu = null;
    paramT.mTvYingfujine = null;
    paramT.mImageJianbo = null;
    paramT.mTvJianbo = null;
    paramT.mTvJianboNum = null;
    paramT.jianboLayout = null;
    paramT.yingfujineLayout = null;
    paramT.hexiaoLayout = null;
    paramT.positionLayout = null;
    paramT.mImagePosition = null;
    paramT.mTvPosition = null;
    paramT.mTvPositionNum = null;
    paramT.mImageCinemaPlan = null;
    paramT.mTvCinemaPlan = null;
    paramT.cinemaHallLayout = null;
    paramT.imgCinemaHall = null;
    paramT.tvCinemaHall = null;
    paramT.tvTmsHall = null;
    paramT.llTmsLauout = null;
    paramT.lineTms = null;
    paramT.convenientBanner = null;
    paramT.zdMarqueeView = null;
    paramT.mZdRecyclerType = null;
    paramT.mImageWater = null;
    paramT.mTvWater = null;
    paramT.mLayoutStock = null;
    paramT.mImageAdWater = null;
    paramT.mTvAdWater = null;
    paramT.mImageAdPlan = null;
    paramT.mTvAdPlan = null;
    paramT.mImageInvoice = null;
    paramT.mTvInvoice = null;
    paramT.mTvInvoiceNum = null;
  }
}
