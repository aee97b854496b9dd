/*
 * Screen for filling in and submitting a monitoring task for a cinema advert, identified by the
 * "content_monitor_id" intent extra. On start it fetches the task detail to fill the form, and for
 * some stored group/type values it also fetches the cinema. Photos and videos from the camera
 * activity or the gallery are resolved to file paths on worker threads, images are compressed, and
 * each path is posted to a main-looper Handler. The Handler appends the path to the grid's data
 * and rebuilds fileList. After the user confirms, the task id, hall, picked date and all files are
 * posted as one multipart request.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectListener;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.zd.adapter.GridViewAddImageAdapter;
import com.example.bobocorn_sj.ui.zd.bean.JianboDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyMarqueeTextView;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.example.bobocorn_sj.widget.xxpermission.PermissionInterceptor;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告监播任务
 */
public class CreateJianboActivity extends BaseActivity {
    /**
     * Compared with the result code, not the request code, in onActivityResult; a matching result
     * supplies the cinema name and the zzb value.
     */
    private static final int CINEMA_NAME = 0x00000000;
    /**
     * Also matched against the result code; a matching result supplies the plan subject and
     * content_plan_id.
     */
    private static final int ADVERT_PLAN = 0x000003E9;
    private static final String TAG = "CreateJianboActivity";
    GridView gridView;
    private GridViewAddImageAdapter gridViewAddImageAdapter;
    /**
     * Backing list shared with the grid adapter; each entry is a map with a single "path" key, and
     * entries are only ever appended, by photoPath.
     */
    private List<Map<String, Object>> datas = new ArrayList<>();
    /**
     * Request code for the camera activity, but onActivityResult tests it against the result code,
     * so the camera activity must finish with result code 1 for its output to be read.
     */
    private final int PHOTO_REQUEST_CAREMA = 1;
    private final int PHOTO_REQUEST_GALLERY = 2;
    private final int VIDEO_REQUEST_GALLERY = 3;
    /**
     * Built once per instance from external storage; uploadImage creates this directory before
     * compressing.
     */
    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/JCamera/";
    // 拍照路径
    String photo_path;
    private Dialog dialog;
    /**
     * Set only by the date picker, as "yyyy-MM-dd", and sent as monitor_date; httpDetail fills the
     * date text view but leaves this field as it is.
     */
    String date = "";
    TextView mTvJianboTime,mTvDemand,mTvTitle,mAuditStatus,mTvRejectReason;
    MyMarqueeTextView mAdvertPlan;
    TextView mCinemaName;
    EditText mEditCinemaHall;
    /**
     * Filled either from the cinema-picker result or from the "cinemacode" of httpGetCinema.
     */
    String zzb = "";
    private List<JianboDetailBean.ResponseBean> jianboDetailList = new ArrayList<>();
    RelativeLayout rlCinema,rlAuditLayout,mRejectLayout;
    View mLineStatus;
    String content_plan_id;
    /**
     * Read from the launching intent in initView and sent as "id" by both the detail request and
     * the submit request.
     */
    private String monitorId;
    private OkCancelDialog okCancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_jianbo;
    }

    @Override
    public void initView() {
        initToolBar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Group "19" with type "1" makes the cinema row interactive; with type "0" the row is
        // locked and the cinema is fetched instead; any other combination leaves the row as the
        // layout defines it.
        if (SPUtils.getValue(this, "gid").equals("19") && SPUtils.getValue(CreateJianboActivity.this, "type").equals("1")){
            rlCinema.setFocusable(true);
            rlCinema.setFocusableInTouchMode(true);
            rlCinema.setClickable(true);
        }else if (SPUtils.getValue(this, "gid").equals("19") && SPUtils.getValue(CreateJianboActivity.this, "type").equals("0")){
            rlCinema.setFocusable(false);
            rlCinema.setFocusableInTouchMode(false);
            rlCinema.setClickable(false);
            //监播人员，创建任务强制影城
            httpGetCinema();
        }
        // The adapter holds the same datas list, so additions made in photoPath appear once
        // notifyDataSetChanged is called.
        gridViewAddImageAdapter = new GridViewAddImageAdapter(datas, this);
        gridView.setAdapter(gridViewAddImageAdapter);
        /**
         * 点击 这个图片进行选择
         */
        gridView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            // Every cell, whatever its position, opens the same picker sheet.
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                showdialog();

            }

        });
        // Must be read before httpDetail, which sends it as the request id.
        monitorId = getIntent().getStringExtra("content_monitor_id");
        httpDetail();
    }
    private void initToolBar() {
        mTvTitle.setText("广告监播任务");
    }

    /**
     * Dispatches clicks by view id: the date row opens the picker, and the submit button asks for
     * confirmation first.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_jianbo_time:
                showTime();
                break;
            case R.id.tv_submit:
                //提交

                okCancelDialog = new OkCancelDialog(CreateJianboActivity.this, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.ok:
                                okCancelDialog.dismiss();
                                httpData();
                                break;
                        }
                    }
                }, "确认提交？");
                okCancelDialog.show();
                break;

        }

    }

    /**
     * Builds a bottom sheet with camera, gallery-image, gallery-video and cancel options; each
     * option dismisses the sheet before acting.
     */
    public void showdialog() {
        // 底部弹出选择拍摄、图片或视频的对话框
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_gallery_video = view.findViewById(R.id.tv_gallery_video);
        tv_gallery_video.setVisibility(View.VISIBLE);
        TextView tv_gallery = view.findViewById(R.id.tv_gallery);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Widening the window to the display width makes the sheet span the full screen.
        layoutParams.width = display.getWidth();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();//显示
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The camera path needs storage, camera and audio permissions; the camera activity
                // starts only when all of them are granted, so a partial grant does nothing.
                XXPermissions.with(CreateJianboActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).permission(Manifest.permission.CAMERA).permission(Manifest.permission.RECORD_AUDIO).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(CreateJianboActivity.this, CameraVideoActivity.class);
                            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                        }
                    }
                });

            }
        });
        tv_gallery_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //跳转至系统相册

                XXPermissions.with(CreateJianboActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            galleryVideo();
                        }
                    }
                });
            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //跳转至系统相册

                XXPermissions.with(CreateJianboActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            gallery();
                        }
                    }
                });
            }
        });
    }

    /**
     * Picks one image from external media; the result arrives in onActivityResult under
     * PHOTO_REQUEST_GALLERY.
     */
    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 开启一个带有返回值的Activity，请求码为PHOTO_REQUEST_GALLERY
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }
    /**
     * Picks any video type; the result arrives under VIDEO_REQUEST_GALLERY and is resolved by
     * getVideoFileResult.
     */
    public void galleryVideo() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("video/*");//选择视频
        startActivityForResult(intent, VIDEO_REQUEST_GALLERY);
    }

    /**
     * Turns the returned content Uri into a file path by reading its DATA column from the first
     * cursor row, then hands that path to uploadGalleyVideo.
     */
    private void getVideoFileResult(int requestCode, int resultCode, Intent data) {
        Uri uri = data.getData();
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = getContentResolver().query(uri, proj, null, null, null);
        actualimagecursor.moveToFirst();
        int actual_image_column_index = actualimagecursor.getColumnIndex(proj[0]);
        String VIDEOPATH = actualimagecursor.getString(actual_image_column_index);
        LogUtils.e(TAG, "onActivityResult:VIDEOPATH   --- > " + VIDEOPATH);
        uploadGalleyVideo(VIDEOPATH);
        actualimagecursor.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // 从相册选取图片
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                if (intent != null) {
                    Uri uri_album = intent.getData();
                    // 通过uri进行图片路径的查找
                    String[] pojo = {MediaStore.Images.Media.DATA};
                    // Resolves the picked image's content Uri to a file path through the DATA
                    // column, just as the video branch does.
                    Cursor cursor = managedQuery(uri_album, pojo, null, null, null);
                    int colum_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    photo_path = cursor.getString(colum_index);
                    uploadImage(photo_path);
                }
            } else
                if (requestCode == VIDEO_REQUEST_GALLERY) {//获取视频文件路径
                    if (intent != null) {
                        getVideoFileResult(requestCode, resultCode, intent);
                    }
                }
        }

        // The camera activity reports its output through the "position" extra: "0" means a photo
        // under "path_photo", "1" a video under "video".
        if (resultCode == PHOTO_REQUEST_CAREMA) {
            if (intent.getStringExtra("position").equals("0")) {
                photo_path = intent.getStringExtra("path_photo");
                uploadImage(photo_path);
            } else if (intent.getStringExtra("position").equals("1")) {
                // Stored in the field because uploadVideo builds its File from video_path.
                video_path = intent.getStringExtra("video");
                LogUtils.e("CreateJianboActivity------拍视----"+video_path);
                uploadVideo(video_path);

            }
        }
        // Only the subject is shown, while content_plan_id is kept in a field.
        if (resultCode == ADVERT_PLAN){
            if (intent != null) {
                String subject = intent.getStringExtra("subject");
                content_plan_id = intent.getStringExtra("content_plan_id");
                mAdvertPlan.setText(subject);
            }
        }
        // The returned cinema name is displayed, and zzb is replaced with the returned value.
        if (resultCode == CINEMA_NAME){
            if (intent != null) {
                String cinema_name = intent.getStringExtra("cinema_name");
                mCinemaName.setText(cinema_name);
                zzb = intent.getStringExtra("zzb");
            }
        }
    }
    /**
     * Holds the last video path returned by the camera activity; uploadVideo reads it.
     */
    String video_path;

    /**
     * Compresses the image on a new thread and posts the resulting absolute path with code
     * 0xaaaaaaaa; the existence checks only write to the log.
     */
    private void uploadImage(String path) {
        new Thread() {
            @Override
            public void run() {
                File f = new File(path);
                if (f.exists()) {
                    Log.d("images", "源文件存在" + path);
                } else {
                    Log.d("images", "源文件不存在" + path);
                }
                File dir = new File(IMAGE_DIR);
                if (!dir.exists()) {
                    // mkdir creates only the last directory level, and the call is skipped when
                    // the directory already exists.
                    dir.mkdir();
                }
                File file = null;
                try {
                    file = new Compressor(CreateJianboActivity.this).compressToFile(new File(path));
                } catch (IOException e) {
                    e.printStackTrace();
                    // If compression throws, the original file is used, so the attachment is still
                    // added, uncompressed.
                    file = f;
                }
                if (file.exists()) {
                    Log.d("images", "压缩后的文件存在" + file.getAbsolutePath());
                } else {
                    Log.d("images", "压缩后的不存在" + file.getAbsolutePath());
                }

                Message msg = new Message();
                msg.what = 0xaaaaaaaa;
                msg.obj = file.getAbsolutePath();
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Videos are not compressed; the thread only turns video_path into an absolute path and posts
     * it with code 1.
     */
    private void uploadVideo(String path) {
        new Thread() {
            @Override
            public void run() {
                File file = new File(video_path);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = file.getAbsolutePath();
                handler.sendMessage(msg);
            }
        }.start();
    }
    /**
     * Same as uploadVideo, but it uses the path resolved from the gallery result.
     */
    private void uploadGalleyVideo(String path) {
        new Thread() {
            @Override
            public void run() {
                File file = new File(path);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = file.getAbsolutePath();
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Null until the first attachment; after that it is rebuilt from datas on every addition and
     * sent as "input_file[]".
     */
    private List<File> fileList;

    /**
     * Runs on the main thread through handler; it appends the path and rebuilds fileList in the
     * same order, so after a photo and then a video, datas and fileList each hold two entries in
     * that order.
     */
    public void photoPath(String photo_path) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", photo_path);
        datas.add(map);
        fileList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            fileList.add(new File(datas.get(i).get("path") + ""));
        }
        gridViewAddImageAdapter.notifyDataSetChanged();
    }
    /**
     * Bound to the main looper so worker threads never touch the grid; both message codes lead to
     * the same photoPath call.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0xaaaaaaaa) {
                photoPath(msg.obj.toString());
            } else if (msg.what == 1) {
                photoPath(msg.obj.toString());
            }
        }
    };

    private void showTime() {
        // The type flags turn on only year, month and day, so no time of day is chosen.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                CreateJianboActivity.this.date = getTime(date);
                mTvJianboTime.setText(CreateJianboActivity.this.date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
    }

    private String getTime(Date date) {
        // A new formatter is created on each call; "MM" and "dd" are zero-padded, so month 3 and
        // day 5 come out as "03" and "05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Shows the loading dialog first, so the offline branch must dismiss it before returning; the
     * request itself receives loadingDialog.
     */
    private void httpData() {
        loadingDialog.show();
        if (!NetworkUtils.isConnected()) {
            loadingDialog.dismiss();
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", monitorId);
        // The hall field's text is sent trimmed as auditorium_id, without further checks.
        params.put("auditorium_id",mEditCinemaHall.getText().toString().trim());
        params.put("monitor_date",date);
        params.putFileParams("input_file[]", fileList);
        LogUtils.e("CreateJianboActivity----"+params.toString());
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CONTENT_MONITOR_TASK_CREATE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // On code "0" a non-cancelable dialog appears whose confirm button closes the
                    // screen; any other code shows the server's "msg" as a toast, and parse errors
                    // are only printed.
                    if (object.getString("code").equals("0")) {
                        new AlertIosDialog(CreateJianboActivity.this).builder(R.layout.view_alertios_dialog).setTitle(getResources().getString(R.string.dialog_tip)).setMsg("提交成功").setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();

                    } else {
                        ToastUtils.showShortToast(CreateJianboActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * Posts with no parameters; on code "0" each array entry overwrites the name and zzb, so the
     * last entry's cinemaname and cinemacode remain.
     */
    private void httpGetCinema() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        OkGoUtils.OkGoPost(HttpInterfaceCinema.GET_CINEMA_LIST, this, null, this, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jobj = new JSONObject(s);
                    if (jobj.getString("code").equals("0")) {
                        JSONArray jarr = jobj.getJSONArray("response");
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject jobjj = jarr.getJSONObject(i);
                            mCinemaName.setText(jobjj.getString("cinemaname"));
                            zzb = jobjj.getString("cinemacode");
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
    /**
     * Parses the response with Gson and returns early when "response" is missing; the loop writes
     * every element to the same views, so the last element is what stays on screen.
     */
    private void httpDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", monitorId);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CONTENT_MONITOR_TASK_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                JianboDetailBean bl = gson.fromJson(s, JianboDetailBean.class);
                List<JianboDetailBean.ResponseBean> response = bl.getResponse();
                if (response == null) return;
                // addAll appends, so a second call would add the same rows again to the earlier
                // ones.
                jianboDetailList.addAll(response);
                for (int i = 0; i < jianboDetailList.size(); i++) {
                    mCinemaName.setText(jianboDetailList.get(i).getCinemaname());
                    mAdvertPlan.setText(jianboDetailList.get(i).getSubject());
                    mEditCinemaHall.setText(jianboDetailList.get(i).getAuditorium_num());
                    mTvJianboTime.setText(jianboDetailList.get(i).getMonitor_date());
                    // Only status "3" reveals the audit and reject views and the status text; for
                    // other statuses they keep their layout visibility.
                    if (jianboDetailList.get(i).getStatus().equals("3")){
                        rlAuditLayout.setVisibility(View.VISIBLE);
                        mLineStatus.setVisibility(View.VISIBLE);
                        mAuditStatus.setText(jianboDetailList.get(i).getStatus_fmt());
                        mRejectLayout.setVisibility(View.VISIBLE);
                    }
                    // An empty remark is shown as "暂无" instead of a blank field; the rejection
                    // reason below is treated the same way.
                    mTvDemand.setText(jianboDetailList.get(i).getLast_remark().equals("")?"暂无":jianboDetailList.get(i).getLast_remark());
                    //审核不通过说明
                    mTvRejectReason.setText(jianboDetailList.get(i).getAudit_nopass_remark().equals("")?"暂无":jianboDetailList.get(i).getAudit_nopass_remark());
                }

            }
        });
    }
}
