/*
 * Butter Knife binder that finds four required views in the source by resource id and casts each
 * into the matching package-visible field of the invoice activity. The activity code can only use
 * those fields after bind has run. A missing id fails inside bind instead of leaving a field null.
 * unbind clears the same four fields.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class MakeInvoiceActivity$$ViewBinder<T extends MakeInvoiceActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvOtherTitle = finder.castView(finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle'"), R.id.tv_other_title, "field 'mTvOtherTitle'");
        target.mTabInvoiceChannel = finder.castView(finder.findRequiredView(source, R.id.tab_invoice_channel, "field 'mTabInvoiceChannel'"), R.id.tab_invoice_channel, "field 'mTabInvoiceChannel'");
        target.mViewPagerInvoice = finder.castView(finder.findRequiredView(source, R.id.viewpager_invoice_channel, "field 'mViewPagerInvoice'"), R.id.viewpager_invoice_channel, "field 'mViewPagerInvoice'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's hold on the view tree, so any use of them after
        // unbind sees null.
        target.mTvTitle = null;
        target.mTvOtherTitle = null;
        target.mTabInvoiceChannel = null;
        target.mViewPagerInvoice = null;
    }
}
