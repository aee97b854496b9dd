/*
 * A compound counter view that inflates add_sub_view into itself and steps a number up or down
 * when the add or subtract area is tapped. The count is kept in two places: the num field, which
 * clicks change, and the number TextView, which getNum parses. Each step writes the field first
 * and then the text. An optional listener hears each step with its direction and the value read
 * back from the text.
 */
package com.example.bobocorn_sj.ui.fw.store.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.bobocorn_sj.R;

public class CircleAddAndSubView extends LinearLayout {

	public static final int TYPE_SUBTRACT = 0;
	public static final int TYPE_ADD = 1;
	/**
	 * Field initializers run after the superclass constructor, so getContext already returns the
	 * given context here, and the AttributeSet constructor relies on that.
	 */
	private Context context = getContext();
	private RelativeLayout sub, add;
	private TextView mTvNum;
	private ImageView addButton, subButton;
	private int num;
	/**
	 * When false, a tap leaves the shown value unchanged: add steps up and then sets num - 1, and
	 * subtract steps back up again, yet the listener is still called.
	 */
	public boolean isAutoChangeNum = true;

	public CircleAddAndSubView(Context context) {
		super(context);
		this.context = context;
		// initView later calls setNum(0), so this view shows 0, not 1.
		this.num = 1;
		control();
	}

	public CircleAddAndSubView(Context context, int num) {
		super(context);
		this.context = context;
		this.num = num;
		control();
		// Needed because control has just reset the display to 0 through initView.
		setNum(num);
	}

	public CircleAddAndSubView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.num = 1;
		control();
	}

	private void control() {
		this.setPadding(1, 1, 1, 1);
		initView();
		setViewListener();

	}

	private void initView() {
		View v = LayoutInflater.from(context).inflate(R.layout.add_sub_view,
				null);
		addButton = (ImageView) v.findViewById(R.id.add_image);
		mTvNum = (TextView) v.findViewById(R.id.number);
		subButton = (ImageView) v.findViewById(R.id.sub_image);
		add = (RelativeLayout) v.findViewById(R.id.add);
		sub = (RelativeLayout) v.findViewById(R.id.subtract);

		setNum(0);
		addView(v);
	}

	public int getNum() {
		// Empty or blank text counts as 0; any other text is parsed, and Integer.parseInt throws
		// NumberFormatException if it is not a plain number.
		if (!TextUtils.isEmpty(mTvNum.getText().toString().trim())) {
			return Integer.parseInt(mTvNum.getText().toString());
		} else {
			return 0;
		}
	}

	public void setNum(int num) {
		this.num = num;
		if (num > 0) {
			setAddBtnBackgroudResource(R.mipmap.add_icon);
			setSubBtnBackgroudResource(R.mipmap.subtract_iocn);
		} else {
			setAddBtnBackgroudResource(R.mipmap.add_icon);
			setSubBtnBackgroudResource(R.mipmap.subtract_iocn);
		}
		mTvNum.setText(String.valueOf(num));
	}

	public void setAutoChangeNumber(boolean flag) {
		this.isAutoChangeNum = flag;
	}

	private void setViewListener() {
		sub.setOnClickListener(new OnButtonClickListener());
		add.setOnClickListener(new OnButtonClickListener());
	}

	public void setAddBtnBackgroudResource(int resId) {
		addButton.setBackgroundResource(resId);

	}

	public void setSubBtnBackgroudResource(int resId) {
		subButton.setBackgroundResource(resId);
	}

	private class OnButtonClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {

			// When the text is blank, a tap only resets the counter to 0 and does not call the
			// listener.
			if (TextUtils.isEmpty(mTvNum.getText().toString().trim())) {
				num = 0;
				mTvNum.setText("0");
			} else {
				if (v.getId() == R.id.add) {
					num++;
					if (num <= 0) {
						if (isAutoChangeNum) {
							setNum(num);
						} else
							setNum(num - 1);
						if (null != onNumChangeListener) {
							onNumChangeListener.onNumChange(
									CircleAddAndSubView.this, TYPE_ADD,
									getNum());
						}
					} else {
						if (isAutoChangeNum)
							setNum(num);
						else
							setNum(num - 1);
						if (null != onNumChangeListener) {
							onNumChangeListener.onNumChange(
									CircleAddAndSubView.this, TYPE_ADD,
									getNum());
						}
					}
				} else if (v.getId() == R.id.subtract) {
					num--;
					if (num <= 0) {
						if (isAutoChangeNum) {
							// Subtracting stops at 0: from 0 the step gives -1, which is clamped
							// back to 0.
							num = Math.max(num, 0);
							mTvNum.setText(String.valueOf(num));

						} else {
							num++;
						}
						if (null != onNumChangeListener) {
							onNumChangeListener.onNumChange(
									CircleAddAndSubView.this, TYPE_SUBTRACT,
									getNum());
						}
					} else {
						if (isAutoChangeNum)
							mTvNum.setText(String.valueOf(num));

						else
							num++;
						if (null != onNumChangeListener) {
							onNumChangeListener.onNumChange(
									CircleAddAndSubView.this, TYPE_SUBTRACT,
									getNum());
						}
					}
				}

			}
		}

	}

	private OnNumChangeListener onNumChangeListener;

	public interface OnNumChangeListener {
		public void onNumChange(View view, int type, int num);
	}
}
