/*
 * Connects a ZdOwnFragment to the views of its layout. bind looks up each view by resource id
 * inside source and stores it in a field of the fragment. For the clickable views it also attaches
 * a debounced listener that forwards the tapped view to the fragment's single click method. Every
 * lookup is required, so a layout lacking any of these ids makes bind throw rather than leave a
 * field null. unbind writes null back into the same fields, so they hold usable views only between
 * a bind call and the next unbind.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;

import com.example.bobocorn_sj.R;

/**
 * Works for ZdOwnFragment or any subclass, since it only touches fields and the click method
 * reachable through ZdOwnFragment. Those members cannot be private, or these direct assignments
 * from another class would not compile.
 */
public class ZdOwnFragment$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.fragment.ZdOwnFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can capture it. Each listener keeps a
   * reference to the fragment for as long as its view holds that listener.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must directly follow
    // the lookup of its own view. Moving another lookup in between would attach the listener to
    // the wrong view.
    View view;
    // findRequiredView throws, quoting the description text, when source has no view with this id,
    // and castView throws when the view is not of the field's type. Binding stops at the first
    // failure: fields assigned earlier in the sequence are already set, and later ones stay as
    // they were.
    view = finder.findRequiredView(source, R.id.circle_imageView, "field 'mCircleView'");
    target.mCircleView = finder.castView(view, R.id.circle_imageView, "field 'mCircleView'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    // The id here is user_type, without the tv_ prefix its neighbours use, while the field is
    // mTvUserType. The lookup uses the id exactly as written.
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
    view = finder.findRequiredView(source, R.id.tv_clerk_num, "field 'mTvClerkNum'");
    target.mTvClerkNum = finder.castView(view, R.id.tv_clerk_num, "field 'mTvClerkNum'");
    view = finder.findRequiredView(source, R.id.cinema_manager_layout, "field 'llCinemaManager'");
    target.llCinemaManager = finder.castView(view, R.id.cinema_manager_layout, "field 'llCinemaManager'");
    view = finder.findRequiredView(source, R.id.tv_cinema_manager, "field 'mTvCinemaManager'");
    target.mTvCinemaManager = finder.castView(view, R.id.tv_cinema_manager, "field 'mTvCinemaManager'");
    view = finder.findRequiredView(source, R.id.tv_ordermsg_num, "field 'mTvOrderMsgNum'");
    target.mTvOrderMsgNum = finder.castView(view, R.id.tv_ordermsg_num, "field 'mTvOrderMsgNum'");
    view = finder.findRequiredView(source, R.id.tv_sysmsg_num, "field 'mTvSysmsgNum'");
    target.mTvSysmsgNum = finder.castView(view, R.id.tv_sysmsg_num, "field 'mTvSysmsgNum'");
    view = finder.findRequiredView(source, R.id.tv_accountmsg_num, "field 'mTvAccountmsgNum'");
    target.mTvAccountmsgNum = finder.castView(view, R.id.tv_accountmsg_num, "field 'mTvAccountmsgNum'");
    view = finder.findRequiredView(source, R.id.tv_before_num, "field 'mTvBeforeNum'");
    target.mTvBeforeNum = finder.castView(view, R.id.tv_before_num, "field 'mTvBeforeNum'");
    view = finder.findRequiredView(source, R.id.tv_tms_num, "field 'mTvTmsNum'");
    target.mTvTmsNum = finder.castView(view, R.id.tv_tms_num, "field 'mTvTmsNum'");
    // This view is both stored and made clickable, so its description names the field and the
    // method together, and a failed lookup reports both.
    view = finder.findRequiredView(source, R.id.tms_msg, "field 'tmsMsg' and method 'click'");
    target.tmsMsg = finder.castView(view, R.id.tms_msg, "field 'tmsMsg'");
    // DebouncingOnClickListener drops a click while its shared enabled flag is off. An accepted
    // click turns the flag off, and a message posted to the view turns it back on. Across all
    // these listeners only one click is handled until the main thread reaches that message. For
    // example, taps on tms_msg and bonus_layout in the same frame deliver only the first to click.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          // Every listener in this method calls the same click method with the tapped view, so
          // click has to tell the sources apart by that view, for example by its id. A clickable
          // id added here only has an effect if click handles that view.
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.view_bonus, "field 'viewBonus'");
    // Assigned without castView, so no type check is done, and the field must accept a plain View.
    target.viewBonus = view;
    view = finder.findRequiredView(source, R.id.bonus_layout, "field 'bonusLayout' and method 'click'");
    target.bonusLayout = finder.castView(view, R.id.bonus_layout, "field 'bonusLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'mTvBonus'");
    target.mTvBonus = finder.castView(view, R.id.tv_bonus, "field 'mTvBonus'");
    view = finder.findRequiredView(source, R.id.tv_special_tms, "field 'mTvSpecialTms'");
    target.mTvSpecialTms = finder.castView(view, R.id.tv_special_tms, "field 'mTvSpecialTms'");
    view = finder.findRequiredView(source, R.id.tv_total_balance, "field 'mTvTotalBalance'");
    target.mTvTotalBalance = finder.castView(view, R.id.tv_total_balance, "field 'mTvTotalBalance'");
    // viewBalance, viewWallet and the following view_* ids are likewise stored as plain View
    // without a cast.
    view = finder.findRequiredView(source, R.id.view_balance, "field 'viewBalance'");
    target.viewBalance = view;
    view = finder.findRequiredView(source, R.id.view_wallet, "field 'viewWallet'");
    target.viewWallet = view;
    view = finder.findRequiredView(source, R.id.tv_total_bbcoin, "field 'mTvTotalBbcoin'");
    target.mTvTotalBbcoin = finder.castView(view, R.id.tv_total_bbcoin, "field 'mTvTotalBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_total_special_tms, "field 'mTvTotalSpecialTms'");
    target.mTvTotalSpecialTms = finder.castView(view, R.id.tv_total_special_tms, "field 'mTvTotalSpecialTms'");
    view = finder.findRequiredView(source, R.id.view_special_balance, "field 'viewSpecialBalance'");
    target.viewSpecialBalance = view;
    view = finder.findRequiredView(source, R.id.view_special_bbcoin, "field 'viewSpecialBbcoin'");
    target.viewSpecialBbcoin = view;
    view = finder.findRequiredView(source, R.id.view_bbcoin, "field 'viewBbcoin'");
    target.viewBbcoin = view;
    view = finder.findRequiredView(source, R.id.view_total_bbcoin, "field 'viewTotalBbcoin'");
    target.viewTotalBbcoin = view;
    // balanceLayout holds total_balance_layout, not balance_layout. The id balance_layout is bound
    // further down only for clicks and has no field.
    view = finder.findRequiredView(source, R.id.total_balance_layout, "field 'balanceLayout' and method 'click'");
    target.balanceLayout = finder.castView(view, R.id.total_balance_layout, "field 'balanceLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    // Like the other total_* layouts with a listener, this one is both stored and clickable, and
    // its clicks arrive at click with this view as the argument.
    view = finder.findRequiredView(source, R.id.total_special_balance_layout, "field 'specialBalanceLayout' and method 'click'");
    target.specialBalanceLayout = finder.castView(view, R.id.total_special_balance_layout, "field 'specialBalanceLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    // specialBbtCoinLayout holds total_special_bbcoin_layout. The separate special_bbcoin_layout
    // further down gets only a click listener.
    view = finder.findRequiredView(source, R.id.total_special_bbcoin_layout, "field 'specialBbtCoinLayout' and method 'click'");
    target.specialBbtCoinLayout = finder.castView(view, R.id.total_special_bbcoin_layout, "field 'specialBbtCoinLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.total_bbcoin_layout, "field 'totalBbtCoinLayout' and method 'click'");
    target.totalBbtCoinLayout = finder.castView(view, R.id.total_bbcoin_layout, "field 'totalBbtCoinLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.total_special_tms_layout, "field 'totalSpecialTmsLayout' and method 'click'");
    target.totalSpecialTmsLayout = finder.castView(view, R.id.total_special_tms_layout, "field 'totalSpecialTmsLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    // totalWalletLayout is stored but gets no listener here, unlike the total_* layouts bound just
    // before it.
    view = finder.findRequiredView(source, R.id.total_wallet_layout, "field 'totalWalletLayout'");
    target.totalWalletLayout = finder.castView(view, R.id.total_wallet_layout, "field 'totalWalletLayout'");
    view = finder.findRequiredView(source, R.id.tv_total_special_balance, "field 'mTvTotalSpecialBalance'");
    target.mTvTotalSpecialBalance = finder.castView(view, R.id.tv_total_special_balance, "field 'mTvTotalSpecialBalance'");
    view = finder.findRequiredView(source, R.id.tv_total_special_bbcoin, "field 'mTvTotalSpecialBbcoin'");
    target.mTvTotalSpecialBbcoin = finder.castView(view, R.id.tv_total_special_bbcoin, "field 'mTvTotalSpecialBbcoin'");
    // From here on, ids get a listener and no field, so the fragment cannot reach these views
    // through a field. Their lookups are still required, so the layout must contain each of them
    // or bind throws at that point.
    view = finder.findRequiredView(source, R.id.image_setting, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    // balance_layout is a different view from the balanceLayout field above, which holds
    // total_balance_layout. Both send their clicks to the same click method.
    view = finder.findRequiredView(source, R.id.balance_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.bbcoin_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.yajin_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.clerk_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.subjectInfo_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    // The three rl_*_msg rows are clickable, while the counts shown inside them are read through
    // the mTvOrderMsgNum, mTvSysmsgNum and mTvAccountmsgNum fields bound earlier.
    view = finder.findRequiredView(source, R.id.rl_order_msg, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_system_msg, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_account_msg, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.before_show_msg, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    // special_bbcoin_layout, special_balance_layout and special_tms_layout are distinct ids from
    // the total_special_* layouts bound earlier with fields. Each gets its own listener and no
    // field.
    view = finder.findRequiredView(source, R.id.special_bbcoin_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.special_balance_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.special_tms_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
  }

  /**
   * Nulls exactly the fields bind assigns, dropping the fragment's references to the views. It
   * performs no lookups, so it cannot fail over a missing id. target must be non-null. It removes
   * no listeners, so the views keep theirs, and those still reference target. Calling it twice
   * only writes null again.
   */
  @Override public void unbind(T target) {
    target.mCircleView = null;
    target.mTvUserName = null;
    target.mTvUserType = null;
    target.mTvUserPhone = null;
    target.mTvBalance = null;
    target.mTvBbcoin = null;
    target.mTvYajin = null;
    target.mTvSpecialBalance = null;
    target.mTvSpecialBbcoin = null;
    target.mTvClerkNum = null;
    target.llCinemaManager = null;
    target.mTvCinemaManager = null;
    target.mTvOrderMsgNum = null;
    target.mTvSysmsgNum = null;
    target.mTvAccountmsgNum = null;
    target.mTvBeforeNum = null;
    target.mTvTmsNum = null;
    target.tmsMsg = null;
    target.viewBonus = null;
    target.bonusLayout = null;
    target.mTvBonus = null;
    target.mTvSpecialTms = null;
    target.mTvTotalBalance = null;
    target.viewBalance = null;
    target.viewWallet = null;
    target.mTvTotalBbcoin = null;
    target.mTvTotalSpecialTms = null;
    target.viewSpecialBalance = null;
    target.viewSpecialBbcoin = null;
    target.viewBbcoin = null;
    target.viewTotalBbcoin = null;
    target.balanceLayout = null;
    target.specialBalanceLayout = null;
    target.specialBbtCoinLayout = null;
    target.totalBbtCoinLayout = null;
    target.totalSpecialTmsLayout = null;
    target.totalWalletLayout = null;
    target.mTvTotalSpecialBalance = null;
    // When a field binding is added to bind, a matching null assignment belongs in this list, or
    // the fragment keeps that view after unbind.
    target.mTvTotalSpecialBbcoin = null;
  }
}
