/*
 * Lets the user edit the scene photos and videos of an existing position-advert record and send
 * them back to the server. initView reads the intent extras, and showEditData parses the "strData"
 * JSON into per-scene record lists, shows them through EditOuterRecyAdapter and copies them into
 * editDatas. It then downloads every remote file one at a time and swaps each record's path for
 * the local file. New captures arrive in onActivityResult, are prepared on a worker thread, and
 * reach photoPath on the main thread through handler, which appends them to the clicked scene's
 * list. On submit, getFileList flattens editDatas into files with matching scene ids, and httpData
 * posts them together.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.EditOuterRecyAdapter;
import com.example.bobocorn_sj.ui.fw.main.adapter.InnerRecyAddImageAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.ActiveStoreDeatilBean;
import com.example.bobocorn_sj.ui.fw.store.bean.GetScenePlanBean;
import com.example.bobocorn_sj.ui.zd.activity.ImageShowActivity;
import com.example.bobocorn_sj.utils.DownloadUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

//编辑发起场地广告活动活动页面
public class EditPositionAdvertActivity extends BaseSwipebackActivity {

    /**
     * Request codes passed to startActivityForResult when the user picks a cinema or an advert
     * position.
     */
    private static final int CINEMA = 0x00000000;//影院
    private static final int ADVERT = 0x00000065;//广告

    TextView mTvTitle;
    TextView mCinemaName;
    TextView mPositionAdvert;
    RelativeLayout rlCinema;
    RelativeLayout rlAdvert;
    RecyclerView mRecyclerView;

    private Dialog dialog;

    private final int PHOTO_REQUEST_CAREMA = 1;//拍照
    private final int PHOTO_REQUEST_GALLERY = 2;//相册选择
    /**
     * Folder that uploadImage creates, if it is missing, before compressing a photo.
     */
    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/JCamera" + "/";//存储路径

    String advert_id;//广告位ID
    String photo_path;//图片路径
    String video_path;//视频路径
    String cinemaCode = "";
    private OkCancelDialog okCancelDialog;
    private List<String> photo_list = new ArrayList<>();
    /**
     * Outer list has one entry per scene and each inner list holds that scene's records; the
     * adapter displays these, while edits go to the copies in editDatas.
     */
    private List<List<ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean>>photoRecordList;
    private List<GetScenePlanBean.ResponseBean> sceneList = new ArrayList<>();
    /**
     * Scene ids in the same order as photoRecordList, filled in showEditData; photoPath reads from
     * it by clickPos.
     */
    private List<Integer>sceneIdList = new ArrayList<>();
    /**
     * Rebuilt on every getFileList call so that entry k is the scene of fileList entry k.
     */
    private List<String> scene_ids = new ArrayList<>();//上传的场景id
    private List<Map<String, Object>> datas;
    private Gson gson = new Gson();
    private List<File> fileList;
    private List<ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean> tempList;
    private EditOuterRecyAdapter outerAdapter;
    /**
     * Holds the first argument of the last item click; photoPath uses it as the editDatas key, as
     * the sceneIdList index and as the RecyclerView layout position, so all three must share one
     * numbering.
     */
    private int clickPos;
    /**
     * Working copy of the records, keyed by outer-list index 0..n-1; it is the only source
     * getFileList reads at submit time.
     */
    private Map<Integer,List<ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean>> editDatas;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_position_advert;
    }

    @Override
    public void initView() {
        initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Must exist before showEditData runs, because that method fills it.
        editDatas = new HashMap<>();
        //禁止跳动
        rlCinema.setClickable(false);//禁止跳动
        rlCinema.setFocusable(false);//禁止跳动
        rlCinema.setFocusableInTouchMode(false);//禁止跳动
        rlAdvert.setClickable(false);//禁止跳动
        rlAdvert.setFocusable(false);//禁止跳动
        rlAdvert.setFocusableInTouchMode(false);//禁止跳动
        advert_id = getIntent().getStringExtra("pos_content_id");
        cinemaCode = getIntent().getStringExtra("cinemacode");
        mCinemaName.setText(getIntent().getStringExtra("cinemaname"));
        mPositionAdvert.setText(getIntent().getStringExtra("name"));
        datas = new ArrayList<>();
        // Replaces the initial empty list with the intent's list, which is null if the extra is
        // absent.
        photo_list = getIntent().getStringArrayListExtra("photo_list");
        showEditData();

    }

    private void showEditData() {
        // The record being edited arrives as a JSON string in the "strData" extra; the scene
        // photos and the scene list both come from its response.
        ActiveStoreDeatilBean activeStoreDeatilBean = gson.fromJson(getIntent().getStringExtra("strData"), ActiveStoreDeatilBean.class);
        photoRecordList = activeStoreDeatilBean.getResponse().getPos_content_photo_record();
        List<ActiveStoreDeatilBean.ResponseBean.SceneListBean> sceneListBean = activeStoreDeatilBean.getResponse().getScene_list();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        outerAdapter = new EditOuterRecyAdapter(EditPositionAdvertActivity.this,photoRecordList);
        mRecyclerView.setAdapter(outerAdapter);
        outerAdapter.setTransferOnItemClickListener(new EditOuterRecyAdapter.TransferOnItemClickListener() {
            @Override
            public void onItemClick(int sceneId,int position, String pic_file) {
                clickPos = sceneId;
                if (pic_file.equals("")){
                    showdialog();
                }else {
                    if (pic_file.endsWith(".mp4")){
                        //判断文件的MIME类型
                        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(pic_file);
                        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                        //指定该类型
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(pic_file);
                        intent.setDataAndType(uri, mimeTypeFromExtension);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(EditPositionAdvertActivity.this,ImageShowActivity.class);
                        intent.putExtra("data",pic_file);
                        startActivity(intent);
                    }
                }
            }
        });
        // For each scene list, the scene id of its first record is matched against scene_list and
        // the id is added on a match. Every inner list must be non-empty, or get(0) throws. An
        // index i in sceneIdList lines up with outer index i only when each first id matches
        // exactly one entry.
        for (int i = 0; i < photoRecordList.size(); i++) {
            synchronized (this){
                for (int j = 0; j < sceneListBean.size(); j++) {
                    if (photoRecordList.get(i).get(0).getScene_id() == sceneListBean.get(j).getId()){
                        sceneIdList.add(sceneListBean.get(j).getId());
                    }
                }
            }
        }
        // Deletion edits only the editDatas copy, removing the record whose id equals the given id
        // from the list stored under sceneId.
        outerAdapter.setDelListener(new EditOuterRecyAdapter.TransOnItemDelListener() {
            @Override
            public void onItemDelClick(int sceneId,int position, int id) {
                List<ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean> list = editDatas.get(sceneId);
                for (int i = 0; i < list.size(); i++) {
                    if (id == list.get(i).getId()){
                        list.remove(i);
                    }
                }
            }
        });
        // Gathers the same bean objects that go into editDatas, so when the download step rewrites
        // a path, the submitted data changes as well.
        ArrayList<ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean>arrays = new ArrayList<>();
        for (int i = 0; i < photoRecordList.size(); i++) {
            tempList = new ArrayList<>();
            synchronized (this){
                List<ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean> subList = photoRecordList.get(i);
                for (int j = 0; j < subList.size(); j++) {
                    // Fresh beans are built so that edits never change photoRecordList, which the
                    // adapter still shows.
                    ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean bean = new ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean();
                    bean.setPic_file(subList.get(j).getPic_file());
                    bean.setScene_id(subList.get(j).getScene_id());
                    bean.setId(subList.get(j).getId());
                    tempList.add(bean);
                }
            }
            arrays.addAll(tempList);
            editDatas.put(i,tempList);
            // The download starts only once the last scene has been copied; with an empty
            // photoRecordList it never starts.
            if (i == photoRecordList.size() - 1){
                downloadFile(arrays);

            }
        }
    }

    //下载文件
    private void downloadFile(final List<ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean>arrays) {
        // Downloads run one after another: each callback advances downloadIndex and calls this
        // method again. With three files, the indexes go 0, 1, 2, and at 3 the method returns.
        if (downloadIndex >= arrays.size()) return;
        DownloadUtil.getInstance().download(arrays.get(downloadIndex).getPic_file(), savePath, new DownloadUtil.OnDownloadListener() {
            @Override
            public String onDownloadSuccess(String path_file) {
                // Swaps the remote URL for the local file path so that getFileList can build a
                // File from it; after a failure, the URL stays in place.
                arrays.get(downloadIndex).setPic_file(path_file);
                downloadIndex++;
                downloadFile(arrays);
                return path_file;
            }
            @Override
            public void onDownloading(int progress) {
            }
            @Override
            public void onDownloadFailed() {
                //下载失败, 提示后接着下载其余的
                ToastUtils.showShortToast(EditPositionAdvertActivity.this, "图片下载失败");
                downloadIndex++;
                downloadFile(arrays);
            }
        });
    }
    /**
     * Local folder that receives the downloaded originals.
     */
    String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator + "bbtDownload";
    /**
     * Shared by every recursive download call, so it also records how far the download has got.
     */
    private int downloadIndex = 0;

    private void initToolbar() {
        mTvTitle.setText("上传阵地广告照片");
    }

    //选择拍照还是上传照片
    public void showdialog() {
        // Bottom sheet stretched to the full display width; in this code, both of its buttons only
        // dismiss it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_take_picture, null);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Dispatches taps by view id: the two pick rows open chooser screens for a result, and submit
     * asks for confirmation first.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_cinema://选择影院
                Intent intent = new Intent(EditPositionAdvertActivity.this, CinemaListActivity.class);
                intent.putExtra("where", "1");
                startActivityForResult(intent, CINEMA);
                break;
            case R.id.rl_advert://选择广告
                Intent intent1 = new Intent(EditPositionAdvertActivity.this, AdvertNameActivity.class);
                intent1.putExtra("where", "1");
                intent1.putExtra("cinemacode", cinemaCode);//影院CODE
                startActivityForResult(intent1, ADVERT);
                break;
            case R.id.tv_submit://确定提交
                // Only a tap on the view with id ok starts the upload; any other id leaves the
                // dialog as it is.
                okCancelDialog = new OkCancelDialog(EditPositionAdvertActivity.this, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.ok:
                                okCancelDialog.dismiss();
                                httpData();
                                break;

                            default:
                                break;
                        }

                    }
                }, "确认提交？");
                okCancelDialog.show();
                break;
        }
    }

    /**
     * Checks the network first, then posts the record id, every file and the parallel scene ids in
     * one request.
     */
    private void httpData() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(EditPositionAdvertActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", getIntent().getStringExtra("id"));
        // getFileList is called before getScene_ids, and that order matters because getFileList is
        // what refills scene_ids.
        httpParams.putFileParams("input_file[]", getFileList());//图片文件
        httpParams.putUrlParams("scene_ids[]", getScene_ids());//场景id
        OkGoUtils.OkGoPost(HttpInterfaceCinema.POS_CONTENT_EDIT, EditPositionAdvertActivity.this, httpParams, EditPositionAdvertActivity.this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A code of "0" means success and closes the screen; in both cases, the
                    // server's msg is shown.
                    if (jsonObject.getString("code").equals("0")) {
                        ToastUtils.showShortToast(EditPositionAdvertActivity.this, jsonObject.getString("msg"));
                        finish();
                    } else {
                        ToastUtils.showShortToast(EditPositionAdvertActivity.this, jsonObject.getString("msg"));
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
        // resultCode 1 comes from the capture screen, where "position" "0" means a photo and "1" a
        // video; other values are ignored.
        if (resultCode == 1) {
            if (data.getStringExtra("position").equals("0")) {//拍照
                photo_path = data.getStringExtra("path_photo");
                uploadImage(photo_path);
            } else if (data.getStringExtra("position").equals("1")) {//摄像
                video_path = data.getStringExtra("video");
                uploadVideo(video_path);
            }
        }
        // A resultCode of 0 with data carries the chosen cinema's name and cinemacode.
        if (resultCode == 0 && data != null) {
            String cinema_name = data.getStringExtra("cinema_name");//影院名称
            mCinemaName.setText(cinema_name);
            cinemaCode = data.getStringExtra("zzb");//影院cinemacode
        }
        // A result equal to ADVERT carries the chosen advert position's name and id.
        if (resultCode == ADVERT && data != null) {
            String pos_content = data.getStringExtra("pos_content");//广告位名称
            mPositionAdvert.setText(pos_content);
            advert_id = data.getStringExtra("pos_content_id");//广告位ID
        }
    }

    /**
     * Walks every scene in editDatas and adds each record's file and scene id together, so the two
     * lists stay aligned whatever order the HashMap keys come in.
     */
    private List<File> getFileList() {
        fileList = new ArrayList<>();
        scene_ids.clear();
        Set<Integer> sceneIdSet = editDatas.keySet();
        for (Integer sceneId : sceneIdSet) {
           synchronized (this){
               List<ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean> responseBeans = editDatas.get(sceneId);
               for (ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean responseBean : responseBeans) {
                   fileList.add(new File(responseBean.getPic_file()));
                   scene_ids.add(String.valueOf(responseBean.getScene_id()));
               }
           }

        }
        return fileList;
    }

    private List<String> getScene_ids() {
        return scene_ids;
    }

    public void photoPath(String path) {
        // Looks up the clicked scene's list and creates it if missing, then appends a record that
        // has a path and a scene id but no server id.
        tempList = editDatas.get(clickPos);
        if (tempList == null){
            tempList = new ArrayList<>();
            editDatas.put(clickPos,tempList);
        }
        ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean bean = new ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean();
        bean.setPic_file(path);
        // Throws if clickPos is outside the range of sceneIdList.
        bean.setScene_id(sceneIdList.get(clickPos));
        tempList.add(bean);
        // The inner adapter is refreshed only when that row is laid out; otherwise only the data
        // in editDatas changes here.
        if (mRecyclerView.findViewHolderForLayoutPosition(clickPos)!=null){
            InnerRecyAddImageAdapter adapter = (InnerRecyAddImageAdapter) ((EditOuterRecyAdapter.OuterViewHolder)mRecyclerView.findViewHolderForLayoutPosition(clickPos)).mRecy.getAdapter();
            adapter.notifyDataSetChanged(tempList);
        }
    }

    /**
     * Bound to the main looper so that photoPath can touch views; both message codes take the same
     * path.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0xAAAAAAAA) {
                photoPath(msg.obj.toString());
            }else if (msg.what == 1) {
                photoPath(msg.obj.toString());
            }
        }
    };

    //上传图片文件
    private void uploadImage(String s_path) {
        // Compression runs on a background thread; if it throws IOException, the original file is
        // used instead.
        new Thread() {
            @Override
            public void run() {
                File mediaStorageDir;
                //源文件的路径
                File file = new File(s_path);
                if (file.exists()) {
                    Log.d("images", "源文件存在" + s_path);
                } else {
                    Log.d("images", "源文件不存在" + s_path);
                }
                mediaStorageDir = new File(IMAGE_DIR);
                if (!mediaStorageDir.exists()) {
                    // mkdir creates only the last folder level, so this step needs the parent
                    // folder to exist already.
                    mediaStorageDir.mkdir();
                }
                File outputFile = null;
                try {
                    // 进行压缩
                    outputFile = new Compressor(EditPositionAdvertActivity.this).compressToFile(new File(s_path));
                } catch (IOException e) {
                    e.printStackTrace();
                    outputFile = file;
                }

                if (outputFile.exists()) {
                    Log.d("images", "压缩后的文件存在" + outputFile.getAbsolutePath());
                } else {
                    Log.d("images", "压缩后的不存在" + outputFile.getAbsolutePath());
                }
                Message message = new Message();
                message.what = 0xAAAAAAAA;
                message.obj = outputFile.getAbsolutePath();
                handler.sendMessage(message);
            }
        }.start();
    }

    //上传视频文件
    private void uploadVideo(String p) {
        // Reads the video_path field rather than p; onActivityResult sets that field just before
        // the call, so both hold the same path.
        new Thread() {
            @Override
            public void run() {
                File file = new File(video_path);
                Message message = new Message();
                message.what = 1;
                // The video is passed on as it is, without compression, under message code 1.
                message.obj = file.getAbsolutePath();
                handler.sendMessage(message);
            }
        }.start();
    }

}
