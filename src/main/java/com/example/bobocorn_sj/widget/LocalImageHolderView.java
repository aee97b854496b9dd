/*
 * Banner page holder: initView finds the iv_banner image and makes it stretch to fill, and
 * updateUI loads the given image address into it with Glide.
 */
package com.example.bobocorn_sj.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;

/**
 * 轮播图子项,用Glide加载图片地址
 */
public class LocalImageHolderView extends Holder<String> {

    private Context context;
    private ImageView imageView;

    public LocalImageHolderView(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void updateUI(String data) {
        // Falls back to the image's own context when none was passed to the constructor.
        Context ctx = context != null ? context : imageView.getContext();
        Glide.with(ctx).load(data).into(imageView);
    }
}
