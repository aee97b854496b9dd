/*
 * Collects a pre-show advert monitoring task and posts it as a multipart request: cinema, advert
 * plans, hall, date, remark, and any number of pictures or videos. click launches the cinema and
 * plan screens, the date picker, the media chooser and the submit confirmation. onActivityResult
 * stores what those screens return in shared fields (zzb, plan_ids, photo_path, video_path). Media
 * paths go to a background thread and come back through the main-thread handler into photoPath,
 * which appends them to the grid and rebuilds fileList. httpData reads all of these fields when
 * the user confirms submission.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectListener;
import ando.widget.pickerview.view.TimePickerView;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.zd.activity.CameraVideoActivity;
import com.example.bobocorn_sj.ui.zd.activity.CinemaNameActivity;
import com.example.bobocorn_sj.ui.zd.adapter.GridViewAddImageAdapter;
import com.example.bobocorn_sj.utils.DateUtils;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.example.bobocorn_sj.widget.xxpermission.PermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentCreateJianboActivity extends BaseActivity {
    private Dialog dialog;
    GridView gridView;
    TextView mTvTitle;
    TextView mCinemaName;
    TextView mAdvertPlan;
    EditText mEditCinemaHall;
    TextView mTvJianboTime;
    EditText mEditBeizhu;
    /**
     * Request code for CameraVideoActivity; its reply is recognised in onActivityResult by result
     * code 1, not by this value.
     */
    private final int PHOTO_REQUEST_CAREMA = 1;//相机标记
    private final int PHOTO_REQUEST_GALLERY = 2;//相册标记
    /**
     * Used as the request code for CinemaNameActivity and also as the result code that
     * onActivityResult matches, so the cinema screen must return this value as its result code.
     */
    private static final int CINEMA_NAME=0x0000;//影院
    /**
     * Like CINEMA_NAME, this is both the request code for the plan screen and the result code
     * matched on its reply.
     */
    private static final int PLAN=0x03EA;//方案
    /**
     * uploadImage creates this folder if it is absent; mkdir creates only the last level.
     */
    private final String IMAGE_DIR=Environment.getExternalStorageDirectory()+"/JCamera/";//图片目录
    /**
     * One map per picked picture or video, each with a single "path" key; the grid adapter shares
     * this list, so appending to it and notifying updates the grid.
     */
    private List<Map<String, Object>> datas;
    String photo_path;
    String video_path;
    private GridViewAddImageAdapter gridViewAddImageAdapter;
    private OkCancelDialog okCancelDialog;
    /**
     * Stays empty until a date is picked, and is sent as monitor_date.
     */
    String date="";
    /**
     * Cinema code returned by CinemaNameActivity; it stays empty until one is chosen, is passed to
     * the plan screen, and is sent as cinemacode.
     */
    String zzb="";
    /**
     * Passed to the plan screen so it can show the current choice; a plan result replaces the
     * whole list.
     */
    List<Integer>plan_ids=new ArrayList<>();
    String content_plan_id;
    /**
     * Null until the first media item arrives, then rebuilt from datas on every addition.
     */
    private List<File> fileList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_create_jianbo;
    }

    @Override
    public void initView() {
        initToolBar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        datas = new ArrayList<>();
        gridViewAddImageAdapter = new GridViewAddImageAdapter(datas, AgentCreateJianboActivity.this);
        gridView.setAdapter(gridViewAddImageAdapter);
        // Any tap on the grid opens the same chooser, whatever the position, so every cell acts as
        // an "add" button.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AgentCreateJianboActivity.this.showdialog();
            }
        });
    }
    private void initToolBar() {
        mTvTitle.setText("新建映前广告监播");
    }
    public void showdialog() {
        // Builds a bottom sheet with camera, gallery and cancel options; each option dismisses the
        // sheet first.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
        TextView mTvCamera = inflate.findViewById(R.id.tv_camera);//相机
        TextView mTvGallery = inflate.findViewById(R.id.tv_gallery);//相册
        TextView mTvCancel = inflate.findViewById(R.id.tv_cancel);//取消
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
        Display d = getWindowManager().getDefaultDisplay();//获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();//获取对话框当前的参数值
        // Setting the window to the full screen width makes the sheet span the bottom edge.
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.show();//显示对话框
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Recording needs storage, camera and audio permissions; the camera screen opens
                // only when all of them are granted, so a partial grant does nothing.
                XXPermissions.with(AgentCreateJianboActivity.this)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .permission(Permission.CAMERA)
                        .permission(Permission.RECORD_AUDIO)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all){
                                    Intent intent = new Intent(AgentCreateJianboActivity.this, CameraVideoActivity.class);
                                    startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                                }
                            }
                        });
            }
        });
        mTvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Picking from the gallery needs only the storage permission.
                XXPermissions.with(AgentCreateJianboActivity.this)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all){
                                    AgentCreateJianboActivity.this.gallery();
                                }
                            }
                        });

            }
        });
    }
    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 开启一个带有返回值的Activity，请求码为PHOTO_REQUEST_GALLERY
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }
    /**
     * Single click target for the four views bound by the view binder; it dispatches on view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_cinema:
                startActivityForResult(new Intent(AgentCreateJianboActivity.this, CinemaNameActivity.class), CINEMA_NAME);
                break;
            case R.id.rl_advert_plan:
                Intent intent = new Intent(AgentCreateJianboActivity.this, AgentAdvertPlanActivity.class);
                // The cast holds because plan_ids starts as an ArrayList and is only replaced by
                // the list read from the plan result.
                intent.putIntegerArrayListExtra("plan_ids", (ArrayList<Integer>) plan_ids);
                intent.putExtra("cinemacode",zzb);
                startActivityForResult(intent, PLAN);
                break;
            case R.id.rl_jianbo_time:
                showTime();
                break;
            case R.id.tv_submit:
                // Submission happens only after confirmation: the listener reacts only to the view
                // whose id is ok.
                okCancelDialog = new OkCancelDialog(this, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
    //显示时间选择器
    private void showTime() {
        // Only the year, month and day columns are shown; the choice is kept as a yyyy-MM-dd
        // string and also shown in the time field.
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                AgentCreateJianboActivity.this.date = DateUtils.dateToString(date, "yyyy-MM-dd");
                mTvJianboTime.setText(AgentCreateJianboActivity.this.date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//显示哪些
                .build();
        timePickerView.show();
    }
    private void httpData() {
        // Checks connectivity before building any params, so nothing is posted while offline.
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params=new HttpParams();
        params.put("token", SPUtils.getValue(this,"token"));
        params.put("cinemacode", zzb);
        // The false flag adds each id without replacing earlier values under the same key; for
        // example, plan_ids [3, 7] sends content_plan_ids[]=3 and content_plan_ids[]=7.
        for (Integer plan_id : plan_ids) params.put("content_plan_ids[]", plan_id + "", false);
        params.put("auditorium_id",mEditCinemaHall.getText().toString().trim());
        params.put("monitor_date",date);
        params.put("last_remark",mEditBeizhu.getText().toString().trim());
        // Every picture or video added through photoPath is sent under the same input_file[] key.
        params.putFileParams("input_file[]", fileList);
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CONTENT_MONITOR_TASK_UPLOAD,this,params,this,loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject= null;
                try {
                    jsonObject = new JSONObject(response);
                    // A string code of "0" means success: the server message is shown and the
                    // screen closes. Any other code only shows the message, so the form stays
                    // filled in for another try. A reply that is not valid JSON is only logged.
                    if (jsonObject.getString("code").equals("0")){
                        ToastUtils.showShortToast(AgentCreateJianboActivity.this,jsonObject.getString("msg"));
                        finish();
                    }else {
                        ToastUtils.showShortToast(AgentCreateJianboActivity.this,jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PHOTO_REQUEST_GALLERY) {//相册
                if (data != null) {
                    //使用ContentProvider通过URI获取原始图片
                    Cursor cursor = managedQuery(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null,
                            null);
                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    photo_path = cursor.getString(column_index);
                    this.uploadImage(photo_path);
                }
            }
        }
        //拍照或视频
        if (resultCode == 1) {
            if (data.getStringExtra("position").equals("0")) {
                photo_path = data.getStringExtra("path_photo");
                uploadImage(photo_path);
            } else if (data.getStringExtra("position").equals("1")) {
                video_path = data.getStringExtra("video");
                uploadVideo(video_path);
            }
        }
        //投放方案
        if (resultCode==PLAN&&data!=null){
            plan_ids = data.getIntegerArrayListExtra("plan_id");
            ArrayList<String> plan_title = data.getStringArrayListExtra("plan_title");
            mAdvertPlan.setText(plan_title.toString().replaceAll("\\[|\\]",""));
            Log.d("TAG", "onActivityResult: "+plan_ids);
        }
        // Result code CINEMA_NAME brings back both the display name and the cinema code stored in
        // zzb.
        if (resultCode==CINEMA_NAME&&data!=null){
            String cinema_name = data.getStringExtra("cinema_name");
            mCinemaName.setText(cinema_name);
            zzb = data.getStringExtra("zzb");
        }
    }
    /**
     * Called for both pictures and videos. fileList is rebuilt from all of datas in order, so it
     * always mirrors the grid.
     */
    public void photoPath(String photo_path) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", photo_path);
        datas.add(map);
        fileList = new ArrayList<>();
        for (int i=0;i<datas.size();i++){
            fileList.add(new File(String.valueOf(datas.get(i).get("path"))));
        }
        //更新adapter
        gridViewAddImageAdapter.notifyDataSetChanged();
    }
    //压缩图片并交给主线程添加
    private void uploadImage(String path) {
        // Compression runs on a worker thread; the resulting path reaches photoPath only through
        // the handler, which touches the adapter on the main thread.
        new Thread() {
            @Override
            public void run() {
                File file1=new File(path);
                if (file1.exists()){
                    Log.d("images","源文件存在"+path);
                }else {
                    Log.d("images","源文件不存在"+path);
                }
                File imageDir=new File(IMAGE_DIR);
                if (!imageDir.exists()){
                    imageDir.mkdir();
                }
                File newFile=null;
                try {
                    newFile = new Compressor(AgentCreateJianboActivity.this).compressToFile(new File(path));//压缩图片
                } catch (IOException e) {
                    e.printStackTrace();
                    // If compression throws, the original file is used instead, so the picture is
                    // still added.
                    newFile = file1;
                }
                if (newFile.exists()){
                    Log.d("images","压缩后的文件存在"+newFile.getAbsolutePath());
                }else {
                    Log.d("images","压缩后的不存在"+newFile.getAbsolutePath());
                }
                Message message=new Message();
                // The message code tells the handler this is a picture; videos use a different
                // code.
                message.what=0xAAAAAAAA;
                message.obj=newFile.getAbsolutePath();
                handler.sendMessage(message);
            }
        }.start();
    }
    /**
     * No compression for videos. The thread reads the video_path field rather than its parameter;
     * the caller sets the field to the same value just before.
     */
    private void uploadVideo(String videoPath) {
        new Thread() {
            @Override
            public void run() {
                File filevideo=new File(video_path);
                Message message = new Message();
                message.what = 0x00000001;
                message.obj = filevideo.getAbsolutePath();
                handler.sendMessage(message);
            }
        }.start();
    }
    /**
     * Bound to the main looper, so photoPath and the adapter refresh run on the UI thread
     * whichever worker sent the message.
     */
    Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both message codes lead to the same photoPath call, so pictures and videos share the
            // same grid and upload list.
            if (msg.what==0xAAAAAAAA){
                AgentCreateJianboActivity.this.photoPath(msg.obj.toString());
            }else if (msg.what==0x00000001){
                AgentCreateJianboActivity.this.photoPath(msg.obj.toString());
            }
        }
    };
}
