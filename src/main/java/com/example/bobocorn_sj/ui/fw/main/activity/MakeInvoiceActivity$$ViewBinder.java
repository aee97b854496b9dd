package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.google.android.material.tabs.TabLayout;

public class MakeInvoiceActivity$$ViewBinder<T extends MakeInvoiceActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvOtherTitle = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle'"), R.id.tv_other_title, "field 'mTvOtherTitle'");
        target.mTabInvoiceChannel = (TabLayout) finder.castView(finder.<View>findRequiredView(source, R.id.tab_invoice_channel, "field 'mTabInvoiceChannel'"), R.id.tab_invoice_channel, "field 'mTabInvoiceChannel'");
        target.mViewPagerInvoice = (ViewPager) finder.castView(finder.<View>findRequiredView(source, R.id.viewpager_invoice_channel, "field 'mViewPagerInvoice'"), R.id.viewpager_invoice_channel, "field 'mViewPagerInvoice'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvOtherTitle = null;
        target.mTabInvoiceChannel = null;
        target.mViewPagerInvoice = null;
    }
}
