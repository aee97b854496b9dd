/*
 * Builds a full-screen popup over a half-transparent black backdrop where the user picks one of
 * three delivery types: type 1 shows the person row, and type 2 shows the name and phone inputs.
 * The caller's listener gets clicks on the person row and on OK, while cancel only closes the
 * popup. The caller reads getType, getName and getMobile, and calls setPerson and dismissShow
 * itself. Views are found once in the constructor, so showing the same instance again keeps the
 * earlier input.
 */
package com.example.bobocorn_sj.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.bobocorn_sj.R;

/**
 * 配送订单处理弹框
 * 配送方式 type: 0 平台配送, 1 市场人员配送(选择配送人员), 2 其他配送(填写配送人姓名、电话)
 * R.id.ok、R.id.ordersperson_layout 的点击交给调用者;取消关闭弹框
 */
public class DistributionTaskPop implements View.OnClickListener {

    private Activity activity;
    private View.OnClickListener onClickListener;
    private PopupWindow popupWindow;

    private RadioGroup mRgType;
    private LinearLayout mPersonLayout;
    private LinearLayout mExpressLayout;
    private TextView mTvPerson;
    private EditText mEditName;
    private EditText mEditMobile;

    /**
     * onclick may be null; OK is then ignored and the person row gets no click handler.
     */
    public DistributionTaskPop(Activity activity, View.OnClickListener onclick, String platformTitle) {
        this.activity = activity;
        this.onClickListener = onclick;
        initView(platformTitle);
    }

    private void initView(String platformTitle) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_distribution_task, null);
        mRgType = (RadioGroup) view.findViewById(R.id.rg_distribution_type);
        RadioButton mRbPlatform = (RadioButton) view.findViewById(R.id.rb_platform);
        mPersonLayout = (LinearLayout) view.findViewById(R.id.ordersperson_layout);
        mExpressLayout = (LinearLayout) view.findViewById(R.id.express_layout);
        mTvPerson = (TextView) view.findViewById(R.id.tv_orders_person);
        mEditName = (EditText) view.findViewById(R.id.edit_express_name);
        mEditMobile = (EditText) view.findViewById(R.id.edit_express_tel);

        // A null or empty title keeps the layout's own text on the type-0 button.
        if (!TextUtils.isEmpty(platformTitle)) {
            mRbPlatform.setText(platformTitle);
        }
        // Visibility follows getType, so a checked id other than rb_marketer or rb_express hides
        // both sections. The listener only fires on a change, so the layout decides what shows
        // before the first pick.
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int type = getType();
                mPersonLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                mExpressLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            }
        });
        mPersonLayout.setOnClickListener(onClickListener);
        view.findViewById(R.id.ok).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);

        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismissShow();
        } else if (v.getId() == R.id.ok) {
            // The OK view itself is passed on, so the caller tells OK from the person row by its
            // id.
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }

    /**
     * 配送方式
     */
    public int getType() {
        int checkedId = mRgType.getCheckedRadioButtonId();
        // No selection (-1) or any other id falls through to 0, the platform type.
        if (checkedId == R.id.rb_marketer) {
            return 1;
        } else if (checkedId == R.id.rb_express) {
            return 2;
        }
        return 0;
    }

    public String getName() {
        return mEditName.getText().toString();
    }

    public String getMobile() {
        return mEditMobile.getText().toString();
    }

    /**
     * 显示选中的配送人员
     */
    public void setPerson(String realname) {
        mTvPerson.setText(realname);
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
        // Showing is skipped while the activity is finishing, because attaching a window to it
        // then can fail.
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }
}
