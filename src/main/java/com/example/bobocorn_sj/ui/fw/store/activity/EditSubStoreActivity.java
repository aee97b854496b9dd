/*
 * Edits an existing sub-store. On start it fetches the store's current record and fills the form,
 * and the save button posts the edited values back to the same endpoint with is_save switched from
 * "0" to "1". Store type, distribution channels and parent main store come back from picker
 * activities through onActivityResult. The area is chosen through three chained dialogs that index
 * into a province, city and county list read from an asset file. Each of the four photo slots
 * (store cover, business licence, ID card front and back) runs through a permission request,
 * camera or gallery, crop, compression to Base64 and upload, and the returned attachment id is
 * kept in a field until save. Radio groups feed paper_type, is_consume and is_purchase through one
 * shared listener, and these fields carry the state between the asynchronous callbacks.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.Manifest;
import android.app.Activity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.events.StoreEvent;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;
import com.example.bobocorn_sj.ui.fw.store.bean.GetSubStoreBean;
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
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * One OnCheckedChangeListener serves the type, cancel and stock radio groups; it tells them apart
 * because every radio button id is different across the three groups.
 */
public class EditSubStoreActivity extends BaseSwipebackActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.edit_substore_name)
    EditText mEditSubStoreName;
    @Bind(R.id.image_photo_substore)
    ImageView mImagePhotoSubStore;
    @Bind(R.id.tv_store_type)
    TextView mTvStoreType;
    @Bind(R.id.zzb_layout)
    RelativeLayout mZzblayout;
    @Bind(R.id.movie_hall_layout)
    RelativeLayout mMovieHallLayout;
    /**
     * In the type-picker result these two divider views are shown or hidden together with the zzb
     * and movie hall rows.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.tv_store_channel)
    TextView mTvStoreChannel;
    @Bind(R.id.edit_sub_store_area)
    TextView mEditSubStoreArea;
    @Bind(R.id.edit_sub_store_detail)
    EditText mEditSubStoreDetail;
    @Bind(R.id.rb_personal)
    RadioButton mRbPerson;
    @Bind(R.id.rb_company)
    RadioButton mRbCompany;
    @Bind(R.id.edit_idcard)
    EditText mEditIdCard;
    @Bind(R.id.image_idcard_face)
    ImageView mImageIdCardFace;
    @Bind(R.id.image_idcard_back)
    ImageView mImageIdCardBack;
    @Bind(R.id.edit_company_name)
    EditText mEditCompanyName;
    @Bind(R.id.edit_taxperNum)
    EditText mEditTaxperNum;
    @Bind(R.id.iamge_business_license)
    ImageView mImageBussinessLicense;
    /**
     * The cancel buttons drive is_consume (1 or 0) through onCheckedChanged, and are checked from
     * is_consume_enable when the store loads.
     */
    @Bind(R.id.rb_noallow_cancel)
    RadioButton mRbNoCancel;
    @Bind(R.id.rb_allow_cancel)
    RadioButton mRbCancel;
    /**
     * The stock buttons drive is_purchase the same way, and mirror is_purchase_enable from the
     * loaded store.
     */
    @Bind(R.id.rb_allow_stock)
    RadioButton mRbStock;
    @Bind(R.id.rb_noallow_stock)
    RadioButton mRbNoStock;
    @Bind(R.id.tv_belong_main_store)
    TextView mTvBelongMainStore;
    @Bind(R.id.rg_type)
    RadioGroup mRadioGroupType;
    @Bind(R.id.rg_stock)
    RadioGroup mRadioGroupStock;
    @Bind(R.id.rg_cancel)
    RadioGroup mRadioGroupCancel;
    /**
     * onCheckedChanged swaps these two layouts when the personal or company choice changes, so one
     * is visible and the other gone.
     */
    @Bind(R.id.personal_layout)
    LinearLayout mPersonalLayout;
    @Bind(R.id.company_layout)
    LinearLayout mCompanyLayout;
    @Bind(R.id.edit_zzb_id)
    EditText mEditZzbId;
    @Bind(R.id.edit_movie_hall)
    EditText mEditMovieHall;
    @Bind(R.id.edit_beizhu)
    EditText mEditBeizhu;
    /**
     * Root layout used as the anchor when the photo source popup is shown.
     */
    @Bind(R.id.substore_layout)
    LinearLayout mSubStoreLayout;

    /**
     * CHANNEL, BELONG and TYPE are passed as request codes to the picker activities.
     * onActivityResult compares them with resultCode, so a picker's extras are read when it
     * finishes with the matching value as its result code.
     */
    private static final int CHANNEL = 1; // 分销渠道
    public static final int BELONG = 2; // 所属总店
    /*BITMAP*/
    private static final int OUTPUT_X = 480;
    /**
     * Output size arguments handed to every crop request, for both camera and gallery sources.
     */
    private static final int OUTPUT_Y = 480;
    /**
     * Slot 1 (store cover) codes: the camera or gallery code starts the flow, and the result code
     * returns the cropped image. The twelve camera, gallery and result codes across the four slots
     * are all distinct, which is how onActivityResult knows both the step and the slot.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    /**
     * Slot 2 (business licence) codes.
     */
    private static final int CODE_GALLERY_REQUEST1 = 0xa01;
    private static final int CODE_CAMERA_REQUEST1 = 0xa10;
    private static final int CODE_RESULT_REQUEST1 = 0xa21;

    /**
     * Slot 3 (ID card front) codes.
     */
    private static final int CODE_GALLERY_REQUEST2 = 0xa02;
    private static final int CODE_CAMERA_REQUEST2 = 0xa11;
    private static final int CODE_RESULT_REQUEST2 = 0xa22;

    /**
     * Slot 4 (ID card back) codes.
     */
    private static final int CODE_GALLERY_REQUEST3 = 0xa03;
    private static final int CODE_CAMERA_REQUEST3 = 0xa12;
    private static final int CODE_RESULT_REQUEST3 = 0xa23;

    /**
     * Runtime permission request codes, one storage code and one camera code per slot, so
     * onRequestPermissionsResult can resume the exact capture that was waiting; all eight values
     * differ.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;//读取storage
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;//照相机权限

    private static final int STORAGE_PERMISSIONS_REQUEST_CODE1 = 0x41;//读取storage
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE1 = 0x31;//照相机权限

    private static final int STORAGE_PERMISSIONS_REQUEST_CODE2 = 0x42;//读取storage
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE2 = 0x32;//照相机权限

    private static final int STORAGE_PERMISSIONS_REQUEST_CODE3 = 0x43;//读取storage
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE3 = 0x33;//照相机权限
    /**
     * Charset used by getFromAssets to turn the asset bytes into text.
     */
    public static final String ENCODING = "UTF-8";
    /**
     * Request code for the store type picker, and the resultCode value that onActivityResult
     * treats as that picker's reply.
     */
    private static  int TYPE = 0; // 店铺类型

    /**
     * Shared by all four photo slots: imageUri is where the camera writes and cropImageUri is
     * where the crop lands. Only one capture can be in progress at a time, because a second would
     * overwrite these before the first result is read.
     */
    private Uri imageUri, cropImageUri;
    /**
     * Positions picked in the province and city dialogs, -1 until a province is chosen. The city
     * and county dialogs index areaList with them, and each dialog is opened only from the
     * previous one's click, so they are set in time.
     */
    private int province_index = -1;
    private int city_index = -1;
    private String province;
    private String city;
    private String county;

    /**
     * Region codes sent on save. They are filled from the loaded store and replaced by the
     * dialogs; empty strings are sent as they are when nothing has set them.
     */
    private String province_code = "";
    private String city_code = "";
    private String county_code = "";

    /**
     * Kept in fields so each item click listener can dismiss its own dialog.
     */
    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    private CountyDialog countyDialog;

    private PhotoGainPop photoGainPop;

    /**
     * Base64 text of the last cropped image for each slot. These are only passed to httpImage;
     * save sends the attachment ids below instead.
     */
    String store, licence, idcardface, idcardback; // 上传图片的base64
    /**
     * store_type_id and main_store_id are what save sends; they are first set from the loaded
     * store and then overwritten by the pickers.
     */
    String store_type_id, main_store_id, main_store_name, store_type_name;
    /**
     * Empty means no new image was uploaded for that slot during this edit, and save then leaves
     * that parameter out.
     */
    String store_cover = ""; // 展示图片上传后返回的attachment_id
    String licence_cover = ""; // 营业执照上传后返回的attachment_id
    String idcardface_cover = ""; // 身份证正面照上传后返回的attachment_id
    String idcardback_cover = ""; // 身份证背面照上传后返回的attachment_id
    /**
     * Channel ids of the store. They are sent to the channel picker as its preselection and posted
     * on save as the list's toString, for example "[3, 5]".
     */
    List<Integer> store_channel_id = new ArrayList<>();
    /**
     * 1 for company papers, 0 for personal. It is set by onCheckedChanged and chooses which paper
     * fields save sends.
     */
    int paper_type = 1; // 经营证件类型
    /**
     * 1 or 0 following the stock radio buttons; it stays at 1 until the loaded store or the user
     * changes it.
     */
    int is_purchase = 1;
    /**
     * 1 or 0 following the cancel radio buttons, with the same default.
     */
    int is_consume = 1;

    /**
     * Three-level list: each province holds its cities in getList(), and each city holds its
     * counties in its own getList().
     */
    private List<Area> areaList;

    /**
     * Fixed path in external storage that the camera writes to. Every slot reuses it, so each new
     * shot replaces the previous file.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Fixed crop output file, likewise reused by all slots.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");


    /**
     * Parses the area asset, creates the loading dialog shown during the requests below, registers
     * the radio listener and then loads the store. The listener is registered before httpGetStore,
     * so the setChecked calls made when the reply arrives run through onCheckedChanged and update
     * paper_type, is_consume, is_purchase and the visible layout.
     */
    @Override
    public void initView() {
        initToolbar();
        areaList = new ArrayList<>();
        try {
            // If the asset text cannot be parsed, the list stays empty and the area dialog has
            // nothing to show.
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mRadioGroupType.setOnCheckedChangeListener(this);
        mRadioGroupCancel.setOnCheckedChangeListener(this);
        mRadioGroupStock.setOnCheckedChangeListener(this);
        httpGetStore();
    }

    private void initToolbar() {
        mTvTitle.setText("编辑店铺");
    }

    /**
     * These three overrides only call the superclass; no form state is written to or read from the
     * bundle here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Reads a whole asset file into a String decoded with ENCODING. Any exception is printed and
     * the empty initial value is returned.
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        try {
            InputStream in = getResources().getAssets().open(fileName);
            //获取文件的字节数
            int lenght = in.available();
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[lenght];
            in.read(buffer);

            // The Apache helper decodes the bytes with the UTF-8 charset.
            Result = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_sub_store;
    }

    /**
     * Maps each radio button id to its field. Company shows the company layout and sets paper_type
     * to 1, personal shows the personal layout and sets it to 0, and the cancel and stock buttons
     * set is_consume and is_purchase to 1 or 0. Ids that match no case change nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_company:
                mCompanyLayout.setVisibility(View.VISIBLE);
                mPersonalLayout.setVisibility(View.GONE);
                paper_type = 1;
                break;
            case R.id.rb_personal:
                mCompanyLayout.setVisibility(View.GONE);
                mPersonalLayout.setVisibility(View.VISIBLE);
                paper_type = 0;
                break;
            case R.id.rb_allow_cancel:
                is_consume = 1;
                break;
            case R.id.rb_noallow_cancel:
                is_consume = 0;
                break;
            case R.id.rb_allow_stock:
                is_purchase = 1;
                break;
            case R.id.rb_noallow_stock:
                is_purchase = 0;
                break;
        }
    }

    @OnClick({R.id.tv_save, R.id.image_photo_substore, R.id.iamge_business_license,
            R.id.image_idcard_face, R.id.image_idcard_back, R.id.select_mainstore,
            R.id.store_type_layout, R.id.store_channel_layout, R.id.store_area_layout})
    public void click(View view) {
        // Save posts the form, the four image views open the photo popup with slot numbers 1 to 4,
        // and the three selector rows start their pickers with BELONG, TYPE or CHANNEL as request
        // codes. The area row opens the province dialog.
        switch (view.getId()) {
            case R.id.tv_save:
                httpEditSubStore();
                break;
            case R.id.image_photo_substore:
                showPhotoPop(1);
                break;
            case R.id.iamge_business_license:
                showPhotoPop(2);
                break;
            case R.id.image_idcard_face:
                showPhotoPop(3);
                break;
            case R.id.image_idcard_back:
                showPhotoPop(4);
                break;
            case R.id.select_mainstore:
                Intent intent2 = new Intent(this, SelectBelongMainStoreActivity.class);
                startActivityForResult(intent2, BELONG);
                break;
            case R.id.store_type_layout:
                Intent intent = new Intent(this, SelectShopTypeActivity.class);
                startActivityForResult(intent, TYPE);
                break;
            case R.id.store_channel_layout:
                Intent intent3 = new Intent(this, SelectShopChannelActivity.class);
                // The current ids go to the picker as "channel_ids". The cast holds because the
                // field starts as an ArrayList and is replaced only by getIntegerArrayListExtra,
                // which returns one.
                intent3.putIntegerArrayListExtra("channel_ids", (ArrayList<Integer>) store_channel_id);
                startActivityForResult(intent3, CHANNEL);
                break;
            case R.id.store_area_layout:
                showAreaDiaolog();
                break;
        }
    }

    /**
     * First step of the area chain. Choosing a province records its index, name and code, clears
     * city_code, county_code and the area text, then opens the city dialog, so a half-finished
     * choice leaves an empty area rather than the old one.
     */
    private void showAreaDiaolog() {
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province_index = position;
                province_code = areaList.get(position).getArea_code();
                city_code = "";
                county_code = "";
                mEditSubStoreArea.setText("");
                province = areaList.get(position).getArea();
                areaDialog.dismiss();
                showCityDialog();
            }
        });
        areaDialog.show();
    }

    /**
     * City dialog for the chosen province_index. A pick stores city_index, the code and the name
     * from areaList.get(province_index).getList(), then opens the county dialog.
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
     * Last step: the county is looked up through both saved indexes, and the area text is written
     * only here.
     */
    private void showCountyDialog() {
        countyDialog = new CountyDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                county_code = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea_code();
                county = areaList.get(province_index).getList().get(city_index).getList().get(position).getArea();
                // The three names are joined with no separator, e.g. province "A", city "B" and
                // county "C" give "ABC".
                mEditSubStoreArea.setText(province + city + county);
                countyDialog.dismiss();
            }
        }, province_index, city_index);
        countyDialog.show();
    }

    /**
     * Shows the source popup for one slot (1 store cover, 2 licence, 3 ID front, 4 ID back). The
     * camera choice asks the permission library for MANAGE_EXTERNAL_STORAGE and CAMERA, and the
     * album choice for MANAGE_EXTERNAL_STORAGE alone. When all are granted, the popup closes and
     * the slot number goes on to the matching runtime check below. Cancel, or a tap on the popup
     * layout, just closes it.
     */
    private void showPhotoPop(int what) {
        photoGainPop = new PhotoGainPop(this, getApplication(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        photoGainPop.dismissShow();
                        break;
                    case R.id.photo_camera:
                        XXPermissions.with(EditSubStoreActivity.this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .permission(Permission.CAMERA)
                                .interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // With a partial grant, all is false and nothing happens, so the
                                // popup stays open.
                                if (all) {
                                    photoGainPop.dismissShow();
                                    if (what == 1) {
                                        autoObtainCameraPermission(1);
                                    } else if (what == 2) {
                                        autoObtainCameraPermission(2);
                                    } else if (what == 3) {
                                        autoObtainCameraPermission(3);
                                    } else if (what == 4) {
                                        autoObtainCameraPermission(4);
                                    }
                                }
                            }
                        });
                        break;
                    case R.id.photo_album:
                        XXPermissions.with(EditSubStoreActivity.this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    photoGainPop.dismissShow();
                                    if (what == 1) {
                                        autoObtainStoragePermission(1);
                                    } else if (what == 2) {
                                        autoObtainStoragePermission(2);
                                    } else if (what == 3) {
                                        autoObtainStoragePermission(3);
                                    } else if (what == 4) {
                                        autoObtainStoragePermission(4);
                                    }
                                }
                            }
                        });
                        break;
                    case R.id.photo_layout:
                        photoGainPop.dismissShow();
                        break;
                }
            }
        });
        if (!photoGainPop.isShowing()) {
            photoGainPop.show(mSubStoreLayout);
        }
    }

    /**
     * Second permission gate for the camera. With CAMERA and READ_EXTERNAL_STORAGE both granted,
     * it starts the camera into imageUri with the slot's camera request code. Otherwise it asks
     * for both with the slot's camera permission code, and onRequestPermissionsResult picks up
     * from there. The four branches differ only in those codes.
     */
    private void autoObtainCameraPermission(int what) {
        if (what == 1) {
            if (ContextCompat.checkSelfPermission(EditSubStoreActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(EditSubStoreActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The camera needs mounted external storage because fileUri lives there.
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(fileUri);
                    // From Android 7.0 a file URI handed to another app is rejected, so the path
                    // is wrapped in a content URI from FileProvider. The authority string must
                    // match the provider declared in the manifest.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上，使用FileProvider获取Uri
                        imageUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                    }
                    PhotoUtils.takePicture(EditSubStoreActivity.this, imageUri, CODE_CAMERA_REQUEST);
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                }
            } else {
                // The toast only tells the user the permission was refused before; the request
                // below is made either way.
                if (ActivityCompat.shouldShowRequestPermissionRationale
                        (EditSubStoreActivity.this, Manifest.permission.CAMERA)) {
                    Toast.makeText(EditSubStoreActivity.this, "您已拒绝过一次", Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(
                        EditSubStoreActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        CAMERA_PERMISSIONS_REQUEST_CODE
                );
            }
        } else if (what == 2) {
            if (ContextCompat.checkSelfPermission(EditSubStoreActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(EditSubStoreActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(fileUri);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上，使用FileProvider获取Uri
                        imageUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                    }
                    PhotoUtils.takePicture(EditSubStoreActivity.this, imageUri, CODE_CAMERA_REQUEST1);
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale
                        (EditSubStoreActivity.this, Manifest.permission.CAMERA)) {
                    Toast.makeText(EditSubStoreActivity.this, "您已拒绝过一次", Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(
                        EditSubStoreActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        CAMERA_PERMISSIONS_REQUEST_CODE1
                );
            }
        } else if (what == 3) {
            if (ContextCompat.checkSelfPermission(EditSubStoreActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(EditSubStoreActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(fileUri);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上，使用FileProvider获取Uri
                        imageUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                    }
                    PhotoUtils.takePicture(EditSubStoreActivity.this, imageUri, CODE_CAMERA_REQUEST2);
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale
                        (EditSubStoreActivity.this, Manifest.permission.CAMERA)) {
                    Toast.makeText(EditSubStoreActivity.this, "您已拒绝过一次", Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(
                        EditSubStoreActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        CAMERA_PERMISSIONS_REQUEST_CODE2
                );
            }
        } else if (what == 4) {
            if (ContextCompat.checkSelfPermission(EditSubStoreActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(EditSubStoreActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(fileUri);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上，使用FileProvider获取Uri
                        imageUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                    }
                    PhotoUtils.takePicture(EditSubStoreActivity.this, imageUri, CODE_CAMERA_REQUEST3);
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale
                        (EditSubStoreActivity.this, Manifest.permission.CAMERA)) {
                    Toast.makeText(EditSubStoreActivity.this, "您已拒绝过一次", Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(
                        EditSubStoreActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        CAMERA_PERMISSIONS_REQUEST_CODE3
                );
            }
        }
    }

    /**
     * Storage gate for the gallery. It opens the picker with the slot's gallery request code when
     * READ_EXTERNAL_STORAGE is granted; otherwise it requests that permission with the slot's
     * storage permission code.
     */
    private void autoObtainStoragePermission(int what) {
        if (what == 1) {
            if (ContextCompat.checkSelfPermission(EditSubStoreActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(EditSubStoreActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                PhotoUtils.openPic(EditSubStoreActivity.this, CODE_GALLERY_REQUEST);
            }
        } else if (what == 2) {
            if (ContextCompat.checkSelfPermission(EditSubStoreActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(EditSubStoreActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSIONS_REQUEST_CODE1);
            } else {
                PhotoUtils.openPic(EditSubStoreActivity.this, CODE_GALLERY_REQUEST1);
            }
        } else if (what == 3) {
            if (ContextCompat.checkSelfPermission(EditSubStoreActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(EditSubStoreActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSIONS_REQUEST_CODE2);
            } else {
                PhotoUtils.openPic(EditSubStoreActivity.this, CODE_GALLERY_REQUEST2);
            }
        } else if (what == 4) {
            if (ContextCompat.checkSelfPermission(EditSubStoreActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(EditSubStoreActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSIONS_REQUEST_CODE3);
            } else {
                PhotoUtils.openPic(EditSubStoreActivity.this, CODE_GALLERY_REQUEST3);
            }
        }
    }

    /**
     * Resumes a capture after the system dialog. Each camera code repeats the camera launch of
     * autoObtainCameraPermission, and each storage code repeats the gallery launch, both with that
     * slot's request code. A refusal shows a toast and ends the flow.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only the first result is read; it is CAMERA, the first permission in the
                // request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上，使用FileProvider获取Uri
                            imageUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                        }
                        PhotoUtils.takePicture(EditSubStoreActivity.this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(EditSubStoreActivity.this, CODE_GALLERY_REQUEST);
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;

            case CAMERA_PERMISSIONS_REQUEST_CODE1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上，使用FileProvider获取Uri
                            imageUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                        }
                        PhotoUtils.takePicture(EditSubStoreActivity.this, imageUri, CODE_CAMERA_REQUEST1);
                    } else {
                        Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();
                }
                break;

            case STORAGE_PERMISSIONS_REQUEST_CODE1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(EditSubStoreActivity.this, CODE_GALLERY_REQUEST1);
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;

            case CAMERA_PERMISSIONS_REQUEST_CODE2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上，使用FileProvider获取Uri
                            imageUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                        }
                        PhotoUtils.takePicture(EditSubStoreActivity.this, imageUri, CODE_CAMERA_REQUEST2);
                    } else {
                        Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();
                }
                break;

            case STORAGE_PERMISSIONS_REQUEST_CODE2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(EditSubStoreActivity.this, CODE_GALLERY_REQUEST2);
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;

            case CAMERA_PERMISSIONS_REQUEST_CODE3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上，使用FileProvider获取Uri
                            imageUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", fileUri);
                        }
                        PhotoUtils.takePicture(EditSubStoreActivity.this, imageUri, CODE_CAMERA_REQUEST3);
                    } else {
                        Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();
                }
                break;

            case STORAGE_PERMISSIONS_REQUEST_CODE3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(EditSubStoreActivity.this, CODE_GALLERY_REQUEST3);
                } else {
                    Toast.makeText(EditSubStoreActivity.this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Handles two kinds of results. Picker replies are matched on resultCode against TYPE, CHANNEL
     * and BELONG. Photo steps are matched on requestCode when resultCode is RESULT_OK: camera or
     * gallery leads to a crop into fileCropUri, and the crop result is compressed, encoded and
     * uploaded for the slot its code belongs to.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == TYPE) {
            if (data != null) {
                store_type_id = data.getStringExtra("store_type_id");
                store_type_name = data.getStringExtra("store_type_name");
                // Type "100" shows the zzb and movie hall inputs with their divider views. Any
                // other type hides them, and save then leaves those two fields out.
                if (store_type_id.equals("100")) {
                    mZzblayout.setVisibility(View.VISIBLE);
                    mMovieHallLayout.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                } else {
                    mZzblayout.setVisibility(View.GONE);
                    mMovieHallLayout.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                }
                mTvStoreType.setText(store_type_name);
            }
        } else if (resultCode == CHANNEL) {
            store_channel_id = data.getIntegerArrayListExtra("store_channel_id");
            ArrayList<String> store_channel = data.getStringArrayListExtra("store_channel");
            // The list's toString with its brackets stripped, e.g. ["Mall", "Cinema"] becomes
            // "Mall, Cinema".
            mTvStoreChannel.setText(store_channel.toString().replaceAll("\\[|\\]", ""));
        } else if (resultCode == BELONG) {
            main_store_id = data.getStringExtra("main_store_id");
            main_store_name = data.getStringExtra("main_store_name");
            mTvBelongMainStore.setText(main_store_name);
        }
        // Photo steps go on only with RESULT_OK, so backing out of the camera, gallery or crop
        // screen leaves the slot's image and attachment id as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The shot in imageUri is cropped into cropImageUri. Camera crops pass 10 and
                    // 7 where gallery crops pass 1 and 1, with OUTPUT_X and OUTPUT_Y as the size.
                    PhotoUtils.cropImageUri(EditSubStoreActivity.this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // PhotoUtils.getPath turns the picked content URI into a file path. From
                        // Android 7.0 that path is wrapped again through FileProvider before the
                        // crop app reads it.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上,使用FileProvider获取Uri
                            newUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(EditSubStoreActivity.this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } else {
                        Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CODE_RESULT_REQUEST:
                    // Reads the cropped file back; if it does not decode, the slot is left as it
                    // was. Otherwise BitmapUtil.comp compresses the bitmap, it is passed with the
                    // slot's ImageView to MyBitMapUtil.resultBitmap, and the returned bytes are
                    // Base64-encoded and uploaded as type 1.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        bitmap = BitmapUtil.comp(bitmap);
                        store = new String(Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(bitmap, mImagePhotoSubStore, this)));
                        httpImage(store, 1);
                    }
                    break;

                // Slots 2 to 4 repeat the same three steps with their own codes, ImageViews,
                // Base64 fields and upload types 2, 3 and 4.
                case CODE_CAMERA_REQUEST1:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(EditSubStoreActivity.this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST1);
                    break;
                case CODE_GALLERY_REQUEST1:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上,使用FileProvider获取Uri
                            newUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(EditSubStoreActivity.this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST1);
                    } else {
                        Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CODE_RESULT_REQUEST1:
                    Bitmap bitmap1 = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap1 != null) {
                        bitmap1 = BitmapUtil.comp(bitmap1);
                        licence = new String(Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(bitmap1, mImageBussinessLicense, this)));
                        httpImage(licence, 2);
                    }
                    break;

                case CODE_CAMERA_REQUEST2:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(EditSubStoreActivity.this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST2);
                    break;
                case CODE_GALLERY_REQUEST2:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上,使用FileProvider获取Uri
                            newUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(EditSubStoreActivity.this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST2);
                    } else {
                        Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CODE_RESULT_REQUEST2:
                    Bitmap bitmap2 = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap2 != null) {
                        bitmap2 = BitmapUtil.comp(bitmap2);
                        idcardface = new String(Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(bitmap2, mImageIdCardFace, this)));
                        httpImage(idcardface, 3);
                    }
                    break;

                case CODE_CAMERA_REQUEST3:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(EditSubStoreActivity.this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST3);
                    break;
                case CODE_GALLERY_REQUEST3:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {            //如果在Android7.0以上,使用FileProvider获取Uri
                            newUri = FileProvider.getUriForFile(EditSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(EditSubStoreActivity.this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST3);
                    } else {
                        Toast.makeText(EditSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CODE_RESULT_REQUEST3:
                    Bitmap bitmap3 = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap3 != null) {
                        bitmap3 = BitmapUtil.comp(bitmap3);
                        idcardback = new String(Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(bitmap3, mImageIdCardBack, this)));
                        httpImage(idcardback, 4);
                    }
                    break;
            }
        }
    }

    /**
     * Sets a bitmap on the store cover view alone.
     */
    private void showImages(Bitmap bitmap) {
        mImagePhotoSubStore.setImageBitmap(bitmap);
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED, so read-only or removed storage counts as no SD
        // card.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Loads the store being edited. It posts is_save "0" with the sub-store and main store ids
     * from the launching intent, then fills the form fields from the reply. Without a network
     * connection it shows a toast and the form stays empty.
     */
    private void httpGetStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // "0" reads the record; httpEditSubStore sends "1" to the same endpoint to write it.
        params.put("is_save", "0");
        params.put("store_id", getIntent().getStringExtra("sub_store_id"));
        params.put("parent_platid", getIntent().getStringExtra("main_store_id"));


        loadingDialog.show();

        OkGoUtils.OkGoPost(HttpInterface.UPDATE_SUB_STORE, this, params, this, loadingDialog,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            Gson gson = new Gson();
                            // A parse failure or a missing part of the reply is caught at the end,
                            // and the fields after that point stay unfilled.
                            GetSubStoreBean bean = gson.fromJson(s, GetSubStoreBean.class);

                            // 从网络请求并设置封面
                            String cover = bean.getResponse().getCover();
                            // Image URLs are loaded with Glide only when they are not empty. The
                            // server image is shown, but no attachment id is taken from it, so
                            // store_cover stays empty unless the user uploads a new image.
                            if (!"".equals(cover)) {
                                Glide.with(EditSubStoreActivity.this).load(cover).into(mImagePhotoSubStore);
                            }

                            // 设置店铺名称
                            String title = bean.getResponse().getTitle();
                            mEditSubStoreName.setText(title);

                            // 设置店铺类型
                            store_type_id = String.valueOf(bean.getResponse().getCategory());
                            // StoreType turns the numeric category back into a display name;
                            // store_type_id keeps the number for save.
                            mTvStoreType.setText(StoreType.getStoreType(Integer.parseInt(store_type_id)));
                            // For type "100" the zzb and cinema hall values are also filled in.
                            if (store_type_id.equals("100")) {
                                mZzblayout.setVisibility(View.VISIBLE);
                                mMovieHallLayout.setVisibility(View.VISIBLE);

                                String zzb = String.valueOf(bean.getResponse().getZzb());
                                mEditZzbId.setText(zzb);

                                String cinema_halls = String.valueOf(bean.getResponse().getCinema_halls());
                                mEditMovieHall.setText(cinema_halls);
                            } else {
                                mZzblayout.setVisibility(View.GONE);
                                mMovieHallLayout.setVisibility(View.GONE);
                            }

                            // 设置分销渠道
                            List<GetSubStoreBean.ResponseBean.ChannelIdsBean> channel_ids = bean.getResponse().getChannel_ids();
                            // Joins the channel titles with commas and no trailing comma, e.g.
                            // titles "A" and "B" give "A,B", while collecting each id into
                            // store_channel_id.
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i <  channel_ids.size(); i++) {
                                if (i ==  channel_ids.size() - 1) {
                                    sb.append(channel_ids.get(i).getTitle());
                                } else {
                                    sb.append(channel_ids.get(i).getTitle() + ",");
                                }

                                // Appends to the field's list, which starts empty here because the
                                // store is loaded once, from initView.
                                store_channel_id.add(channel_ids.get(i).getId());
                            }
                            mTvStoreChannel.setText(sb.toString());

                            // 设置地区
                            String area = bean.getResponse().getArea();
                            mEditSubStoreArea.setText(area);

                            // The codes are kept as strings for save. The area text is the
                            // server's own string, and the dialog indexes stay -1 until the user
                            // reopens the dialogs.
                            province_code = String.valueOf(bean.getResponse().getProvince());
                            city_code = String.valueOf(bean.getResponse().getCity());
                            county_code = String.valueOf(bean.getResponse().getDistrict());

                            // 设置详细地址
                            String address = bean.getResponse().getAddress();
                            mEditSubStoreDetail.setText(address);

                            // 设置证件类型
                            int paper_type = bean.getResponse().getPaper_type();
                            if (paper_type == 0) { // 个人证件
                                // setChecked on a button inside a RadioGroup fires the group's
                                // listener, which switches the visible layout and sets the field.
                                // A paper_type other than 0 or 1 checks nothing, and the field
                                // keeps its default of 1.
                                mRbPerson.setChecked(true);
                                mRbCompany.setChecked(false);

                                // 设置身份证号码
                                String id_card = bean.getResponse().getId_card();
                                mEditIdCard.setText(id_card);

                                // 设置身份证照片
                                String cert_idcard_back = bean.getResponse().getCert_idcard_back();
                                String cert_idcard_front = bean.getResponse().getCert_idcard_front();
                                if (!"".equals(cert_idcard_back)) {
                                    Glide.with(EditSubStoreActivity.this).load(cert_idcard_back).into(mImageIdCardBack);
                                }
                                if (!"".equals(cert_idcard_front)) {
                                    Glide.with(EditSubStoreActivity.this).load(cert_idcard_front).into(mImageIdCardFace);
                                }

                            } else if (paper_type == 1) { // 单位证件
                                mRbPerson.setChecked(false);
                                mRbCompany.setChecked(true);

                                // 设置单位名称
                                String company = bean.getResponse().getCompany();
                                mEditCompanyName.setText(company);

                                // 设置纳税人识别号
                                String taxpayer_number = bean.getResponse().getTaxpayer_number();
                                mEditTaxperNum.setText(taxpayer_number);

                                // 设置营业执照
                                String licence = bean.getResponse().getLicence();
                                if (!"".equals(licence)) {
                                    Glide.with(EditSubStoreActivity.this).load(licence).into(mImageBussinessLicense);
                                }
                            }

                            // 设置是否允许核销
                            int is_consume_enable = bean.getResponse().getIs_consume_enable();
                            // Same pattern: checking a button runs onCheckedChanged, which sets
                            // is_consume; is_purchase follows below in the same way.
                            if (is_consume_enable == 0) {
                                mRbNoCancel.setChecked(true);
                                mRbCancel.setChecked(false);
                            } else if (is_consume_enable == 1) {
                                mRbCancel.setChecked(true);
                                mRbNoCancel.setChecked(false);
                            }

                            // 设置是否允许进货
                            int is_purchase_enable = bean.getResponse().getIs_purchase_enable();
                            if (is_purchase_enable == 0) {
                                mRbStock.setChecked(false);
                                mRbNoStock.setChecked(true);
                            } else if (is_purchase_enable == 1) {
                                mRbStock.setChecked(true);
                                mRbNoStock.setChecked(false);
                            }

                            // 所属总店
                            main_store_id = String.valueOf(bean.getResponse().getParent_platid());
                            String parent_title = bean.getResponse().getParent_title();
                            mTvBelongMainStore.setText(parent_title);

                            // 备注
                            mEditBeizhu.setText(bean.getResponse().getRemark());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Posts the whole form with is_save "1". Text fields are trimmed, image ids are sent only when
     * an upload in this session set them, and the paper fields sent depend on paper_type. On
     * success it shows a toast, posts a StoreEvent and finishes.
     */
    private void httpEditSubStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("store_id", getIntent().getStringExtra("sub_store_id"));
        params.put("is_save", "1");
        params.put("title", mEditSubStoreName.getText().toString().trim());
        // Left out when empty, as with the other image ids below.
        if (!"".equals(store_cover))
            params.put("cover", store_cover);
        params.put("category", store_type_id);
        // ArrayList toString, e.g. ids 3 and 5 are sent as "[3, 5]".
        params.put("channel_ids", store_channel_id.toString());
        // Calling equals on the literal also gives false for a null store_type_id, instead of
        // throwing.
        if ("100".equals(store_type_id)) {
            params.put("zzb", mEditZzbId.getText().toString().trim());
            params.put("cinema_halls", mEditMovieHall.getText().toString().trim());
        }
        // Codes go as stored, which can be empty strings when the area chain stopped after a
        // province was picked.
        params.put("province", province_code);
        params.put("city", city_code);
        params.put("district", county_code);
        params.put("address", mEditSubStoreDetail.getText().toString().trim());
        // Company papers send the company name, taxpayer number and licence id; personal papers
        // send the ID number and both ID image ids.
        params.put("paper_type", paper_type);
        if (paper_type == 1) {
            params.put("company", mEditCompanyName.getText().toString().trim());
            params.put("taxpayer_number", mEditTaxperNum.getText().toString().trim());
            if (!"".equals(licence_cover)) {
                params.put("licence", licence_cover);
            }
        } else if (paper_type == 0) {
            params.put("id_card", mEditIdCard.getText().toString().trim());
            if (!"".equals(idcardface_cover)) {
                params.put("cert_idcard_front", idcardface_cover);
            }
            if (!"".equals(idcardback_cover)) {
                params.put("cert_idcard_back", idcardback_cover);
            }
        }
        // These are 1 or 0, taken from the radio listener.
        params.put("is_purchase_enable", is_purchase);
        params.put("is_consume_enable", is_consume);
        // A main_store_id of "0" leaves parent_platid out of the request.
        if (!"0".equals(main_store_id))
            params.put("parent_platid", main_store_id);
        params.put("remark", mEditBeizhu.getText().toString().trim());

        loadingDialog.show();

        OkGoUtils.OkGoPost(HttpInterface.UPDATE_SUB_STORE, this, params, this, loadingDialog,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShortToast(EditSubStoreActivity.this,"修改成功");
                        // Lets screens listening on EventBus know a store was updated before this
                        // screen closes.
                        EventBus.getDefault().post(new StoreEvent("2", "update"));
                        finish();
                    }
                }
        );
    }

    /**
     * Uploads one Base64 image and, on success, stores the returned attachment id in the field for
     * its slot: 1 store cover, 2 licence, 3 ID front, 4 ID back. Until this reply arrives the
     * slot's field keeps its old value, so a save tapped earlier goes out without the new image.
     */
    private void httpImage(String file, int type) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("file", file);
        // The image goes as a form parameter of Base64 text, tagged with type "image".
        params.put("type", "image");

        loadingDialog.show();

        OkGoUtils.OkGoPost(HttpInterface.UPLOAD_FILE, this, params, this, loadingDialog,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            Gson gson = new Gson();
                            UploadFileBean bean = gson.fromJson(s, UploadFileBean.class);

                            // A code of 0 shows the server's message, and the id below is still
                            // read.
                            if (bean.getCode() == 0) {
                                ToastUtils.showShortToast(EditSubStoreActivity.this, bean.getMsg());
                            }

                            // A missing response object throws here and is caught, which leaves
                            // the slot's id unchanged.
                            String attachment_id = bean.getResponse().getAttachment_id();
                            bean.getResponse().getUrl();

                            // The slot number picks the field; values outside 1 to 4 change
                            // nothing.
                            if (type == 1) {
                                store_cover = attachment_id;
                            } else if (type == 2) {
                                licence_cover = attachment_id;
                            } else if (type == 3) {
                                idcardface_cover = attachment_id;
                            } else if (type == 4) {
                                idcardback_cover = attachment_id;
                            }

                        } catch (Exception e) {
                            // Errors are printed only; the user is not told that the attachment id
                            // was not stored.
                            e.printStackTrace();
                        }
                    }
                }
        );
    }


}
