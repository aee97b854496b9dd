/*
 * Connects the clerk edit screen's views to the activity. bind looks up each required view by id
 * in the source, casts it and stores it in the activity's fields. It also attaches click listeners
 * so that the store row, the area row and the save button all call the activity's click(View).
 * unbind clears the same eleven view fields, so after it the activity holds no references to those
 * views.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class EditClerkActivity$$ViewBinder<T extends EditClerkActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife's findRequiredView throws when an id is absent from the layout, naming the field
     * or method in the message. So every id listed here must exist in activity_edit_clerk, or
     * binding fails when the screen opens.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvLoginNameClerk = finder.castView(finder.findRequiredView(source, R.id.tv_login_name_clerk, "field 'mTvLoginNameClerk'"), R.id.tv_login_name_clerk, "field 'mTvLoginNameClerk'");
        target.mEditMobileClerk = finder.castView(finder.findRequiredView(source, R.id.edit_mobile_clerk, "field 'mEditMobileClerk'"), R.id.edit_mobile_clerk, "field 'mEditMobileClerk'");
        target.mEditNameClerk = finder.castView(finder.findRequiredView(source, R.id.edit_name_clerk, "field 'mEditNameClerk'"), R.id.edit_name_clerk, "field 'mEditNameClerk'");
        target.mEditWeinxinClerk = finder.castView(finder.findRequiredView(source, R.id.edit_weixin_clerk, "field 'mEditWeinxinClerk'"), R.id.edit_weixin_clerk, "field 'mEditWeinxinClerk'");
        target.mEditQqClerk = finder.castView(finder.findRequiredView(source, R.id.edit_qq_clerk, "field 'mEditQqClerk'"), R.id.edit_qq_clerk, "field 'mEditQqClerk'");
        target.mEditEmailClerk = finder.castView(finder.findRequiredView(source, R.id.edit_email_clerk, "field 'mEditEmailClerk'"), R.id.edit_email_clerk, "field 'mEditEmailClerk'");
        target.mTvAreaClerk = finder.castView(finder.findRequiredView(source, R.id.tv_area_clerk, "field 'mTvAreaClerk'"), R.id.tv_area_clerk, "field 'mTvAreaClerk'");
        target.mEditAddressClerk = finder.castView(finder.findRequiredView(source, R.id.edit_address_clerk, "field 'mEditAddressClerk'"), R.id.edit_address_clerk, "field 'mEditAddressClerk'");
        target.mTvBelongStore = finder.castView(finder.findRequiredView(source, R.id.tv_belong_store, "field 'mTvBelongStore'"), R.id.tv_belong_store, "field 'mTvBelongStore'");
        target.llBelong = finder.castView(finder.findRequiredView(source, R.id.ll_belong, "field 'llBelong'"), R.id.ll_belong, "field 'llBelong'");
        ((View) finder.findRequiredView(source, R.id.belong_store,"method 'click'")).setOnClickListener(
      new DebouncingOnClickListener() {

        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // debounced, which limits accidental double taps on these rows.
        @Override
        public void doClick(View view) {
            // The view is passed on so that click can branch on its id; all three listeners share
            // that one method.
            target.click(view);
        }
      });
        ((View) finder.findRequiredView(source, R.id.clerk_area_layout,"method 'click'")).setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(View view) {
            target.click(view);
        }
      });
        ((View) finder.findRequiredView(source, R.id.tv_save,"method 'click'")).setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(View view) {
            // Save reaches httpClerkUpdate through click; it is the only path that sends an
            // update.
            target.click(view);
        }
      });
    }

    /**
     * Nulls exactly the fields bind assigned. The click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvLoginNameClerk = null;
        target.mEditMobileClerk = null;
        target.mEditNameClerk = null;
        target.mEditWeinxinClerk = null;
        target.mEditQqClerk = null;
        target.mEditEmailClerk = null;
        target.mTvAreaClerk = null;
        target.mEditAddressClerk = null;
        target.mTvBelongStore = null;
        target.llBelong = null;
    }
}
