/*
 * Builds a bottom-anchored popup with a quantity stepper, set up fully in the constructor so that
 * show can be called right away. One click listener from the caller is shared by the outer layout,
 * the inner panel and the confirm text, so it must tell them apart by view id and then read the
 * chosen amount through getNumber or getNumberStr.
 */
package com.example.bobocorn_sj.ui.fw.store.widget;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.CircleAddAndSubView2;

/**
 * 用户价格选择显示
 */

public class ChangePricePop {

	private Activity activity;
	private Context context;
	View.OnClickListener onClickListener;
	private PopupWindow popupWindow;

	private RelativeLayout layout;
	private LinearLayout linea_layout;

	private String number;// 购买商品的数量

	private TextView mTvShoppingNum, mTvChangeOk;
	private CircleAddAndSubView2 addSubView;

	/**
	 * 构造方法
	 */
	public ChangePricePop(Activity activity, Context context,
			View.OnClickListener onclick, String number) {

		this.activity = activity;
		this.context = context;
		this.onClickListener = onclick;
		this.number = number;

		initView();
	}

	/**
	 * 初始化View
	 */
	private void initView() {

		View view = LayoutInflater.from(context).inflate(
				R.layout.pop_change_price, null);

		layout = (RelativeLayout) view.findViewById(R.id.layout);
		linea_layout = (LinearLayout) view.findViewById(R.id.linea_layout);

		mTvShoppingNum = (TextView) view.findViewById(R.id.tv_shopping_num); // 当前购买产品数量
		mTvChangeOk = (TextView) view.findViewById(R.id.tv_change_ok);
		addSubView = (CircleAddAndSubView2) view
				.findViewById(R.id.subaddView);
		// The stepper starts at 0 whatever number was passed in; the number string is only
		// displayed and is never fed into the stepper.
		addSubView.setAutoChangeNumber(true);
		addSubView.setNum(0);

		layout.setOnClickListener(onClickListener);
		linea_layout.setOnClickListener(onClickListener);
		mTvChangeOk.setOnClickListener(onClickListener);
		// For example, a number of "3" shows as "3个".
		mTvShoppingNum.setText(number + "个");

		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenHeight = dm.heightPixels;

		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(context.getResources().getDrawable(
				R.mipmap.backgroundpop));
		popupWindow.setFocusable(true);

		// Being focusable and outside-touchable, with the background drawable set above, lets a
		// tap outside the window dismiss it.
		popupWindow.setOutsideTouchable(true);
		// This height replaces the WRAP_CONTENT given above; on a 1920-pixel-tall screen the popup
		// is 1870 pixels high.
		popupWindow.setHeight(screenHeight - (int) 50);

		// Slides the inner panel from one full panel height below up to its resting place over 300
		// ms, and the animation is started here during construction, not in show.
		TranslateAnimation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
				0f);
		animation.setDuration(300);
		linea_layout.startAnimation(animation);
	}

	public int getNumber() {
		return addSubView.getNum();
	}

	public String getNumberStr() {
		return addSubView.getNumStr();
	}

	/**
	 * 返回pop是否正在显示
	 */
	public boolean isShowing() {
		if (popupWindow != null) {
			return popupWindow.isShowing();
		}
		return false;
	}

	/**
	 * pop取消显示
	 */
	public void dismissShow() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 * pop展示
	 */
	public void show(View parent) {
		// Showing a window for an activity that is finishing can fail, so the call is skipped in
		// that case.
		if (!activity.isFinishing()) {
			popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

		}
	}
}
