/*
 * Connects DaquMainFragment to its inflated layout through ButterKnife: bind looks up each
 * required view by resource id and casts it into the matching fragment field. It also puts a
 * debouncing click listener on seven container layouts, all of which forward to the fragment's
 * single click(View) method. unbind clears every view field that bind set, so the fragment stops
 * holding the views. unbind resets only the fields, not the listeners, which stay on the views.
 */
package com.example.bobocorn_sj.ui.cam.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

/**
 * Generic over T so the same binder also serves subclasses of DaquMainFragment; every write goes
 * through target rather than a concrete fragment type.
 */
public class DaquMainFragment$$ViewBinder<T extends DaquMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView fails with an error naming the
    // description string, such as "field 'mTvMainName'", if the layout lacks that id, so a removed
    // or renamed id breaks binding at once instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_main_name, "field 'mTvMainName'");
    // castView converts the found View to the field's declared type, TextView here, and reports
    // the same description if the view is of another type.
    target.mTvMainName = finder.castView(view, R.id.tv_main_name, "field 'mTvMainName'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.tab_time, "field 'mTabTime'");
    target.mTabTime = finder.castView(view, R.id.tab_time, "field 'mTabTime'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.image_introduce, "field 'mImageIntroduce'");
    target.mImageIntroduce = finder.castView(view, R.id.image_introduce, "field 'mImageIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'mTvIntroduce'");
    view = finder.findRequiredView(source, R.id.image_credit, "field 'mImageCredit'");
    target.mImageCredit = finder.castView(view, R.id.image_credit, "field 'mImageCredit'");
    view = finder.findRequiredView(source, R.id.tv_credit, "field 'mTvCredit'");
    target.mTvCredit = finder.castView(view, R.id.tv_credit, "field 'mTvCredit'");
    view = finder.findRequiredView(source, R.id.image_noorder, "field 'mImageNoorder'");
    target.mImageNoorder = finder.castView(view, R.id.image_noorder, "field 'mImageNoorder'");
    view = finder.findRequiredView(source, R.id.tv_noorder, "field 'mTvNoorder'");
    target.mTvNoorder = finder.castView(view, R.id.tv_noorder, "field 'mTvNoorder'");
    view = finder.findRequiredView(source, R.id.image_posadvert, "field 'mImagePosadvert'");
    target.mImagePosadvert = finder.castView(view, R.id.image_posadvert, "field 'mImagePosadvert'");
    view = finder.findRequiredView(source, R.id.tv_posadvert, "field 'mTvPosadvert'");
    target.mTvPosadvert = finder.castView(view, R.id.tv_posadvert, "field 'mTvPosadvert'");
    view = finder.findRequiredView(source, R.id.image_befadvert, "field 'mImageBefadvert'");
    target.mImageBefadvert = finder.castView(view, R.id.image_befadvert, "field 'mImageBefadvert'");
    view = finder.findRequiredView(source, R.id.tv_befadvert, "field 'mTvBefadvert'");
    target.mTvBefadvert = finder.castView(view, R.id.tv_befadvert, "field 'mTvBefadvert'");
    // The id tv_jianbo_num feeds mJianboNum, which breaks the id-to-field naming pattern, so
    // renaming either side means editing this pair, its description string and the unbind list
    // together.
    view = finder.findRequiredView(source, R.id.tv_jianbo_num, "field 'mJianboNum'");
    target.mJianboNum = finder.castView(view, R.id.tv_jianbo_num, "field 'mJianboNum'");
    view = finder.findRequiredView(source, R.id.image_approval, "field 'mIvApproval'");
    target.mIvApproval = finder.castView(view, R.id.image_approval, "field 'mIvApproval'");
    view = finder.findRequiredView(source, R.id.tv_approval, "field 'mTvApproval'");
    target.mTvApproval = finder.castView(view, R.id.tv_approval, "field 'mTvApproval'");
    view = finder.findRequiredView(source, R.id.tv_approval_num, "field 'mTvApprovalNum'");
    target.mTvApprovalNum = finder.castView(view, R.id.tv_approval_num, "field 'mTvApprovalNum'");
    // The search row is only wired for clicks and is not kept in a field;
    // DebouncingOnClickListener drops repeat taps that arrive while one is still being handled, so
    // a quick double tap opens one screen.
    view = finder.findRequiredView(source, R.id.rl_search_order, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // Each tile layout gets its own listener instance, but all of them call the same click method,
    // which tells them apart by view.getId(); a new tile needs both an entry here and a case
    // there.
    view = finder.findRequiredView(source, R.id.introduce_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.credit_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.noorder_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.posadvert_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.befadvert_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.approval_daqu_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the old view tree be collected while the fragment instance lives on;
    // any later use of these fields then throws NullPointerException instead of touching stale
    // views.
    target.mTvMainName = null;
    target.mTvSearch = null;
    target.mTabTime = null;
    target.viewPager = null;
    target.mImageIntroduce = null;
    target.mTvIntroduce = null;
    target.mImageCredit = null;
    target.mTvCredit = null;
    target.mImageNoorder = null;
    target.mTvNoorder = null;
    target.mImagePosadvert = null;
    target.mTvPosadvert = null;
    target.mImageBefadvert = null;
    target.mTvBefadvert = null;
    target.mJianboNum = null;
    target.mIvApproval = null;
    target.mTvApproval = null;
    target.mTvApprovalNum = null;
  }
}
