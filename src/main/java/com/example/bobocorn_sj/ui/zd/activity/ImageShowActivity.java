/*
 * Full-screen viewer for one image whose URL arrives as the "data" extra. Glide loads it as a
 * bitmap into a zoomable view; a tap closes the screen and a long press offers a single save
 * option. Saving compresses the bitmap currently shown to a JPEG in the shared Download folder,
 * then broadcasts a media-scan request for that file.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.widget.ZoomImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageShowActivity extends BaseSwipebackActivity {
    ZoomImageView mPhotoView;




    @Override
    public int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    public void initView() {
        // Looked up here by id, since no view binder fills this field.
        mPhotoView=(ZoomImageView)findViewById(R.id.iv_imgbig);

        String url=getIntent().getStringExtra("data");
        System.out.println(url+"传过来的url");
        Glide.with(this).asBitmap().load(url).into(mPhotoView);

        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPhotoView.setDrawingCacheEnabled(true);
        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clickedView) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ImageShowActivity.this);
                String[] items = new String[]{getResources().getString(R.string.save_picture)};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // If Glide has not yet delivered the bitmap, or the drawable is some other
                        // type, nothing is saved.
                        if (!(mPhotoView.getDrawable() instanceof BitmapDrawable)) {
                            return;
                        }
                        BitmapDrawable bd = (BitmapDrawable) mPhotoView.getDrawable();
                        Bitmap bm = bd.getBitmap();
                        saveCroppedImage(bm);

                    }
                });

                builder.show();
                return true;
            }
        });
    }

    /**
     * The target name comes from temp.jpg: the text before the last dot, plus _cropped, plus the
     * extension, giving temp_cropped.jpg, so each save overwrites the same file.
     */
    private void saveCroppedImage(Bitmap bmp) {
        File file = new File("/storage/emulated/0/Download");
        if (!file.exists()) {
            // mkdir creates only the last folder, and its result is not checked.
            file.mkdir();
        }
        File f=new File("/storage/emulated/0/Download/temp.jpg");
        String url=f.getName().trim();
        String fileName = url.substring(0,url.lastIndexOf(".")) + "_cropped" + url.substring(url.lastIndexOf("."));

        File desFile = new File("/storage/emulated/0/Download/" + fileName);
        try {
            desFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(desFile);

            // Quality 50 on the 0–100 JPEG scale.
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
            ToastUtils.showShort("图片已保存在/storage/emulated/0/Download路径下");

        } catch (IOException e) {
            // On failure the error is only printed, and the media-scan broadcast below is still
            // sent.
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(desFile));
        sendBroadcast(intent);
    }
}
