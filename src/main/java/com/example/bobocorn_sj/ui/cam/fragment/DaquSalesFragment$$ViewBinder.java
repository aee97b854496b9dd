package com.example.bobocorn_sj.ui.cam.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class DaquSalesFragment$$ViewBinder<T extends DaquSalesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_finish_title, "field 'mTvFinishTitle'");
    target.mTvFinishTitle = finder.castView(view, R.id.tv_finish_title, "field 'mTvFinishTitle'");
    view = finder.findRequiredView(source, R.id.tv_finish_volume, "field 'mTvFinishVolume'");
    target.mTvFinishVolume = finder.castView(view, R.id.tv_finish_volume, "field 'mTvFinishVolume'");
    view = finder.findRequiredView(source, R.id.tv_finish_ratio, "field 'mTvFinishRatio'");
    target.mTvFinishRatio = finder.castView(view, R.id.tv_finish_ratio, "field 'mTvFinishRatio'");
    view = finder.findRequiredView(source, R.id.tv_direct_title, "field 'mTvDirectTitle'");
    target.mTvDirectTitle = finder.castView(view, R.id.tv_direct_title, "field 'mTvDirectTitle'");
    view = finder.findRequiredView(source, R.id.tv_direct_volume, "field 'mTvDirectVolume'");
    target.mTvDirectVolume = finder.castView(view, R.id.tv_direct_volume, "field 'mTvDirectVolume'");
    view = finder.findRequiredView(source, R.id.tv_direct_ratio, "field 'mTvDirectRatio'");
    target.mTvDirectRatio = finder.castView(view, R.id.tv_direct_ratio, "field 'mTvDirectRatio'");
    view = finder.findRequiredView(source, R.id.tv_agency_title, "field 'mTvAgencyTitle'");
    target.mTvAgencyTitle = finder.castView(view, R.id.tv_agency_title, "field 'mTvAgencyTitle'");
    view = finder.findRequiredView(source, R.id.tv_agency_volume, "field 'mTvAgencyVolume'");
    target.mTvAgencyVolume = finder.castView(view, R.id.tv_agency_volume, "field 'mTvAgencyVolume'");
    view = finder.findRequiredView(source, R.id.tv_agency_ratio, "field 'mTvAgencyRatio'");
    target.mTvAgencyRatio = finder.castView(view, R.id.tv_agency_ratio, "field 'mTvAgencyRatio'");
    view = finder.findRequiredView(source, R.id.tv_popcorn_title, "field 'mTvPopcornTitle'");
    target.mTvPopcornTitle = finder.castView(view, R.id.tv_popcorn_title, "field 'mTvPopcornTitle'");
    view = finder.findRequiredView(source, R.id.tv_popcorn_volume, "field 'mTvPopcornVolume'");
    target.mTvPopcornVolume = finder.castView(view, R.id.tv_popcorn_volume, "field 'mTvPopcornVolume'");
    view = finder.findRequiredView(source, R.id.tv_popcorn_ratio, "field 'mTvPopcornRatio'");
    target.mTvPopcornRatio = finder.castView(view, R.id.tv_popcorn_ratio, "field 'mTvPopcornRatio'");
    view = finder.findRequiredView(source, R.id.tv_chips_title, "field 'mTvChipsTitle'");
    target.mTvChipsTitle = finder.castView(view, R.id.tv_chips_title, "field 'mTvChipsTitle'");
    view = finder.findRequiredView(source, R.id.tv_chips_volume, "field 'mTvChipsVolume'");
    target.mTvChipsVolume = finder.castView(view, R.id.tv_chips_volume, "field 'mTvChipsVolume'");
    view = finder.findRequiredView(source, R.id.tv_chips_ratio, "field 'mTvChipsRatio'");
    target.mTvChipsRatio = finder.castView(view, R.id.tv_chips_ratio, "field 'mTvChipsRatio'");
    view = finder.findRequiredView(source, R.id.tv_drink_title, "field 'mTvDrinkTitle'");
    target.mTvDrinkTitle = finder.castView(view, R.id.tv_drink_title, "field 'mTvDrinkTitle'");
    view = finder.findRequiredView(source, R.id.tv_drink_volume, "field 'mTvDrinkVolume'");
    target.mTvDrinkVolume = finder.castView(view, R.id.tv_drink_volume, "field 'mTvDrinkVolume'");
    view = finder.findRequiredView(source, R.id.tv_drink_ratio, "field 'mTvDrinkRatio'");
    target.mTvDrinkRatio = finder.castView(view, R.id.tv_drink_ratio, "field 'mTvDrinkRatio'");
    view = finder.findRequiredView(source, R.id.finish_product_layout, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.direct_layout, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.agency_layout, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.popcorn_layout, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.chips_layout, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.drink_layout, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.click(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTvFinishTitle = null;
    target.mTvFinishVolume = null;
    target.mTvFinishRatio = null;
    target.mTvDirectTitle = null;
    target.mTvDirectVolume = null;
    target.mTvDirectRatio = null;
    target.mTvAgencyTitle = null;
    target.mTvAgencyVolume = null;
    target.mTvAgencyRatio = null;
    target.mTvPopcornTitle = null;
    target.mTvPopcornVolume = null;
    target.mTvPopcornRatio = null;
    target.mTvChipsTitle = null;
    target.mTvChipsVolume = null;
    target.mTvChipsRatio = null;
    target.mTvDrinkTitle = null;
    target.mTvDrinkVolume = null;
    target.mTvDrinkRatio = null;
  }
}
