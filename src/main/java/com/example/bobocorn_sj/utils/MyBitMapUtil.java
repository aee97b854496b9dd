/*
 * Shows a bitmap in an ImageView and returns the same image as JPEG bytes compressed at quality
 * 100.
 */
package com.example.bobocorn_sj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

/**
 * 选好的图片:显示到控件上,并转成 JPEG 字节(上传用)
 */
public class MyBitMapUtil {

    public static byte[] resultBitmap(Bitmap bitmap, ImageView imageView, Context context) {
        imageView.setImageBitmap(bitmap);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }
}
