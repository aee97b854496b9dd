/*
 * Connects an OwnFragment's view fields and tap handling to the views of its layout through
 * ButterKnife. bind uses the Finder to look up each view in source by resource id. It casts each
 * of sixteen views into the matching field of target. It then gives fourteen clickable views a
 * debouncing listener, and each of those listeners forwards to target.click. unbind sets the same
 * sixteen fields back to null, so bind must run before any field is read and unbind only once the
 * views are no longer used.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

/**
 * The bound type parameter lets this binder serve OwnFragment and any subclass; because it assigns
 * fields on target directly, those fields cannot be private.
 */
public class OwnFragment$$ViewBinder<T extends OwnFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value matters only until it is cast into a field
    // or given a listener.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted description names the field in that error, so a layout that drops an id breaks at
    // bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.circle_imageView, "field 'mCircleView'");
    // castView casts to the field's declared type, here CircleImageView; a view of another class
    // under this id makes binding fail with the same description.
    target.mCircleView = finder.castView(view, R.id.circle_imageView, "field 'mCircleView'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.user_type, "field 'mTvUserType'");
    target.mTvUserType = finder.castView(view, R.id.user_type, "field 'mTvUserType'");
    view = finder.findRequiredView(source, R.id.tv_user_phonenum, "field 'mTvUserPhone'");
    target.mTvUserPhone = finder.castView(view, R.id.tv_user_phonenum, "field 'mTvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.tv_bbcoin, "field 'mTvBbcoin'");
    target.mTvBbcoin = finder.castView(view, R.id.tv_bbcoin, "field 'mTvBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_yajin, "field 'mTvYajin'");
    target.mTvYajin = finder.castView(view, R.id.tv_yajin, "field 'mTvYajin'");
    view = finder.findRequiredView(source, R.id.tv_special_balance, "field 'mTvSpecialBalance'");
    target.mTvSpecialBalance = finder.castView(view, R.id.tv_special_balance, "field 'mTvSpecialBalance'");
    view = finder.findRequiredView(source, R.id.tv_special_bbcoin, "field 'mTvSpecialBbcoin'");
    target.mTvSpecialBbcoin = finder.castView(view, R.id.tv_special_bbcoin, "field 'mTvSpecialBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_tms, "field 'mTvTMS'");
    target.mTvTMS = finder.castView(view, R.id.tv_tms, "field 'mTvTMS'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'mTvBonus'");
    target.mTvBonus = finder.castView(view, R.id.tv_bonus, "field 'mTvBonus'");
    view = finder.findRequiredView(source, R.id.tv_marketer_num, "field 'mTvMarketerNum'");
    target.mTvMarketerNum = finder.castView(view, R.id.tv_marketer_num, "field 'mTvMarketerNum'");
    view = finder.findRequiredView(source, R.id.tv_ordermsg_num, "field 'mTvOrderMsgNum'");
    target.mTvOrderMsgNum = finder.castView(view, R.id.tv_ordermsg_num, "field 'mTvOrderMsgNum'");
    view = finder.findRequiredView(source, R.id.tv_sysmsg_num, "field 'mTvSysmsgNum'");
    target.mTvSysmsgNum = finder.castView(view, R.id.tv_sysmsg_num, "field 'mTvSysmsgNum'");
    view = finder.findRequiredView(source, R.id.tv_accountmsg_num, "field 'mTvAccountmsgNum'");
    target.mTvAccountmsgNum = finder.castView(view, R.id.tv_accountmsg_num, "field 'mTvAccountmsgNum'");
    view = finder.findRequiredView(source, R.id.tv_before_num, "field 'mTvBeforeNum'");
    target.mTvBeforeNum = finder.castView(view, R.id.tv_before_num, "field 'mTvBeforeNum'");
    // From here on, views are only wired for taps and not stored, which is why the description
    // names the click method instead of a field.
    view = finder.findRequiredView(source, R.id.image_setting, "method 'click'");
    // DebouncingOnClickListener ignores further taps on any such listener until its re-enable
    // step, posted to the main thread, has run, so a fast double tap does not start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // All fourteen listeners call the same click method, which tells the tapped views apart by
        // id.
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.balance_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bbcoin_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yajin_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.marketer_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.subjectInfo_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_msg, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_system_msg, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_msg, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.before_show_msg, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.special_balance_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.special_bbcoin_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bonus_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tms_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Last of the click bindings; a new clickable view needs a block like these and its id
        // added to the @OnClick list in OwnFragment.
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared here; the click listeners set in bind are not detached.
    target.mCircleView = null;
    target.mTvUserName = null;
    target.mTvUserType = null;
    target.mTvUserPhone = null;
    target.mTvBalance = null;
    target.mTvBbcoin = null;
    target.mTvYajin = null;
    target.mTvSpecialBalance = null;
    target.mTvSpecialBbcoin = null;
    target.mTvTMS = null;
    target.mTvBonus = null;
    target.mTvMarketerNum = null;
    target.mTvOrderMsgNum = null;
    target.mTvSysmsgNum = null;
    target.mTvAccountmsgNum = null;
    target.mTvBeforeNum = null;
  }
}
