/*
 * Chooses a TabLayout's mode by comparing the summed natural widths of its tabs with the screen
 * width.
 */
package com.example.bobocorn_sj.utils;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * 杂项工具
 */
public class MyUtils {

    /**
     * 标签总宽度不超过屏幕宽时固定平分,否则可滚动
     */
    public static void dynamicSetTabLayoutMode(TabLayout tabLayout) {
        int tabWidth = calculateTabWidth(tabLayout);
        int screenWidth = tabLayout.getContext().getResources().getDisplayMetrics().widthPixels;
        // For example, three tabs of 300 px total 900, which fits a 1080 px screen, so the tabs
        // are fixed.
        if (tabWidth <= screenWidth) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    private static int calculateTabWidth(TabLayout tabLayout) {
        int tabWidth = 0;
        if (tabLayout.getChildCount() == 0) {
            return 0;
        }
        // The first child of a TabLayout is the strip that holds the tab views.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View view = tabStrip.getChildAt(i);
            // measure(0, 0) passes unspecified specs, so each tab reports its natural width.
            view.measure(0, 0);
            tabWidth += view.getMeasuredWidth();
        }
        return tabWidth;
    }
}
