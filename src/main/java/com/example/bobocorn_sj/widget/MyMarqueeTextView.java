/*
 * Single-line text that scrolls as a marquee without end. It always reports focus, so the marquee
 * runs even while another view holds focus.
 */
package com.example.bobocorn_sj.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯TextView,始终保持焦点以滚动显示
 */
public class MyMarqueeTextView extends AppCompatTextView {

    public MyMarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MyMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
