/*
 * Quantity stepper with plus and minus buttons around an editable number field inflated from
 * add_sub_view2. The field text is the source of truth: each click re-reads it through getNum, so
 * stepping starts from a typed value, and the result is written back with setNum, which also moves
 * the cursor to the end. Setting isAutoChangeNum to false makes both buttons do nothing.
 */
package com.example.bobocorn_sj.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.bobocorn_sj.R;

/**
 * 加减数量控件,数量可直接输入
 */
public class CircleAddAndSubView2 extends LinearLayout {

    /**
     * Replaced by the constructor argument before control runs.
     */
    private Context context = getContext();
    private RelativeLayout sub, add;
    private EditText mEditNum;
    private int num;
    public boolean isAutoChangeNum = true;

    public CircleAddAndSubView2(Context context) {
        super(context);
        this.context = context;
        control();
    }

    public CircleAddAndSubView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        control();
    }

    private void control() {
        this.setPadding(1, 1, 1, 1);
        initView();
        setViewListener();
    }

    private void initView() {
        // Inflated without attaching, then added after setNum(0) has filled the field.
        View v = LayoutInflater.from(context).inflate(R.layout.add_sub_view2, this, false);
        mEditNum = (EditText) v.findViewById(R.id.number);
        add = (RelativeLayout) v.findViewById(R.id.add);
        sub = (RelativeLayout) v.findViewById(R.id.subtract);

        setNum(0);
        addView(v);
    }

    /**
     * Empty or non-numeric text, including values beyond int range, reads as 0.
     */
    public int getNum() {
        String str = getNumStr();
        if (!TextUtils.isEmpty(str)) {
            try {
                return Integer.parseInt(str);
            } catch (NumberFormatException e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public String getNumStr() {
        return mEditNum.getText().toString().trim();
    }

    public void setNum(int num) {
        this.num = num;
        mEditNum.setText(String.valueOf(num));
        mEditNum.setSelection(mEditNum.getText().length());
    }

    public void setAutoChangeNumber(boolean flag) {
        this.isAutoChangeNum = flag;
    }

    private void setViewListener() {
        sub.setOnClickListener(new OnButtonClickListener());
        add.setOnClickListener(new OnButtonClickListener());
    }

    private class OnButtonClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (!isAutoChangeNum) {
                return;
            }
            // 以输入框当前的数量为准
            num = getNum();
            if (v.getId() == R.id.add) {
                setNum(num + 1);
            } else if (v.getId() == R.id.subtract) {
                // Subtract never goes below 0: with the text "abc", getNum gives 0, so minus
                // leaves 0 and plus gives 1.
                if (num > 0) {
                    setNum(num - 1);
                } else {
                    setNum(0);
                }
            }
        }
    }
}
