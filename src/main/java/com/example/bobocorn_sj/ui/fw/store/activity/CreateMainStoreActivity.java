/*
 * Screen for creating a head store: it collects account, contact, area and remark fields, plus one
 * cropped cover image, and posts them in one request. The cover is taken with the camera or picked
 * from the gallery after permission checks, cropped into a fixed file, compressed, Base64-encoded
 * and uploaded at once; the upload's attachment id is kept for the later save. The area is chosen
 * through three chained dialogs over a tree parsed from the areas.txt asset, and the chosen
 * indices and codes are shared across those dialogs. Pressing save sends the form fields, the
 * stored attachment id and the area codes, and closes the screen on success.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;
import com.example.bobocorn_sj.ui.fw.store.bean.UploadFileBean;
import com.example.bobocorn_sj.ui.fw.store.widget.AreaDialog;
import com.example.bobocorn_sj.ui.fw.store.widget.CityDialog;
import com.example.bobocorn_sj.ui.fw.store.widget.CountyDialog;
import com.example.bobocorn_sj.utils.Base64Coder;
import com.example.bobocorn_sj.utils.BitmapUtil;
import com.example.bobocorn_sj.utils.JsonUtil;
import com.example.bobocorn_sj.utils.MyBitMapUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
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

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;

/**
 * @describe：新建总店
 */
public class CreateMainStoreActivity extends BaseSwipebackActivity {

    /**
     * Package-private so the view binder can assign them; they are null before bind and after
     * unbind.
     */
    TextView mTvTitle;
    ImageView mImagePhotoMain;
    EditText mEditMainStoreName;
    EditText mEditLoginName;
    EditText mEditLoginMobile;
    EditText mEditName;
    EditText mEditWechat;
    EditText mEditQQ;
    EditText mEditEmail;
    TextView mEditArea;
    EditText mEditDetailArea;
    EditText mEditBeizhu;
    LinearLayout mMainStoreLayout;

    /**
     * Request codes that tell apart the gallery, camera and crop results in onActivityResult.
     */
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_RESULT_REQUEST = 162;
    /**
     * Pixel size of the cropped image, 480 by 480, used for both the gallery and camera crops.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    /**
     * Codes matched in onRequestPermissionsResult to resume the camera or gallery flow after the
     * system permission dialog.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0X03;//打开相机权限
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0X04;//打开存储状态权限
    /**
     * Where the camera writes the photo; it is reused as the crop source when the camera result
     * arrives, so it must survive between those two calls.
     */
    private Uri imageUri;
    /**
     * Set before each crop and read back when the crop result arrives to load the cropped bitmap.
     */
    private Uri cropImageUri;
    /**
     * Fixed files at the root of external storage, so each new photo or crop overwrites the
     * previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private PhotoGainPop photoGainPop;
    private List<Area> areaList;
    /**
     * Base64 text of the most recent cropped cover, passed straight to the upload.
     */
    String store_cover;
    /**
     * Indices into areaList for the chosen province and city; -1 until a choice is made, and the
     * city and county dialogs read them to find their lists.
     */
    private int province_index = -1;
    private int city_index = -1;
    /**
     * Null until an image upload succeeds; sent as the cover parameter when the store is saved.
     */
    String attachment_id;
    private String province, city, county;  //省市区名
    /**
     * Codes start empty so the save request sends "" for any level not yet chosen.
     */
    private String province_code = "", city_code = "", county_code = "";  //省市区编码
    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    private CountyDialog countyDialog;
    /**
     * Holds the URL returned by the last successful image upload.
     */
    String image_cover_url = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_main_store;
    }

    /**
     * areaList starts as an empty list, so if the JSON parse throws, the area dialog gets an empty
     * list instead of null.
     */
    @Override
    public void initView() {
        initToolbar();
        areaList = new ArrayList<>();
        String data = getFromAssets("areas.txt");
        try {
            areaList = JsonUtil.toList(data, Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Created here because both requests show and hand over this dialog, so initView must run
        // before any click reaches them.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
    }

    private void initToolbar() {
        mTvTitle.setText("新建总店");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Single handler for the three views wired in the binder, chosen by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.image_photo_mainstore:
                showPopoWindow();
                break;
            case R.id.edit_area:  //选择省市区
                showAreaDialog();
                break;
            case R.id.tv_save:
                httpCreateMainStore();
                break;
        }
    }


    /**
     * A new popup is built on every tap, so the isShowing check below only guards against the new
     * popup already being shown. Cancel and the photo layout only dismiss it.
     */
    private void showPopoWindow() {
        photoGainPop = new PhotoGainPop(CreateMainStoreActivity.this, getApplication(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel: {
                        photoGainPop.dismissShow();
                        break;
                    }
                    case R.id.photo_layout: {
                        photoGainPop.dismissShow();
                        break;
                    }
                    case R.id.photo_camera: {
                        new PermissionInterceptor().setSupportFragmentManager(getSupportFragmentManager());
                        // The camera path asks for both storage management and camera through
                        // XXPermissions, and continues only when all requested permissions are
                        // granted; a partial grant leaves the popup open.
                        XXPermissions.with(CreateMainStoreActivity.this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .permission(Permission.CAMERA)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            photoGainPop.dismissShow();
                                            autoObtainCameraPermission();
                                        }
                                    }
                                });
                        break;
                    }
                    case R.id.photo_album: {
                        // The album path asks only for storage management before opening the
                        // gallery.
                        XXPermissions.with(CreateMainStoreActivity.this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            photoGainPop.dismissShow();
                                            autoObtainStoragePermission();
                                        }
                                    }
                                });
                        break;
                    }
                }
            }
        });
        if (!photoGainPop.isShowing()) {
            photoGainPop.show(mMainStoreLayout);
        }
    }


    /**
     * Choosing a province stores its index, code and name, clears the city and county codes and
     * the area text, then opens the city dialog. A half-finished choice therefore shows no area
     * and sends empty lower codes.
     */
    private void showAreaDialog() {
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province_index = position;
                province_code = areaList.get(position).getArea_code();
                city_code = "";
                county_code = "";
                mEditArea.setText("");
                province = areaList.get(position).getArea();
                areaDialog.dismiss();
                showCityDialog();
            }
        });
        areaDialog.show();
    }

    /**
     * The city dialog is given province_index to list that province's cities; the picked position
     * becomes city_index for the county step.
     */
    private void showCityDialog() {
        cityDialog = new CityDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city_index = position;
                city_code = areaList.get(province_index).getList().get(position).getArea_code();
                city = areaList.get(province_index).getList().get(position).getArea();
                cityDialog.dismiss();
                showCountyDialog();
            }
        }, province_index);
        cityDialog.show();
    }

    /**
     * Only a county pick writes the area text, joining the three names with no separator, e.g.
     * "A", "B", "C" gives "ABC".
     */
    private void showCountyDialog() {
        countyDialog = new CountyDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                county_code = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea_code();
                county = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea();
                mEditArea.setText(province + city + county);
                countyDialog.dismiss();
            }
        }, province_index, city_index);
        countyDialog.show();
    }

    /**
     * Sizes a buffer from available(), fills it with one read and decodes it as UTF-8. Any
     * exception is printed and "" is returned.
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        try {
            InputStream inputReader = getResources().getAssets().open(fileName);
            byte[] buffer = new byte[inputReader.available()];
            inputReader.read(buffer);
            Result = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    public static final String ENCODING = "UTF-8";

    //自动获取相机权限
    private void autoObtainCameraPermission() {
        // Both camera and read-storage must already be granted here; otherwise the method asks for
        // both and the flow continues in onRequestPermissionsResult with the camera code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(CreateMainStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                Toast.makeText(CreateMainStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
            }
        } else {
            // The rationale toast appears only after an earlier denial; the permission request is
            // made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "您已拒绝过一次", Toast.LENGTH_LONG).show();//提示用户开户权限
            }
            ActivityCompat.requestPermissions(CreateMainStoreActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);//申请权限
        }
    }


    //自动获取相册权限
    private void autoObtainStoragePermission() {
        // Opens the gallery at once if read-storage is granted, otherwise requests it and resumes
        // in onRequestPermissionsResult with the storage code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                //调用系统相机申请拍照权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(CreateMainStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        Toast.makeText(CreateMainStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CreateMainStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                //调用系统相册申请Sdcard权限回调
                if (grantResults.length > 0
                        && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    Toast.makeText(this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current cover and attachment id as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The gallery URI is turned into a file path, then on API 24+ wrapped back
                        // into a FileProvider URI so the crop app can read it. Gallery crops use a
                        // 1:1 aspect.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } else {
                        Toast.makeText(CreateMainStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // Camera photos are cropped at a 10:7 aspect from imageUri, still into a 480
                    // by 480 output.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // The cropped file is compressed, Base64-encoded and uploaded at once, so the
                    // attachment id exists before save is pressed; if the bitmap cannot be read,
                    // nothing is uploaded.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        // 压缩后转成base64再上传
                        String imageData = new String(Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(BitmapUtil.comp(bitmap), mImagePhotoMain, CreateMainStoreActivity.this)));
                        store_cover = imageData;
                        httpImage(store_cover);
                    }
                    break;
            }
        }
    }

    //(setImageBitmap)显示图片
    private void showImages(Bitmap bitmap) {
        mImagePhotoMain.setImageBitmap(bitmap);
    }


    /**
     * True only for a mounted, writable state; a read-only mount or removed card returns false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * 创建总店
     */
    private void httpCreateMainStore() {
        // The network check is the only check before sending: empty fields go as empty strings,
        // and cover is null if no upload has succeeded.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("title", mEditMainStoreName.getText().toString().trim());
        params.put("cover", attachment_id);
        params.put("user_name", mEditLoginName.getText().toString().trim());
        params.put("mobile", mEditLoginMobile.getText().toString().trim());
        params.put("realname", mEditName.getText().toString().trim());
        params.put("weixin", mEditWechat.getText().toString().trim());
        params.put("qq", mEditQQ.getText().toString().trim());
        params.put("email", mEditEmail.getText().toString().trim());
        params.put("user_province", province_code);
        params.put("user_city", city_code);
        params.put("user_district", county_code);
        params.put("user_address", mEditDetailArea.getText().toString().trim());
        params.put("remark", mEditBeizhu.getText().toString().trim());
        loadingDialog.show();
        // On success the screen shows a toast and finishes; the loading dialog is handed to the
        // helper along with the callback.
        OkGoUtils.OkGoPost(HttpInterface.CREATE_MAIN_STORE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShortToast(CreateMainStoreActivity.this, "创建成功");
                finish();
            }
        });
    }

    /**
     * 添加总店上传图片
     */
    private void httpImage(String img) {
        // The literal-first comparison means a null image passes this guard instead of throwing.
        if ("".equals(img)) {
            ToastUtils.showShortToast(this, "请选择门店图！");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("file", img);
        params.put("type", "image");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.UPLOAD_FILE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    UploadFileBean bean = new Gson().fromJson(data, UploadFileBean.class);
                    // A code of 0 shows the server message, but the response is still read. Any
                    // exception, such as bad JSON or a missing response, is printed and ends the
                    // assignments at that point.
                    if (bean.getCode() == 0) {
                        ToastUtils.showShortToast(CreateMainStoreActivity.this, bean.getMsg());
                    }
                    image_cover_url = bean.getResponse().getUrl();
                    attachment_id = bean.getResponse().getAttachment_id();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
