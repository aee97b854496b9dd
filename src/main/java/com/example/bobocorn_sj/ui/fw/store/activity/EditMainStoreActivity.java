/*
 * Lets the user edit a main store identified by the launching intent's main_store_id extra. On
 * start it parses an area tree from a bundled asset and fetches the store's current name and
 * remark. The user can then pick an area through three chained dialogs, and can take or choose a
 * cover photo, which is cropped, compressed, Base64-encoded and uploaded. The photo flow passes
 * through permission checks, onRequestPermissionsResult and onActivityResult, keyed by request
 * codes, and shares state between those steps through fields such as imageUri, cropImageUri and
 * attachment_id. Saving posts to the same endpoint used for loading, with is_save set to 1 instead
 * of 0, then posts a StoreEvent and finishes.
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

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.events.StoreEvent;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;
import com.example.bobocorn_sj.ui.fw.store.bean.GetMainStoreBean;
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
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 编辑总店
 */

public class EditMainStoreActivity extends BaseSwipebackActivity {

    /**
     * These view fields are not private because the binder class in this package assigns them
     * directly.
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

    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    private CountyDialog countyDialog;
    private List<Area> areaList;
    private PhotoGainPop photoGainPop;
    /**
     * Both indexes stay at -1 until a dialog selection sets them. The city and county dialogs
     * index areaList with them, so each one must be set by the dialog before it.
     */
    private int province_index = -1;
    private int city_index = -1;
    private String province_code = "-1";
    private String city_code = "-1";
    private String county_code = "-1";
    /**
     * The three picked names are joined to form the text shown in the area field.
     */
    private String province, city , county;
    /**
     * The upload response fills both the URL and attachment_id. attachment_id stays null until an
     * upload in this screen has returned.
     */
    String  image_cover_url = "";
    /**
     * Holds the multi-line Base64 text of the latest cropped image.
     */
    String store_cover;
    String attachment_id;

    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Permission request codes come back in onRequestPermissionsResult, and the gallery, camera
     * and crop codes come back in onActivityResult.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_RESULT_REQUEST = 162;
    /**
     * The camera writes to photo.jpg and the crop step writes to crop_photo.jpg, both at the
     * external storage root, and each new photo overwrites the last one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    /**
     * Charset used to decode the asset bytes in getFromAssets.
     */
    public static final String ENCODING = "UTF-8";

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_main_store;
    }
    @Override
    public void initView() {
        // The order matters: the area list must be ready before the area dialog opens, and
        // loadingDialog must exist before httpGetMainStore calls show on it.
        initToolbar();
        // If parsing throws JSONException, this empty list is kept, so the area dialog opens with
        // no entries.
        areaList = new ArrayList<>();
        try {
            areaList =  JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);


        httpGetMainStore();
    }

    private void initToolbar() {
        mTvTitle.setText("编辑总店");
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * The photo opens the album or camera popup, the area field starts the province dialog, and
     * save sends the edit. Any other id is ignored.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.image_photo_mainstore:

                showPopoWindow();
                break;
            case R.id.edit_area:

                    showAreaDialog();

                break;

            case R.id.tv_save:
                httpEditMainStore();
                break;
        }
    }
    private void showPopoWindow() {
        // A new popup is built on every click. The album and camera items dismiss it and then
        // start their permission-guarded flows, while the background and cancel only dismiss it.
        photoGainPop = new PhotoGainPop(this, getApplication(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.photo_album:
                        photoGainPop.dismissShow();
                        autoObtainStoragePermission();
                        break;
                    case R.id.photo_camera:
                        photoGainPop.dismissShow();
                        autoObtainCameraPermission();
                        break;
                    case R.id.photo_layout:
                        photoGainPop.dismissShow();
                        break;
                    case R.id.cancel:
                        photoGainPop.dismissShow();
                        break;
                }
            }
        });
        // The popup is shown anchored to the root layout, and only if it is not already visible.
        if (!photoGainPop.isShowing()) {
            photoGainPop.show(mMainStoreLayout);
        }
    }


    private void showAreaDialog() {

        // A province pick stores its index, code and name, closes this dialog and opens the city
        // dialog. The county dialog then completes the chain.
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province_index = position;
                province_code = areaList.get(position).getArea_code();
                province = areaList.get(position).getArea();

                areaDialog.dismiss();

                showCityDialog();
            }
        });
        areaDialog.show();
    }
    private void showCityDialog() {
        cityDialog = new CityDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city_index = position;
                // The city position indexes the children of the chosen province. For example,
                // province_index 2 and position 0 read areaList[2].list[0].
                city_code = areaList.get(province_index).getList().get(position).getArea_code();

                city = areaList.get(province_index).getList().get(position).getArea();

                cityDialog.dismiss();
                showCountyDialog();
            }
        },province_index);
        cityDialog.show();
    }
    private void showCountyDialog() {
        countyDialog = new CountyDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The county is read three levels deep using the two stored indexes. This is valid
                // only because the earlier dialogs set them in order.
                county_code = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea_code();
                county = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea();
                // The names are joined with no separator, so picks named A, B and C display as
                // ABC.
                mEditArea.setText(province+city+county);
                countyDialog.dismiss();
            }
        },province_index, city_index);
        countyDialog.show();
    }

    private void autoObtainCameraPermission() {
        // Both CAMERA and READ_EXTERNAL_STORAGE are needed. If either is missing, both are
        // requested under code 3, and the toast appears only when the user has already denied the
        // camera once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "您已拒绝过一次", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            if (EditMainStoreActivity.hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(EditMainStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                }
                PhotoUtils.takePicture(EditMainStoreActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                Toast.makeText(EditMainStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // The gallery path needs only read access to storage, requested under code 4.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // An empty grantResults array means the request was interrupted. Only the first
                // entry is checked, which for code 3 is CAMERA because it is listed first.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(EditMainStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                        }
                        PhotoUtils.takePicture(EditMainStoreActivity.this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        Toast.makeText(EditMainStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EditMainStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(EditMainStoreActivity.this, CODE_GALLERY_REQUEST);
                } else {
                    Toast.makeText(EditMainStoreActivity.this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //结果码不等于取消时候
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving earlier state such as store_cover and
        // attachment_id unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked content URI is resolved to a file path by PhotoUtils. On API
                        // 24 and up that path is wrapped in a FileProvider URI before being passed
                        // to the crop step.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } else {
                        Toast.makeText(EditMainStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The camera image at imageUri goes to the same crop file and 480 by 480
                    // output. The camera path passes 10 and 7 where the gallery path passes 1 and
                    // 1.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // A null bitmap from the crop file skips the upload entirely.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        bitmap = BitmapUtil.comp(bitmap);

                        // The bitmap is compressed, processed together with the photo view, and
                        // Base64-encoded with line breaks. The text is kept in store_cover and
                        // then uploaded.
                        String base64 = new String(Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(bitmap, mImagePhotoMain, this)));
                        store_cover = base64;

                        httpImage(store_cover);

                    }
                    break;
            }
        }
    }

    private void showImages(Bitmap bitmap) {
        mImagePhotoMain.setImageBitmap(bitmap);
    }


    /**
     * Returns true only for MEDIA_MOUNTED, so a read-only mount counts as no card.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public String getFromAssets(String fileName) {
        String result = "";
        try {
            // The whole asset is read into a buffer sized from available() and decoded as UTF-8.
            // Any exception is printed and an empty string is returned.
            InputStream in = getResources().getAssets().open(fileName);
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            result = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void httpEditMainStore() {
        // When offline, a toast is shown and nothing is sent. The fields are not validated before
        // posting.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("store_id", getIntent().getStringExtra("main_store_id"));
        params.put("is_save", "1");
        params.put("title", mEditMainStoreName.getText().toString().trim());
        // The cover sent is whatever attachment id the most recent upload in this screen returned,
        // or null if none has.
        params.put("cover", attachment_id);
        params.put("remark", mEditBeizhu.getText().toString().trim());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.UPDATE_MAIN_STORE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShortToast(EditMainStoreActivity.this,"修改成功");
                // The event posted with type "1" and "update" lets subscribers refresh before this
                // screen closes.
                EventBus.getDefault().post(new StoreEvent("1","update"));
                finish();
            }
        });

    }

    /**
     * Uses the save endpoint with is_save 0 to read the current data, with no connectivity check.
     * On success only the name and remark fields are filled in.
     */
    private void httpGetMainStore() {

        HttpParams params = new HttpParams();
        params.put("store_id", getIntent().getStringExtra("main_store_id"));
        params.put("is_save","0");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.UPDATE_MAIN_STORE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    GetMainStoreBean getMainStoreBean = new Gson().fromJson(s, GetMainStoreBean.class);

                    String title = getMainStoreBean.getResponse().getTitle();
                    mEditMainStoreName.setText(title);
                    String remark = getMainStoreBean.getResponse().getRemark();
                    mEditBeizhu.setText(remark);
                    getMainStoreBean.getResponse().getStore_managers_list();


                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });
    }


    /**
     * 上传图片
     */
    private void httpImage(String image) {
        // An empty image string shows a toast and stops before any request is made.
        if ("".equals(image)) {
            ToastUtils.showShortToast(this, "请选择门店图！");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("file", image);
        params.put("type", "image");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.UPLOAD_FILE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    UploadFileBean uploadFileBean = new Gson().fromJson(s, UploadFileBean.class);
                    // A code of 0 shows the server's message. The URL and attachment id are read
                    // whatever the code is, and a missing response object lands in the catch
                    // below.
                    if (uploadFileBean.getCode() == 0) {

                        ToastUtils.showShortToast(EditMainStoreActivity.this, uploadFileBean.getMsg());

                    }
                    image_cover_url = uploadFileBean.getResponse().getUrl();

                    attachment_id = uploadFileBean.getResponse().getAttachment_id();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
}
