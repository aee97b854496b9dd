/*
 * Binds the bonus order screen's views and clicks. bind looks up each required view by id in the
 * source and casts it into the matching field of the target activity. It also routes taps on the
 * address row and the submit button to the activity's click method, and unbind later clears the
 * view fields.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class CreateBonusOrderActivity$$ViewBinder<T extends CreateBonusOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, so every bound view must exist in it.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mListViewBonusShop = finder.castView(finder.findRequiredView(source, R.id.listview_bonus_shop, "field 'mListViewBonusShop'"), R.id.listview_bonus_shop, "field 'mListViewBonusShop'");
        target.mTvBonusConsume = finder.castView(finder.findRequiredView(source, R.id.tv_bonus_consume, "field 'mTvBonusConsume'"), R.id.tv_bonus_consume, "field 'mTvBonusConsume'");
        target.mTvBonusRemaining = finder.castView(finder.findRequiredView(source, R.id.tv_bonus_remaining, "field 'mTvBonusRemaining'"), R.id.tv_bonus_remaining, "field 'mTvBonusRemaining'");
        target.mTvShippingAddress = finder.castView(finder.findRequiredView(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'"), R.id.tv_shipping_address, "field 'mTvShippingAddress'");
        target.mEditRemark = finder.castView(finder.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark'"), R.id.edit_remark, "field 'mEditRemark'");
        target.mTvTotleBonus = finder.castView(finder.findRequiredView(source, R.id.tv_totle_bonus, "field 'mTvTotleBonus'"), R.id.tv_totle_bonus, "field 'mTvTotleBonus'");
        target.mTvTotleNum = finder.castView(finder.findRequiredView(source, R.id.tv_totle_num, "field 'mTvTotleNum'"), R.id.tv_totle_num, "field 'mTvTotleNum'");

        ((View) finder.findRequiredView(source, R.id.address_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener ignores a tap that arrives right after another, so a
            // double tap does not open the address screen twice.
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_submit, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            // The same debouncing keeps a double tap on submit from building and showing two
            // confirm dialogs.
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    /**
     * Only the view fields are set to null here; the click listeners set in bind stay on their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mListViewBonusShop = null;
        target.mTvBonusConsume = null;
        target.mTvBonusRemaining = null;
        target.mTvShippingAddress = null;
        target.mEditRemark = null;
        target.mTvTotleBonus = null;
        target.mTvTotleNum = null;
    }
}
