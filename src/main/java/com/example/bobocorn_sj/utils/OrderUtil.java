package com.example.bobocorn_sj.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 订单状态/操作按钮的显示:按服务器给的 style(颜色)画圆角框,按文字设宽度
 */
public class OrderUtil {

    //style 无法识别时的颜色
    private static final int DEFAULT_COLOR = Color.parseColor("#999999");

    /**
     * 按 style 设置背景:style 为颜色值(如 #ff6600 或 red),文字与边框同色
     */
    public static void setStatusBackground(TextView textView, String style, Context context) {
        int color = parseColor(style);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(3 * density);
        drawable.setStroke((int) (1 * density + 0.5f), color);
        drawable.setColor(Color.TRANSPARENT);
        textView.setBackground(drawable);
        textView.setTextColor(color);
    }

    /**
     * 按文字设置宽度:文字宽度两侧各留 8dp
     */
    public static void setStatusWidth(TextView textView, String title, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density + 0.5f);
        int width = (int) textView.getPaint().measureText(title == null ? "" : title) + 2 * padding;
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params != null) {
            params.width = width;
            textView.setLayoutParams(params);
        } else {
            textView.setWidth(width);
        }
    }

    private static int parseColor(String style) {
        if (TextUtils.isEmpty(style)) {
            return DEFAULT_COLOR;
        }
        try {
            return Color.parseColor(style.trim());
        } catch (IllegalArgumentException e) {
            return DEFAULT_COLOR;
        }
    }
}
