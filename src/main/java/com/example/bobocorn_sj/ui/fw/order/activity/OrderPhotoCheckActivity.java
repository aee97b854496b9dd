/*
 * Collects inspection photos for an order and submits them as one batch. Each photo comes from the
 * camera or the gallery. It is compressed, sent as Base64 to the upload endpoint, and added to
 * datas with its local path and the returned attachment id. A click on the grid cell just after
 * the last photo opens the picker. Submitting posts trade_id with every collected attachment id as
 * a JSON array, then passes the response to OrderUtil.finishWithOrder.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.UploadFileBean;
import com.example.bobocorn_sj.ui.zd.adapter.GridViewAddImageAdapter;
import com.example.bobocorn_sj.utils.Base64Coder;
import com.example.bobocorn_sj.utils.BitmapUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.OrderUtil;
import com.example.bobocorn_sj.utils.PhotoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.PhotoGainPop;
import com.example.bobocorn_sj.widget.xxpermission.PermissionInterceptor;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 发货审核照片提交(拍照核销):配送中的订单到货验货时拍的照片
 * 照片像门店资料一样选取(PhotoGainPop 拍照/相册),每张先上传(UPLOAD_FILE),再一起提交(SUBMIT_PHOTO);
 * 从订单列表来时(itemPos、MyOrderList)以 ORDER_FLAG 带回 updateOrderList
 */
public class OrderPhotoCheckActivity extends BaseSwipebackActivity {

    /**
     * Code passed to OrderUtil.finishWithOrder after a successful submit.
     */
    private final int ORDER_FLAG = 23;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result; they
     * only need to differ from each other.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa0;
    private static final int CODE_GALLERY_REQUEST = 0xa1;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.grid_photo)
    GridView mGridPhoto;
    @Bind(R.id.tv_photo_submit)
    TextView mTvPhotoSubmit;

    private String trade_id;
    /**
     * Recreated on each click of the add cell; the listener reads this field to dismiss the popup
     * it belongs to.
     */
    private PhotoGainPop photoGainPop;
    /**
     * Set each time a camera capture starts, and read back in onActivityResult to find the
     * captured image.
     */
    private File cameraFile;
    /**
     * 已上传的照片:path 本地文件(显示用)、attachment_id 上传后的附件id
     */
    private List<Map<String, Object>> datas = new ArrayList<>();
    private GridViewAddImageAdapter gridViewAddImageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_photo_check;
    }

    @Override
    public void initView() {
        mTvTitle.setText("拍照核销");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        trade_id = getIntent().getStringExtra("trade_id");
        gridViewAddImageAdapter = new GridViewAddImageAdapter(datas, this);
        mGridPhoto.setAdapter(gridViewAddImageAdapter);
        mGridPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //最后一格是添加照片
                if (position == datas.size()) {
                    showPhotoPop();
                }
            }
        });
    }

    @OnClick({R.id.tv_photo_submit})
    public void click(View view) {
        if (view.getId() == R.id.tv_photo_submit) {
            httpSubmitPhoto();
        }
    }

    private void showPhotoPop() {
        photoGainPop = new PhotoGainPop(this, getApplication(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoGainPop.dismissShow();
                // Only the camera and album buttons start a pick; any other click just closes the
                // popup.
                if (v.getId() == R.id.photo_camera || v.getId() == R.id.photo_album) {
                    pick(v.getId() == R.id.photo_camera);
                }
            }
        });
        photoGainPop.show(mGridPhoto);
    }

    /**
     * 拍照或从相册选图,照片在 onActivityResult 里上传
     */
    private void pick(final boolean camera) {
        // Storage permission is always requested, and camera permission is added only for a
        // capture, so a gallery pick never asks for the camera.
        XXPermissions permissions = XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE);
        if (camera) {
            permissions.permission(Permission.CAMERA);
        }
        permissions.interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant does nothing, so every requested permission must be accepted
                // before the camera or gallery opens.
                if (!all) {
                    return;
                }
                if (camera) {
                    // A timestamped name in the app's external cache gives each capture its own
                    // file.
                    cameraFile = new File(getExternalCacheDir(), "check_" + System.currentTimeMillis() + ".jpg");
                    Uri imageUri = Uri.fromFile(cameraFile);
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(OrderPhotoCheckActivity.this, "com.example.bobocorn_sj.FileProvider", cameraFile);
                    }
                    PhotoUtils.takePicture(OrderPhotoCheckActivity.this, imageUri, CODE_CAMERA_REQUEST);
                } else {
                    PhotoUtils.openPic(OrderPhotoCheckActivity.this, CODE_GALLERY_REQUEST);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and nothing is uploaded.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A gallery result carries the picked Uri in the intent, while a camera result is read
        // from cameraFile because the camera wrote the image straight to that file.
        if (requestCode == CODE_GALLERY_REQUEST && data != null && data.getData() != null) {
            httpUploadPhoto(PhotoUtils.getPath(this, data.getData()), data.getData());
        } else if (requestCode == CODE_CAMERA_REQUEST && cameraFile != null) {
            httpUploadPhoto(cameraFile.getPath(), Uri.fromFile(cameraFile));
        }
    }

    /**
     * 压缩后转成base64上传,成功后显示在照片格里
     */
    private void httpUploadPhoto(final String path, Uri uri) {
        // A null bitmap stops here with a toast, before any request is made.
        Bitmap bitmap = PhotoUtils.getBitmapFromUri(uri, this);
        if (bitmap == null) {
            ToastUtils.showShortToast(this, "图片读取失败,请重新选择");
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        BitmapUtil.comp(bitmap).compress(Bitmap.CompressFormat.JPEG, 100, stream);
        HttpParams params = new HttpParams();
        params.put("file", new String(Base64Coder.encodeLines(stream.toByteArray())));
        params.put("type", "image");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.UPLOAD_FILE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // A photo is added only after its upload succeeds, so every entry in datas has an
                // attachment id to submit.
                UploadFileBean bean = new Gson().fromJson(json, UploadFileBean.class);
                Map<String, Object> photo = new HashMap<>();
                photo.put("path", path);
                photo.put("attachment_id", bean.getResponse().getAttachment_id());
                datas.add(photo);
                gridViewAddImageAdapter.notifyDataSetChanged();
            }
        });
    }

    private void httpSubmitPhoto() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        // Ids follow the order in which uploads succeeded; with no photos, the empty array [] is
        // still posted.
        JSONArray ids = new JSONArray();
        for (Map<String, Object> photo : datas) {
            ids.put(photo.get("attachment_id"));
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id);
        params.put("attachment_ids", ids.toString());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SUBMIT_PHOTO, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showShortToast(OrderPhotoCheckActivity.this, "验货照片提交成功");
                OrderUtil.finishWithOrder(OrderPhotoCheckActivity.this, ORDER_FLAG, json);
            }
        });
    }
}
