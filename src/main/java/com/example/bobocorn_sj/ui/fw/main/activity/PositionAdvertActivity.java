/*
 * Screen for uploading position-advert photos and videos for a cinema. On start it asks for
 * location permission, gets a location fix and fills in the first cinema a radius query returns.
 * Picking an advert in AdvertNameActivity stores the advert and task ids and loads that advert's
 * scenes into a nested RecyclerView. Tapping an empty slot in a scene opens CameraVideoActivity.
 * Photos are compressed and video paths passed on unchanged, both on worker threads, then posted
 * to a main-thread handler that files each path under the tapped scene in datas. Submitting
 * flattens datas into matching file and scene-id lists and posts them with the cinema code, advert
 * id, task id and remark.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.InnerRecyAddImageAdapter;
import com.example.bobocorn_sj.ui.fw.main.adapter.PositionAdvertOuterAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean;
import com.example.bobocorn_sj.ui.fw.store.bean.GetScenePlanBean;
import com.example.bobocorn_sj.ui.zd.activity.CameraVideoActivity;
import com.example.bobocorn_sj.ui.zd.activity.ImageShowActivity;
import com.example.bobocorn_sj.utils.AmapLocationUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.example.bobocorn_sj.widget.xxpermission.PermissionInterceptor;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传阵地广告照片
 */
public class PositionAdvertActivity extends BaseSwipebackActivity {
    /**
     * Result code that onActivityResult checks before reading the cinema_name and zzb extras.
     */
    private static final int CINEMA = 0;
    /**
     * Used as the request code when starting AdvertNameActivity, and also as the result code
     * onActivityResult checks before reading the advert extras.
     */
    private static final int ADVERT = 101;

    /**
     * Assigned by PositionAdvertActivity$$ViewBinder, which is why these fields are
     * package-private.
     */
    TextView mTvTitle;
    TextView mCinemaName;
    TextView mPositionAdvert;
    EditText mEditRemarks;
    RecyclerView recyclerView;
    TextView tvCinemaAddress;

    /**
     * Captured files per scene, keyed by the scene's adapter position, which is clickPos at
     * capture time. It is cleared together with sceneList when a new scene list arrives, so its
     * keys stay valid indexes into sceneList.
     */
    private Map<Integer, List<PosContentPhotoRecordBean>> datas;
    private PositionAdvertOuterAdapter outerAdapter;

    /**
     * Rebuilt from datas on every getFileList call.
     */
    private List<File> fileList;
    /**
     * Holds the scene id for the fileList entry at the same index. It is refilled only by
     * getFileList.
     */
    private List<String> scene_ids = new ArrayList<>();
    private String task_id;
    /**
     * Outer adapter position of the last tapped slot; photoPath files the next returned path under
     * this scene.
     */
    private int clickPos;
    String advert_id;
    private final int PHOTO_REQUEST_CAREMA = 1;//相机
    private final int PHOTO_REQUEST_GALLERY = 2;//相册
    /**
     * Created before compression if it does not exist yet.
     */
    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/JCamera/";
    String photo_path, video_path;
    /**
     * Starts as the intent extra, then replaced by the first cinema from getCinemaList or by a
     * cinema result.
     */
    String cinemaCode = "";
    private OkCancelDialog okCancelDialog;
    /**
     * outerAdapter holds this same list instance, so getScene clears and refills it in place
     * instead of reassigning it.
     */
    private List<GetScenePlanBean.ResponseBean> sceneList = new ArrayList<>();
    /**
     * Created lazily in initAmapLocation and released in onDestroy.
     */
    private AmapLocationUtil amapLocationUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_position_advert;
    }

    @Override
    public void initView() {
        initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        advert_id = getIntent().getStringExtra("pos_content_id");
        cinemaCode = getIntent().getStringExtra("cinemacode");
        mCinemaName.setText(getIntent().getStringExtra("cinemaname"));
        mPositionAdvert.setText(getIntent().getStringExtra("name"));
        // datas must exist before any capture reaches photoPath. The permission request that
        // follows starts the location chain that fills in the cinema.
        datas=new HashMap<>();
        checkPermissionIsOpen();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        outerAdapter=new PositionAdvertOuterAdapter(this, sceneList);
        recyclerView.setAdapter(outerAdapter);
        outerAdapter.setTransferOnItemClickListener(new PositionAdvertOuterAdapter.TransferOnItemClickListener() {
            @Override
            public void onItemClick(int pos, int position, String images) {
                // Stored before branching so a later capture result knows which scene it belongs
                // to.
                clickPos=pos;
                // A non-empty value is an existing entry, while an empty one marks an add slot and
                // opens the capture dialog. Example: "x/clip.mp4" gives extension "mp4", which is
                // looked up as a MIME type for an external viewer; any other path opens in
                // ImageShowActivity.
                if (!images.equals("")) {
                    if (images.endsWith(".mp4")) {
                        String extension = MimeTypeMap.getFileExtensionFromUrl(images);

                        String mimeType = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(extension);

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setDataAndType(Uri.parse(images), mimeType);

                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(PositionAdvertActivity.this, ImageShowActivity.class);
                        intent.putExtra("data", images);
                        startActivity(intent);
                    }
                }else{
                    showdialog();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The location listener is set after startLocation. A failed fix restarts location, and each
     * successful fix triggers a new cinema query.
     */
    private void initAmapLocation(){
        if(amapLocationUtil==null){
            amapLocationUtil=new AmapLocationUtil(this);
        }
        amapLocationUtil.initLocation();
        amapLocationUtil.startLocation();
        amapLocationUtil.setOnLocationListener(new AmapLocationUtil.onAmapLocationListener() {
            @Override
            public void onLocation(double longitude, double latitude, AMapLocation location, boolean isSuccess, String errorInfo) {
                if(isSuccess) {
                    getCinemaList(longitude, latitude);
                }else {
                    amapLocationUtil.startLocation();
                }
            }
        });

    }


    private void checkPermissionIsOpen(){
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Location starts only when both permissions are granted; a partial grant
                        // does nothing.
                        if(all){
                            initAmapLocation();
                        }
                    }
                });
    }

    /**
     * 设置标题
     */
    private void initToolbar() {
        mTvTitle.setText("上传阵地广告照片");
    }

    private Dialog dialog;
    /**
     * Bottom dialog offering the camera or cancel. It is opened from empty scene slots.
     */
    public void showdialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_take_picture,
                null);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM); // 显示在屏幕底部
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Widening the window to the display width makes the sheet span the full screen.
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp); // 设置生效
        dialog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Camera capture needs all three permissions. The activity is started with request
                // code 1, and onActivityResult expects result code 1 with a position extra from
                // it.
                XXPermissions.with(PositionAdvertActivity.this)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .permission(Permission.CAMERA)
                        .permission(Permission.RECORD_AUDIO)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    Intent intentVideo = new Intent(PositionAdvertActivity.this, CameraVideoActivity.class);
                                    intentVideo.putExtra("FLAG","zhengdiAdvert");
                                    // cinameName is still null here if the cinema query has not
                                    // returned yet.
                                    intentVideo.putExtra("cinemaname",cinameName);
                                    startActivityForResult(intentVideo, 1);
                                }
                            }
                        });
            }
        });

    }

    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back through onActivityResult with this request code.
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    public void click(View v){
        switch (v.getId()){
            case R.id.rl_advert://选择广告名称
                Intent intent2 = new Intent(this, AdvertNameActivity.class);
                // Tells AdvertNameActivity which caller opened it; the chosen advert returns with
                // result code ADVERT.
                intent2.putExtra("where", "0");
                intent2.putExtra("cinemacode", cinemaCode);
                startActivityForResult(intent2, ADVERT);
                break;

            case R.id.tv_submit://提交
                okCancelDialog = new OkCancelDialog(PositionAdvertActivity.this, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the ok button submits, and it dismisses the dialog before the
                        // request starts.
                        if (view.getId() == R.id.ok) {
                            okCancelDialog.dismiss();
                            httpData();
                        }
                    }
                }, "确认提交？");
                okCancelDialog.show();
                break;
        }
    }

    private void httpData() {
        // Returns early with a toast when offline, so nothing is sent.
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params=new HttpParams();
        params.put("cinemacode",cinemaCode, new boolean[0]);
        params.put("pos_content_id",advert_id, new boolean[0]);
        params.put("task_id", task_id, new boolean[0]);
        // Sends the remark text, or an empty string when nothing was typed.
        params.put("remark",mEditRemarks.getText().toString().length() !=0 ? mEditRemarks.getText().toString() :"", new boolean[0]);
         // getFileList must run before getScene_ids because it refills scene_ids; the order of
         // these two calls keeps the files and scene ids matched.
         params.putFileParams("input_file[]", getFileList());
         params.putUrlParams("scene_ids[]", getScene_ids());
        OkGoUtils.OkGoPost(HttpInterfaceCinema.POS_CONTENT_CREATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // Code "0" shows the server message and closes the screen. Any other code
                    // shows the message and keeps the captures for a retry. Unparseable JSON is
                    // only logged.
                    if (jsonObject.getString("code").equals("0")){
                        ToastUtils.showShortToast(PositionAdvertActivity.this,jsonObject.getString("msg"));
                        finish();
                    }else {
                        ToastUtils.showShortToast(PositionAdvertActivity.this,jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Walks the scenes in HashMap key order and appends each photo's file and scene id in step, so
     * file i pairs with scene id i. Example: datas {0:[a,b], 2:[c]} gives files [a,b,c] and ids
     * [s0,s0,s2]. Synchronizing on the activity guards each scene's list while it is read.
     */
    private List<File> getFileList() {
        fileList=new ArrayList<>();
        scene_ids.clear();
        for (Integer pos : datas.keySet()) {
            synchronized (this) {
                for (PosContentPhotoRecordBean bean : datas.get(pos)) {
                    fileList.add(new File(bean.getPic_file()));
                    scene_ids.add(String.valueOf(bean.getScene_id()));
                }
            }
        }
        return fileList;
    }

    private List<String> getScene_ids(){
        return scene_ids;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 comes from the camera screen. A position of "0" carries a photo path and
        // "1" carries a video path.
        if (resultCode == 1) {
            if (data.getStringExtra("position").equals("0")) {
                photo_path = data.getStringExtra("path_photo");
                // 上传照片
                uploadImage(photo_path);
            } else if (data.getStringExtra("position").equals("1")) {
                video_path = data.getStringExtra("video");
                // 上传视频
                uploadVideo(video_path);
            }

        }

        if (resultCode == CINEMA && data != null) {
            String name = data.getStringExtra("cinema_name");
            mCinemaName.setText(name);
            cinemaCode = data.getStringExtra("zzb");
        }
        if (resultCode == ADVERT && data != null) {
            String pos_content = data.getStringExtra("pos_content");
            mPositionAdvert.setText(pos_content);
            advert_id = data.getStringExtra("pos_content_id");
            task_id=data.getStringExtra("task_id");
            // Loading the new advert's scenes also drops the captures made for the previous
            // scenes, but only when the new list is non-empty.
            getScene();
        }
    }

    /**
     * An empty response keeps the old scenes and captures and only shows a toast.
     */
    private void getScene() {
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params=new HttpParams();
        params.put("pos_content_id", advert_id, new boolean[0]);
        OkGoUtils.OkGoPost(HttpInterfaceCinema.GET_POS_CONTENT_SCENE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson=new Gson();
                GetScenePlanBean getScenePlanBean = gson.fromJson(response, GetScenePlanBean.class);
                List<GetScenePlanBean.ResponseBean> response1 = getScenePlanBean.getResponse();
                if (response1.size()>0){
                    sceneList.clear();
                    datas.clear();
                    sceneList.addAll(response1);
                    outerAdapter.notifyDataSetChanged();

                }else {
                    Toast.makeText(PositionAdvertActivity.this, "暂无影院计划", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs on the main thread through handler. The path is appended to the list of the scene at
     * clickPos, creating that list on the first capture.
     */
    public void photoPath(String path) {
        int prePos = clickPos;
        List<PosContentPhotoRecordBean> list = datas.get(prePos);
        if(list == null){
            list = new ArrayList<>();
            datas.put(prePos,list);
        }
        PosContentPhotoRecordBean bean = new PosContentPhotoRecordBean();
        bean.setPic_file(path);
        // Takes the scene id from sceneList at the same position, so that position must still
        // exist in sceneList.
        bean.setScene_id(sceneList.get(prePos).getId());
        list.add(bean);

        // Only a row that is currently laid out gets its inner adapter refreshed; otherwise only
        // datas changes.
        PositionAdvertOuterAdapter.OuterViewHolder viewHolder = (PositionAdvertOuterAdapter.OuterViewHolder) recyclerView.findViewHolderForLayoutPosition(prePos);
        if(viewHolder!=null){
            InnerRecyAddImageAdapter adapter = (InnerRecyAddImageAdapter) viewHolder.mRecy.getAdapter();
            adapter.notifyDataSetChanged(list);
        }
    }
    /**
     * Bound to the main looper so photoPath can touch views. The what codes come from uploadImage
     * and uploadVideo, and both lead to photoPath.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0xaaaaaaaa){
                photoPath(msg.obj.toString());
            }else if (msg.what == 1){

                photoPath(msg.obj.toString());
            }
        }
    };
    /**
     * 压缩照片后加入当前场景的列表
     */
    private void uploadImage(String photo_path) {
        // Compression runs on a worker thread. If Compressor throws IOException, the original file
        // is used instead, so a path is always posted. The existence checks only log.
        new Thread() {
            @Override
            public void run() {
                // 源文件
                File newFile = new File(photo_path);
                if (newFile.exists()) {
                    Log.d("images", "源文件存在" + photo_path);
                } else {
                    Log.d("images", "源文件不存在" + photo_path);
                }
                File dir = new File(IMAGE_DIR);
                if (!dir.exists()) {
                    // mkdir creates only the last directory level.
                    dir.mkdir();
                }

                // 压缩后的文件
                File compressedFileImage = null;
                try {
                    compressedFileImage = new Compressor(PositionAdvertActivity.this)
                            .compressToFile(newFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    compressedFileImage = newFile;
                }

                if (compressedFileImage.exists()) {
                    Log.d("images", "压缩后的文件存在" + compressedFileImage.getAbsolutePath());
                } else {
                    Log.d("images", "压缩后的不存在" + compressedFileImage.getAbsolutePath());
                }

                Message message = new Message();
                message.what = 0xaaaaaaaa;
                message.obj = compressedFileImage.getAbsolutePath();
                handler.sendMessage(message);
            }
        }.start();

    }

    /**
     * Builds the file from the video_path field, which onActivityResult sets to the same value
     * passed in. The absolute path is posted uncompressed.
     */
    private void uploadVideo(String videoPath) {
        new Thread() {
            @Override
            public void run() {
                // 源文件
                File newFile = new File(video_path);

                Message message = new Message();
                message.what = 1;
                message.obj=newFile.getAbsolutePath();
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Searches a radius of 50 around the fix and takes the first cinema in the response. An empty
     * list opens a dialog that closes the screen. The loading dialog is dismissed after parsing,
     * even if parsing fails.
     */
    private void getCinemaList(double longitude, double latitude){
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params=new HttpParams();
        params.put("lng", longitude, new boolean[0]);
        params.put("lat", latitude, new boolean[0]);
        params.put("radius", 50, new boolean[0]);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.POS_CONTENT_CINEMA_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);

                    if (jsonObject.getString("code").equals("0")){
                        if (jsonObject.getJSONArray("response").length() >0) {
                            cinemaCode = jsonObject.getJSONArray("response").getJSONObject(0).getString("cinemacode");
                            cinameName = jsonObject.getJSONArray("response").getJSONObject(0).getString("cinemaname");
                            String address = jsonObject.getJSONArray("response").getJSONObject(0).getString("address");
                            mCinemaName.setText(cinameName);
                            // The address row is shown only when the address is non-empty.
                            if(!address.equals("")){
                                tvCinemaAddress.setVisibility(View.VISIBLE);
                                tvCinemaAddress.setText(address);
                            }
                        }else {
                            cinemaTipDialog();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadingDialog.dismiss();
            }
        });

    }
/**
 * Set by getCinemaList and passed on to the camera screen.
 */
private String cinameName;
    /**
     * The dialog cannot be cancelled, and its only button finishes the activity, so the screen
     * cannot be used without a nearby cinema.
     */
    private void cinemaTipDialog(){
        new AlertIosDialog(this).builder(R.layout.view_alertios_dialog).setTitle(getResources().getString(R.string.dialog_tip)).setMsg(getResources().getString(R.string.dialog_cinema_address_tip)).setCancelable(false).setPositiveButton(getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           finish();
            }
        })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so the listener no longer fires after the activity is gone.
        if(amapLocationUtil!=null){
            amapLocationUtil.destroyLocation();
        }
    }
}
