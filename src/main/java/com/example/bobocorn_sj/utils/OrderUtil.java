/*
 * Styles order status labels and returns updated orders to the calling page. setStatusBackground
 * turns the server's style text into one color for border and text, through parseColor with a gray
 * fallback. setStatusWidth sizes a label to its text. finishWithOrder swaps one order in the list
 * passed through the intent and finishes the page.
 */
package com.example.bobocorn_sj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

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
        // Sizes scale with density: at density 3 the corner radius is 9 px and the border is
        // (int)(3 + 0.5) = 3 px.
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
        // A null title is measured as empty, leaving only the padding. At density 2 each side adds
        // 16 px, so the width is the text width plus 32.
        int width = (int) textView.getPaint().measureText(title == null ? "" : title) + 2 * padding;
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params != null) {
            params.width = width;
            textView.setLayoutParams(params);
        } else {
            textView.setWidth(width);
        }
    }

    /**
     * 订单操作(评价、提交验货)成功后关闭页面:调用者传来的订单列表 MyOrderList 的第 itemPos 项换成服务器返回的订单
     * (json 的 response),以 resultCode 带回 updateOrderList;没有传列表时只关闭
     */
    public static void finishWithOrder(Activity activity, int resultCode, String json) {
        ArrayList<Parcelable> list = activity.getIntent().getParcelableArrayListExtra("MyOrderList");
        int position = activity.getIntent().getIntExtra("itemPos", -1);
        // If the list is missing, or itemPos is absent (-1) or out of range, no result data is set
        // and the page just finishes.
        if (list != null && position >= 0 && position < list.size()) {
            try {
                String order = new JSONObject(json).getJSONObject("response").toString();
                // The reply's response object is read as the same class as the element it
                // replaces, so the list keeps a single element type.
                list.set(position, new Gson().fromJson(order, list.get(position).getClass()));
                Intent data = new Intent();
                data.putParcelableArrayListExtra("updateOrderList", list);
                activity.setResult(resultCode, data);
            } catch (JSONException e) {
                // If the reply has no response object, no result is set, but the page still
                // finishes below.
                e.printStackTrace();
            }
        }
        activity.finish();
    }

    private static int parseColor(String style) {
        if (TextUtils.isEmpty(style)) {
            return DEFAULT_COLOR;
        }
        try {
            // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a known color name;
            // anything else throws, and the gray fallback is used.
            return Color.parseColor(style.trim());
        } catch (IllegalArgumentException e) {
            return DEFAULT_COLOR;
        }
    }
}
