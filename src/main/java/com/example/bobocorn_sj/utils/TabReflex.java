/*
 * Narrows each TabLayout tab to the width of its label with 10dp side margins. It reads each tab's
 * private label field through reflection in a task posted to the TabLayout.
 */
package com.example.bobocorn_sj.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * 通过反射把 TabLayout 的指示器宽度设成与文字同宽,两侧留 10dp
 */
public class TabReflex {

    public static void reflex(final TabLayout tabLayout) {
        // Posting delays the work until the TabLayout has been attached and laid out, so the tab
        // views and text widths exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    // Converts dp to px with rounding: at density 3.0 this is 30.5, truncated to
                    // 30.
                    int dp10 = (int) (10 * tabLayout.getContext().getResources().getDisplayMetrics().density + 0.5f);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //TabView 的文字控件
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // Unspecified measure specs give the label's natural width when it has
                            // not been laid out yet.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
