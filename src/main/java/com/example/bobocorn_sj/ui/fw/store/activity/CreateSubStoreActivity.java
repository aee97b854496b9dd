/*
 * Collects the form for a new sub-store and posts it to the CREATE_SUB_STORE endpoint. Addresses
 * come from three chained dialogs (province, city, county) over a list parsed from the areas.txt
 * asset. The chain runs once for the shop address and once for the main-account address. Each of
 * the four images (cover, business licence, ID card front and back) goes through permission
 * checks, then camera or gallery, then a crop into a shared file, then a Base64 upload whose
 * returned attachment id is kept in a field. Pickers for type, channel and parent store report
 * back through onActivityResult. Save reads every collected id and field at once, so an image's id
 * is only sent if its upload has already answered.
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
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;
import com.example.bobocorn_sj.ui.fw.store.bean.UploadFileBean;
import com.example.bobocorn_sj.ui.fw.store.widget.AreaDialog;
import com.example.bobocorn_sj.ui.fw.store.widget.CityDialog;
import com.example.bobocorn_sj.ui.fw.store.widget.CountyDialog;
import com.example.bobocorn_sj.utils.BitmapUtil;
import com.example.bobocorn_sj.utils.JsonUtil;
import com.example.bobocorn_sj.utils.MyBitMapUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.PhotoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;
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
import org.json.JSONObject;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 新建子商铺
 */

public class CreateSubStoreActivity extends BaseSwipebackActivity implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "CreateSubStoreActivity";
    //启动activty时的参数tag
    private static final int CHANNEL = 0x01;
    /**
     * Request code for the parent-store screen. onActivityResult matches this value against the
     * result code, not the request code, to read main_store_id and main_store_name. It must stay
     * different from CHANNEL (1) and TYPE (0), or two picker branches would collide.
     */
    public static final int BELONG = 0x02;
    /**
     * This private static field has no initializer and no assignment anywhere in the class, so it
     * keeps 0. The store-type screen is started with request code 0, and a result code of 0
     * selects the store-type branch in onActivityResult.
     */
    private static int TYPE;
    //从相册获取图片的请求码
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    //启动相机拍照的请求码
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    //裁剪图片结果的请求码
    private static final int CODE_RESULT_REQUEST = 0xa2;

    //从相册获取图片的请求码  营业照
    private static final int CODE_GALLERY_REQUEST1 = 0xa01;
    //启动相机拍照的请求码  营业照
    private static final int CODE_CAMERA_REQUEST1 = 0xa10;
    //裁剪图片结果的请求码  营业照
    private static final int CODE_RESULT_REQUEST1 = 0xa21;

    //从相册获取图片的请求码  身份证正面
    private static final int CODE_GALLERY_REQUEST2 = 0xa02;
    //启动相机拍照的请求码  身份证正面
    private static final int CODE_CAMERA_REQUEST2 = 0xa11;
    //裁剪图片结果的请求码  身份证正面
    private static final int CODE_RESULT_REQUEST2 = 0xa22;


    //从相册获取图片的请求码  身份证反面
    private static final int CODE_GALLERY_REQUEST3 = 0xa03;
    //启动相机拍照的请求码  身份证反面
    private static final int CODE_CAMERA_REQUEST3 = 0xa12;
    //裁剪图片结果的请求码  身份证反面
    private static final int CODE_RESULT_REQUEST3 = 0xa23;

    /**
     * Every slot crops to a 480 by 480 output, but the aspect ratio passed with it differs.
     * Gallery picks ask the cropper for 1:1, and camera shots ask for 10:7, both fitted into this
     * same 480x480 output.
     */
    private static final int OUTPUT_X = 480;//裁剪大小
    private static final int OUTPUT_Y = 480;//裁剪大小
    //相机请求码  封面
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    //权限请求码  封面
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    //相机请求码  营业执照
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE1 = 0x31;
    //权限请求码  营业执照
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE1 = 0x41;

    //相机请求码  身份证正面
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE2 = 0x32;
    //权限请求码  身份证正面
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE2 = 0x42;

    //相机请求码  身份证反面
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE3 = 0x33;
    //权限请求码  身份证反面
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE3 = 0x43;

    /**
     * Charset that getFromAssets uses to turn the raw bytes of areas.txt into text before the JSON
     * parse.
     */
    public static final String ENCODING = "UTF-8";//默认编码格式

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.edit_substore_name)
    EditText mEditSubStoreName;
    @Bind(R.id.edit_substore_area)
    TextView mEditSubStoreArea;
    @Bind(R.id.edit_substore_detail)
    EditText mEditSubStoreDetail;
    @Bind(R.id.tv_store_channel)
    TextView mTvStoreChannel;
    @Bind(R.id.tv_store_type)
    TextView mTvStoreType;
    /**
     * Target view for the business-licence slot (type 2). The crop result is handed to
     * MyBitMapUtil.resultBitmap together with this view.
     */
    @Bind(R.id.iamge_business_license)
    ImageView mImageBussinessLicense;
    /**
     * Target view for the ID-card front slot (type 3), passed to MyBitMapUtil.resultBitmap with
     * the cropped bitmap.
     */
    @Bind(R.id.image_idcard_face)
    ImageView mImageIdCardFace;
    /**
     * Target view for the ID-card back slot (type 4), passed to MyBitMapUtil.resultBitmap with the
     * cropped bitmap.
     */
    @Bind(R.id.image_idcard_back)
    ImageView mImageIdCardBack;
    @Bind(R.id.radioGroup_type)
    RadioGroup mRadioGroupType;
    /**
     * Shown while paper_type is 1. Its inputs (company name, taxpayer number, licence) are only
     * posted in that case.
     */
    @Bind(R.id.company_layout)
    LinearLayout mCompanyLayout;
    /**
     * Shown while paper_type is 0. Its inputs (ID number, both ID images) are only posted in that
     * case.
     */
    @Bind(R.id.personal_layout)
    LinearLayout mPersonalLayout;

    @Bind(R.id.tv_belong_mainstore)
    TextView mTvBelongMainStore;
    @Bind(R.id.radioGroup_cancel)
    RadioGroup mRadioGroupCancel;
    @Bind(R.id.radioGroup_stock)
    RadioGroup mRadioGroupStock;
    /**
     * Target view for the cover slot (type 1). Tapping it opens the photo popup for slot 1.
     */
    @Bind(R.id.image_photo_substore)
    ImageView mImagePhotoSubStore;
    /**
     * Root layout used as the anchor when the photo popup is shown.
     */
    @Bind(R.id.substore_layout)
    LinearLayout mSubStoreLayout;
    /**
     * Displays the main-account address built by the second run of the address dialogs. Tapping it
     * starts that run.
     */
    @Bind(R.id.edit_area_main)
    TextView mEditAreaMain;
    @Bind(R.id.edit_detail_area)
    EditText mEditDetailAreaMain;
    @Bind(R.id.edit_qq)
    EditText mEditQQ;
    @Bind(R.id.edit_movie_hall)
    EditText mEditMovieHall;
    @Bind(R.id.edit_zzb_id)
    EditText mEditZzbId;
    /**
     * Shown only when the chosen store type id is "100"; only then is its zzb value posted.
     */
    @Bind(R.id.zzb_layout)
    RelativeLayout mZzblayout;
    /**
     * This divider and view1 are shown and hidden together with the zzb and cinema-hall rows.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.movie_hall_layout)
    RelativeLayout mMovieHallLayout;
    @Bind(R.id.edit_beizhu)
    EditText mEditBeizhu;
    @Bind(R.id.edit_photonum)
    EditText mEditPhotoNum;
    @Bind(R.id.edit_name)
    EditText mEditName;
    @Bind(R.id.edit_wechat)
    EditText mEditWechat;
    @Bind(R.id.edit_email)
    EditText mEditEmail;
    @Bind(R.id.edit_company_name)
    EditText mEditCompanyName;
    @Bind(R.id.edit_taxper_num)
    EditText mEditTaxperNum;
    @Bind(R.id.edit_card_id)
    EditText mEditIdCard;
    @Bind(R.id.edit_login_name)
    EditText mEditLoginName;

    /**
     * Each Area is a province whose getList() gives its cities, and each city's getList() gives
     * its counties. A county is therefore reached as
     * areaList.get(p).getList().get(c).getList().get(k).
     */
    private List<Area> areaList;
    private AreaDialog areaDialog;
    /**
     * Set by the province dialog and read by the city and county dialogs. It is shared by both
     * address flows, so each flow must run province, city, county in order. It is -1 until the
     * first province pick.
     */
    private int province_index = -1;//选择省的角标
    /**
     * Set by the city dialog and read by the county dialog to reach the county list. It is -1
     * until a city is picked.
     */
    private int city_index = -1;//选择市的角标
    private CityDialog cityDialog;
    private String province;
    private String city;
    private CountyDialog countyDialog;
    private String county;
    /**
     * The three shop-address codes start empty. Any level not yet picked is posted as an empty
     * string.
     */
    private String province_code = "";
    private String city_code = "";
    private String county_code = "";

    private String province_main;
    private String city_main;
    private String county_main;
    /**
     * The main-account address codes follow the same rules as the shop codes, but are posted as
     * user_province, user_city and user_district.
     */
    private String province_code_main = "";
    private String city_code_main = "";
    private String county_code_main = "";

    /**
     * Rebuilt on every showPhotoPop call. The click handler reads this field to dismiss whichever
     * popup is current.
     */
    private PhotoGainPop photoGainPop;

    //图片上传
    String store;
    /**
     * Base64 text of the last cropped image for each slot. It is sent only to the upload call, not
     * to the create call.
     */
    String licence;
    String idcardface;
    String idcardback;
    /**
     * Attachment ids returned by the upload endpoint for each slot. They stay empty until an
     * upload answers, and these are what httpCreateSubStore posts.
     */
    String store_cover = "";
    String licence_cover = "";
    String idcardface_cover = "";
    String idcardback_cover = "";
    //节点传递获取的参数
    String store_type_id = "";
    /**
     * Label shown in mTvStoreType. store_type_id above starts as "" so the "100" comparison at
     * save time works before any type is picked.
     */
    String store_type_name;
    /**
     * Parent store id from the parent picker. httpCreateSubStore leaves out parent_platid only
     * when this equals "0".
     */
    String main_store_id;
    String main_store_name;
    /**
     * Channel ids from the channel screen, replaced as a whole on return. They are posted via
     * List.toString, so ids 3 and 7 become the text "[3, 7]".
     */
    List<Integer> store_channel_id = new ArrayList<>();//商铺渠道
    /**
     * Defaults match the first choice of each radio pair (company, purchase allowed, trade
     * allowed). onCheckedChanged flips them to 0 or back to 1.
     */
    int paper_type = 1;//企业
    int is_purchase = 1;//允许采购
    int is_consume = 1;//允许交易      上面是默认值

    /**
     * Output URI given to the camera. It points at fileUri and is a FileProvider content URI on
     * API 24 and above. It is read again when the camera result arrives so the crop can start from
     * the same file.
     */
    private Uri imageUri;
    /**
     * Set to fileCropUri just before every crop is launched, then read when the crop result
     * returns to decode the bitmap.
     */
    private Uri cropImageUri;
    //照片路径、裁剪后路径
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");//原始图片
    /**
     * photo.jpg and crop_photo.jpg sit at fixed paths under the external storage root and are
     * shared by all four slots. Each capture overwrites the first file and each crop overwrites
     * the second, so only one image can be in progress at a time.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");//裁剪后图片

    public AMapLocationClient mLocationClient = null;
    //定位成功后把地址填入店铺详细地址
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only a fix with error code 0 fills the shop's detail address. A null location or any
            // other error code leaves the typed text untouched.
            if (location != null && location.getErrorCode() == 0) {
                mEditSubStoreDetail.setText(location.getAddress());
            }
        }
    };

    /**
     * 初始化
     */
    @Override
    public void initView() {
        initToolbar();

        // The empty list is assigned first so areaList is never null. If parsing below throws
        // JSONException, the dialogs receive this empty list.
        areaList = new ArrayList<>();
        try {
            // getFromAssets returns an empty string when the asset cannot be read, and that string
            // is then handed to JsonUtil.toList.
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One loading dialog is shown before each request and handed to OkGoUtils.OkGoPost along
        // with the callback.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // One listener serves all three radio groups. onCheckedChanged tells them apart by the
        // checked button id alone, so these ids must be unique across groups.
        mRadioGroupType.setOnCheckedChangeListener(this);
        mRadioGroupCancel.setOnCheckedChangeListener(this);
        mRadioGroupStock.setOnCheckedChangeListener(this);

        ToastUtils.showLongToast(this, "新增电影院、私人影吧门店账户，请联系示例影业客户经理！");
    }


    private void initToolbar() {
        mTvTitle.setText("新建店铺");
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

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Worked case: choosing rb_personal hides the company block, shows the personal block and
        // sets paper_type to 0. httpCreateSubStore then sends id_card and the two ID-image ids
        // instead of company, taxpayer_number and licence.
        switch (checkedId) {
            case R.id.rb_company:
                mCompanyLayout.setVisibility(View.VISIBLE);
                mPersonalLayout.setVisibility(View.GONE);
                paper_type = 1;//企业
                break;
            case R.id.rb_personal:
                mCompanyLayout.setVisibility(View.GONE);
                mPersonalLayout.setVisibility(View.VISIBLE);
                paper_type = 0;//个人
                break;
            case R.id.rb_allow_stock:
                is_purchase = 1;//允许采购
                break;
            case R.id.rb_allow_cancel:
                is_consume = 1;//允许交易
                break;
            case R.id.rb_noallow_stock:
                is_purchase = 0;//不允许采购
                break;
            case R.id.rb_noallow_cancel:
                is_consume = 0;//不允许交易
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_sub_store;
    }

    /**
     * 所有按钮点击事件的集合处
     */
    @OnClick({R.id.edit_substore_area, R.id.image_photo_substore,
            R.id.store_type_layout, R.id.iamge_business_license, R.id.image_idcard_face,
            R.id.image_idcard_back, R.id.edit_area_main, R.id.select_mainstore, R.id.tv_save, R.id.store_channel_layout})
    public void click(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.edit_substore_area:
                // Argument 1 makes the whole province, city, county chain write into the
                // shop-address fields. The main-address tap further down passes 2.
                showAreaDiaolog(1);
                break;
            case R.id.store_channel_layout:
                intent = new Intent(this, SelectShopChannelActivity.class);
                // Passes the current selection under channel_ids. The cast holds because
                // store_channel_id is created as an ArrayList and is later replaced by the
                // ArrayList from getIntegerArrayListExtra.
                intent.putIntegerArrayListExtra("channel_ids", (ArrayList<Integer>) store_channel_id);
                startActivityForResult(intent, CHANNEL);

                break;
            case R.id.store_type_layout:
                intent = new Intent(this, SelectShopTypeActivity.class);
                // TYPE is 0 here, so the returned result code that onActivityResult matches is
                // also 0.
                startActivityForResult(intent, TYPE);
                break;
            case R.id.select_mainstore:
                intent = new Intent(this, SelectBelongMainStoreActivity.class);
                startActivityForResult(intent, BELONG);
                break;
            case R.id.image_photo_substore:
                // The slot number (1 cover, 2 licence, 3 ID front, 4 ID back) is carried through
                // the popup and permission callbacks. It picks the request codes that route the
                // final image back to the right slot.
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
            case R.id.edit_area_main:
                showAreaDiaolog(2);
                break;
            case R.id.tv_save:
                // Save posts whatever is currently collected; no field is checked for completeness
                // before the request.
                httpCreateSubStore();
                break;
        }
    }

    //=========================================地址选择====================================
    /**
     * 省
     * Area:省
     * <p>
     * ListBean：市
     * <p>
     * city：县
     * 1是店铺地址，2是主账户地址
     */
    private void showAreaDiaolog(final int what) {
        // A fresh dialog is built per call. Its listener captures what, so the same three dialog
        // classes drive both address targets.
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province_index = position;
                if (what == 1) {//选择店铺地址
                    // Picking a province clears the city and county codes and the shown text.
                    // Until the chain finishes, no county from an earlier province can be sent
                    // with the new province code.
                    province_code = areaList.get(position).getArea_code();
                    city_code = "";
                    county_code = "";
                    mEditSubStoreArea.setText("");
                    province = areaList.get(position).getArea();
                    areaDialog.dismiss();
                    // The province dialog closes before the city dialog opens, and what passes
                    // along unchanged to keep the same target.
                    showCityDialog(1);
                } else if (what == 2) {//选择主账户地址
                    province_code_main = areaList.get(position).getArea_code();
                    city_code_main = "";
                    county_code_main = "";
                    mEditAreaMain.setText("");
                    province_main = areaList.get(position).getArea();
                    areaDialog.dismiss();

                    showCityDialog(2);
                }

            }
        });
        areaDialog.show();

    }

    /**
     * 选择市 1是选择店铺地址，2是选择主账户地址
     */

    private void showCityDialog(final int what) {
        // province_index is passed so the dialog lists that province's cities. The listener reads
        // the same index to look up the chosen city.
        cityDialog = new CityDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city_index = position;
                if (what == 1) {
                    // The city is resolved through the shared province_index, which was set just
                    // before this dialog opened.
                    city_code = areaList.get(province_index).getList().get(position).getArea_code();
                    city = areaList.get(province_index).getList().get(position).getArea();
                    cityDialog.dismiss();

                    showCountyDialog(1);
                } else if (what == 2) {
                    city_code_main = areaList.get(province_index).getList().get(position).getArea_code();
                    city_main = areaList.get(province_index).getList().get(position).getArea();
                    cityDialog.dismiss();

                    showCountyDialog(2);
                }
            }
        }, province_index);
        cityDialog.show();

    }

    /**
     * show选择县
     */
    private void showCountyDialog(final int what) {
        countyDialog = new CountyDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (what == 1) {
                    // The county is resolved through both stored indices. Picking province 2, city
                    // 0, county 5 reads areaList.get(2).getList().get(0).getList().get(5).
                    county_code = areaList.get(province_index)
                            .getList().get(city_index).getList().get(position).getArea_code();
                    county = areaList.get(province_index)
                            .getList().get(city_index).getList().get(position).getArea();
                    // Names are joined with no separator. Province "A", city "B" and county "C"
                    // show as "ABC". Only the codes are posted, not this text.
                    mEditSubStoreArea.setText(province + city + county);
                } else if (what == 2) {
                    county_code_main = areaList.get(province_index)
                            .getList().get(city_index).getList().get(position).getArea_code();
                    county_main = areaList.get(province_index)
                            .getList().get(city_index).getList().get(position).getArea();
                    mEditAreaMain.setText(province_main + city_main + county_main);
                }
                countyDialog.dismiss();
            }
        }, province_index, city_index);
        countyDialog.show();


    }


//======================================图片选取和裁剪===================== ==========================================================

    /**
     * 类型
     * 1，封面；2，营业执照；3，身份证正面；4，身份证反面
     */
    private void showPhotoPop(final int what) {
        // A new popup is built on each call. Its click handler captures what so every path
        // continues for the tapped slot.
        photoGainPop = new PhotoGainPop(this, getApplication(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.photo_layout:
                        photoGainPop.dismissShow();
                        break;
                    case R.id.photo_album:
                        // The gallery path first asks XXPermissions for MANAGE_EXTERNAL_STORAGE
                        // through PermissionInterceptor. Only when everything is granted does the
                        // popup close and autoObtainStoragePermission run its own
                        // READ_EXTERNAL_STORAGE check.
                        XXPermissions.with(CreateSubStoreActivity.this)
                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // When only part of the request is granted, nothing
                                        // happens: the popup stays open and no picker is launched.
                                        if (all) {
                                            photoGainPop.dismissShow();
                                            if (what == 1)
                                                autoObtainStoragePermission(1);
                                            else if (what == 2)
                                                autoObtainStoragePermission(2);
                                            else if (what == 3)
                                                autoObtainStoragePermission(3);
                                            else if (what == 4)
                                                autoObtainStoragePermission(4);
                                        }
                                    }
                                });
                        break;
                    case R.id.photo_camera:
                        // The camera path asks for storage and CAMERA together.
                        // autoObtainCameraPermission then checks CAMERA and READ_EXTERNAL_STORAGE
                        // again with the platform API.
                        XXPermissions.with(CreateSubStoreActivity.this)
                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .permission(Permission.CAMERA)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            photoGainPop.dismissShow();
                                            if (what == 1)
                                                autoObtainCameraPermission(1);
                                            else if (what == 2)
                                                autoObtainCameraPermission(2);
                                            else if (what == 3)
                                                autoObtainCameraPermission(3);
                                            else if (what == 4)
                                                autoObtainCameraPermission(4);
                                        }
                                    }
                                });
                        break;
                    case R.id.cancel:
                        photoGainPop.dismissShow();
                        break;
                }
            }
        });
        // The isShowing guard avoids showing the same popup twice. It is anchored to
        // mSubStoreLayout.
        if (!photoGainPop.isShowing()) {
            photoGainPop.show(mSubStoreLayout);
        }
    }

    /**
     * 获取相机权限并打开相机
     */
    private void autoObtainCameraPermission(int type) {
        // The four branches run the same steps and differ only in codes. Slot n uses camera
        // request code CODE_CAMERA_REQUEST with suffix n-1, and the matching
        // CAMERA_PERMISSIONS_REQUEST_CODE variant if permission is missing.
        if (type == 1) {
            // Both CAMERA and READ_EXTERNAL_STORAGE must already be granted to launch the camera
            // directly. Otherwise both are requested and the launch resumes in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(fileUri);
                    //通过FileProvider创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", fileUri);

                    }
                    // The photo is written to fileUri, and the result returns to onActivityResult
                    // under CODE_CAMERA_REQUEST, which starts the 10:7 crop.
                    PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                } else {
                    // With no mounted external storage, only a toast appears and nothing is
                    // launched.
                    Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                }
            } else {
                // The rationale flag is true only after an earlier denial, so the toast marks a
                // repeat request. The permission request is made either way.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Toast.makeText(this, "您已拒绝过一次", Toast.LENGTH_LONG).show();
                }
                // This permission code brings the answer to the CAMERA_PERMISSIONS_REQUEST_CODE
                // case, which relaunches the camera for the cover slot.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);//自定义的code
            }
        } else if (type == 2) {
            // Licence slot: same steps as the cover slot, using CODE_CAMERA_REQUEST1 and
            // CAMERA_PERMISSIONS_REQUEST_CODE1.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(fileUri);
                    //通过FileProvider创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", fileUri);

                    }
                    PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST1);
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Toast.makeText(this, "您已拒绝过一次", Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE1);//自定义的code
            }
        } else if (type == 3) {
            // ID-front slot: same steps, using CODE_CAMERA_REQUEST2 and
            // CAMERA_PERMISSIONS_REQUEST_CODE2.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(fileUri);
                    //通过FileProvider创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", fileUri);

                    }
                    PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST2);
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Toast.makeText(this, "您已拒绝过一次", Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE2);//自定义的code
            }
        } else if (type == 4) {
            // ID-back slot: same steps, using CODE_CAMERA_REQUEST3 and
            // CAMERA_PERMISSIONS_REQUEST_CODE3.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(fileUri);
                    //通过FileProvider创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", fileUri);
                    }
                    PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST3);
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Toast.makeText(this, "您已拒绝过一次", Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE3);//自定义的code
            }
        }
    }

    /**
     * 获取SDCard读写权限并打开相册
     */

    private void autoObtainStoragePermission(int type) {
        if (type == 1) {
            // Without read permission, the request carries the slot's storage code so
            // onRequestPermissionsResult can open the gallery for that slot. With it, the gallery
            // opens at once with the slot's gallery request code.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
            }
        } else if (type == 2) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE1);
            } else {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST1);
            }
        } else if (type == 3) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE2);
            } else {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST2);
            }
        } else if (type == 4) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE3);
            } else {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST3);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each case repeats the launch its slot would have made if permission had already been
        // granted. The codes differ only by the slot suffix.
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE://封面
                // Only grantResults[0] is checked, and it is CAMERA in every camera request. An
                // empty array, as from an interrupted request, counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", fileUri);

                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();

                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                // The storage requests ask for READ_EXTERNAL_STORAGE alone, so the first result
                // decides whether the gallery opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(CreateSubStoreActivity.this, CODE_GALLERY_REQUEST);
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;

            case CAMERA_PERMISSIONS_REQUEST_CODE1://营业执照
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", fileUri);

                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST1);
                    } else {
                        Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();

                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(CreateSubStoreActivity.this, CODE_GALLERY_REQUEST1);
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;

            case CAMERA_PERMISSIONS_REQUEST_CODE2://身份证正面
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", fileUri);

                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST2);
                    } else {
                        Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();

                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(CreateSubStoreActivity.this, CODE_GALLERY_REQUEST2);
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;

            case CAMERA_PERMISSIONS_REQUEST_CODE3://身份证反面
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(fileUri);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri = FileProvider.getUriForFile(this, "com.example.bobocorn_sj.FileProvider", fileUri);

                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST3);
                    } else {
                        Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "请允许打开相机", Toast.LENGTH_LONG).show();

                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(CreateSubStoreActivity.this, CODE_GALLERY_REQUEST3);
                } else {
                    Toast.makeText(CreateSubStoreActivity.this, "请允许打操作SDCard！！", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are chosen by result code: 0 is the store type, 1 the channel, 2 the
        // parent store. RESULT_OK is -1, so the image branch further down never overlaps these
        // three.
        if (resultCode == TYPE) {
            if (data != null) {
                store_type_id = data.getStringExtra("store_type_id");
                store_type_name = data.getStringExtra("store_type_name");
                // Type id "100" shows the zzb and cinema-hall rows with their dividers. Any other
                // id, or a missing one, hides them, and httpCreateSubStore only posts zzb and
                // cinema_halls for "100".
                if (store_type_id != null && store_type_id.equals("100")) {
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
        } else if (resultCode == CHANNEL) {//商铺渠道
            if (data != null) {
                // The returned list replaces the whole selection, and it is the list sent back to
                // the channel screen on the next tap.
                store_channel_id = data.getIntegerArrayListExtra("store_channel_id");
                ArrayList<String> store_channels = data.getStringArrayListExtra("store_channel");
                // Strips the brackets from List.toString. A returned list of "A" and "B" prints as
                // "[A, B]" and is shown as "A, B".
                mTvStoreChannel.setText(store_channels.toString().replaceAll("\\[|\\]", ""));

            }
        } else if (resultCode == BELONG) {//选择归属主商铺
            // This branch reads the extras from data without a null check, unlike the two branches
            // above.
            main_store_id = data.getStringExtra("main_store_id");
            main_store_name = data.getStringExtra("main_store_name");
            mTvBelongMainStore.setText(main_store_name);
        }
        // Image flow per slot: a gallery or camera result starts a crop into fileCropUri, and the
        // crop result is decoded, shown and uploaded. Each step is routed by the request code
        // chosen for that slot.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST://封面获取相册图片
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // PhotoUtils.getPath turns the picked content URI into a file path, which
                        // is parsed back into a Uri. On API 24 and above it is rewrapped as a
                        // FileProvider content URI so the cropper can read it.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(CreateSubStoreActivity.this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(CreateSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        // Gallery crop for the cover uses 1:1 at 480x480. The result comes back as
                        // CODE_RESULT_REQUEST, with cropImageUri already pointing at fileCropUri.
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);

                    } else {
                        Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }

                    break;
                case CODE_CAMERA_REQUEST://封面拍照
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The camera crop starts from imageUri, which the camera launch set, and asks
                    // for 10:7 into the same 480x480 output.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);

                    break;
                case CODE_RESULT_REQUEST: {//封面裁剪后展示并上传图片
                    // A null bitmap skips the upload, so the slot keeps any attachment id it
                    // already had.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        // The bitmap passes through BitmapUtil.comp and then
                        // MyBitMapUtil.resultBitmap, which also gets the cover ImageView. The
                        // resulting bytes are Base64-encoded into text for the upload.
                        store = new String(com.example.bobocorn_sj.utils.Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(BitmapUtil.comp(bitmap), mImagePhotoSubStore, this)));
                        // Slot 1: the returned attachment id goes into store_cover.
                        httpImage(store, 1);//门店封面
                    }
                    break;
                }

                case CODE_GALLERY_REQUEST1://营业执照获取相册图片
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Uri newUri = Uri.parse(PhotoUtils.getPath(CreateSubStoreActivity.this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(CreateSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        // Licence gallery crop: same as the cover, with CODE_RESULT_REQUEST1 as
                        // the crop result code.
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST1);

                    } else {
                        Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CODE_CAMERA_REQUEST1://营业执照拍照
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST1);
                    break;
                case CODE_RESULT_REQUEST1: {//营业执照裁剪后展示并上传图片
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        // Same encode pipeline as the cover, but shown in the licence view and
                        // uploaded as slot 2, which fills licence_cover.
                        licence = new String(com.example.bobocorn_sj.utils.Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(BitmapUtil.comp(bitmap), mImageBussinessLicense, this)));
                        httpImage(licence, 2);//营业执照
                    }
                    break;
                }

                case CODE_GALLERY_REQUEST2://身份证正面获取相册图片
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Uri newUri = Uri.parse(PhotoUtils.getPath(CreateSubStoreActivity.this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(CreateSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        // ID-front gallery crop, returning under CODE_RESULT_REQUEST2.
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST2);

                    } else {
                        Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CODE_CAMERA_REQUEST2://身份证正面拍照
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST2);
                    break;
                case CODE_RESULT_REQUEST2: {//身份证正面裁剪后展示并上传图片
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        // Uploaded as slot 3, filling idcardface_cover, which is posted as
                        // cert_idcard_front when paper_type is 0.
                        idcardface = new String(com.example.bobocorn_sj.utils.Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(BitmapUtil.comp(bitmap), mImageIdCardFace, this)));
                        httpImage(idcardface, 3);//身份证正面
                    }
                    break;
                }
                case CODE_GALLERY_REQUEST3://身份证反面获取相册图片
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Uri newUri = Uri.parse(PhotoUtils.getPath(CreateSubStoreActivity.this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(CreateSubStoreActivity.this, "com.example.bobocorn_sj.FileProvider", new File(newUri.getPath()));
                        }
                        // ID-back gallery crop, returning under CODE_RESULT_REQUEST3.
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST3);

                    } else {
                        Toast.makeText(CreateSubStoreActivity.this, "设备没有SD卡", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CODE_CAMERA_REQUEST3://身份证反面拍照
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 10, 7, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST3);
                    break;
                case CODE_RESULT_REQUEST3: {//身份证反面裁剪后展示并上传图片
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        // Uploaded as slot 4, filling idcardback_cover, which is posted as
                        // cert_idcard_back when paper_type is 0.
                        idcardback = new String(com.example.bobocorn_sj.utils.Base64Coder.encodeLines(MyBitMapUtil.resultBitmap(BitmapUtil.comp(bitmap), mImageIdCardBack, this)));
                        httpImage(idcardback, 4);//身份证反面
                    }
                    break;
                }

            }
        }

    }

    private void showImages(Bitmap bitmap) {
        mImagePhotoSubStore.setImageBitmap(bitmap);
    }

    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts. Read-only media or any other state returns false, and the
        // callers then show the no-SD-card toast.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

//=========================城市文件获取=======================================

    public String getFromAssets(String fileName) {
        String data = "";
        try {
            InputStream in = getResources().getAssets().open(fileName);
            // available() is used as the full asset size, and the buffer is filled with one read
            // call.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            // Decodes with ENCODING (UTF-8) into the JSON text that initView parses into areaList.
            data = EncodingUtils.getString(buffer, ENCODING);
        } catch (Exception e) {
            // Any failure here, including a missing asset, leaves data as the empty string, which
            // is what gets returned.
            e.printStackTrace();
        }
        return data;
    }

    //===================================新建子商铺=============================

    private void httpCreateSubStore() {
        // With no network, a toast appears and nothing is built or sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The image ids are empty strings unless their uploads have already answered.
        params.put("cover", store_cover);
        params.put("title", mEditSubStoreName.getText().toString().trim());
        params.put("category", store_type_id);
        // Sent as List.toString, so ids 3 and 7 go out as "[3, 7]".
        params.put("channel_ids", store_channel_id.toString());//渠道多选
        // store_type_id starts as "" so this comparison works before a type is picked. The
        // cinema-only fields go out only for "100".
        if (store_type_id.equals("100")) {//电影院
            params.put("zzb", mEditZzbId.getText().toString().trim());
            params.put("cinema_halls", mEditMovieHall.getText().toString().trim());
        }
        params.put("province", province_code);//店铺所在地址省级行政区号
        params.put("city", city_code);
        params.put("district", county_code);
        params.put("address", mEditSubStoreDetail.getText().toString().trim());
        // paper_type picks the certification block: 1 sends company, taxpayer_number and licence,
        // while 0 sends id_card and both ID-image ids.
        params.put("paper_type", paper_type);//证件类型
        if (paper_type == 1) {//企业
            params.put("company", mEditCompanyName.getText().toString().trim());
            params.put("taxpayer_number", mEditTaxperNum.getText().toString().trim());
            params.put("licence", licence_cover);
        } else if (paper_type == 0) {//个人
            params.put("id_card", mEditIdCard.getText().toString().trim());
            params.put("cert_idcard_front", idcardface_cover);
            params.put("cert_idcard_back", idcardback_cover);

        }
        params.put("is_purchase_enable", is_purchase);//是否允许采购
        params.put("is_consume_enable", is_consume);//是否允许交易
        // parent_platid is left out only when main_store_id equals "0". Any other value, including
        // one never picked, is put into the parameters.
        if(!"0".equals(main_store_id)) {
            params.put("parent_platid", main_store_id);//父类id
        }
        params.put("user_name", mEditLoginName.getText().toString().trim());//登录名
        params.put("mobile", mEditPhotoNum.getText().toString().trim());
        params.put("realname", mEditName.getText().toString().trim());
        params.put("weixin", mEditWechat.getText().toString().trim());
        params.put("qq", mEditQQ.getText().toString().trim());
        params.put("email", mEditEmail.getText().toString().trim());
        params.put("user_province", province_code_main);//地址省级行政区号
        params.put("user_city", city_code_main);
        params.put("user_district", county_code_main);
        params.put("user_address", mEditDetailAreaMain.getText().toString().trim());
        params.put("remark", mEditBeizhu.getText().toString().trim());
        Log.e(TAG, params.toString());
        // The loading dialog is shown here and passed to OkGoPost with the request.
        loadingDialog.show();

        OkGoUtils.OkGoPost(HttpInterface.CREATE_SUB_STORE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // Only code 0 opens the success dialog. Any other code produces nothing in
                    // this callback, and the form stays as filled.
                    if(code==0){
                        new AlertIosDialog(CreateSubStoreActivity.this).builder(R.layout.view_alertios_dialog)
                                .setTitle(getResources().getString(R.string.dialog_tip))
                                .setMsg("创建成功")
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog cannot be cancelled, so confirming is the
                                        // only way out, and that closes the activity.
                                        finish();
                                    }
                                })
                                .show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //  图片上传  type：1，封面；2，营业执照；3，身份证正面；4，身份证反面
    private void httpImage(String imgString, final int type) {
        // Same network guard as the create call. With no connection, the image is shown but its
        // slot id is not updated.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The Base64 text goes in the file field, with type set to "image".
        params.put("file", imgString);
        params.put("type", "image");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.UPLOAD_FILE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    UploadFileBean uploadFileBean = new Gson().fromJson(result, UploadFileBean.class);
                    // The server message is toasted only on code 0.
                    if (uploadFileBean.getCode() == 0) {
                        ToastUtils.showShortToast(CreateSubStoreActivity.this, uploadFileBean.getMsg());
                    }
                    // The id is read whatever the code is. If the reply has no response object,
                    // the exception is caught and the slot keeps its earlier id.
                    String attachment_id = uploadFileBean.getResponse().getAttachment_id();
                    uploadFileBean.getResponse().getUrl();
                    // type maps to the slot field: 1 is store_cover, 2 licence_cover, 3
                    // idcardface_cover and 4 idcardback_cover.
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
                    e.printStackTrace();

                }
            }
        });
    }

}
