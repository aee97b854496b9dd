/*
 * Lets the user attach a device to a store. On start it fetches the store's devices and shows
 * their count and list. The user then types or scans a device code and confirms to bind it, and
 * the store comes from the store_id intent extra read by both requests. Scanning passes through a
 * camera permission request, a capture activity and onActivityResult, which writes the code into
 * the text field. The confirm button opens a dialog whose OK button sends the bind request and
 * closes the screen on success.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.adapter.DeviceListAdapter;
import com.example.bobocorn_sj.ui.fw.store.bean.DevicesListBean;
import com.example.bobocorn_sj.ui.zd.activity.MipcaActivityCapture;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.example.bobocorn_sj.widget.xxpermission.PermissionInterceptor;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备绑定
 */
public class EquipBindActivity extends BaseSwipebackActivity {
    /**
     * These four views are filled in by EquipBindActivity$$ViewBinder and cleared by its unbind.
     */
    TextView mTvTitle;
    EditText mEditEquipNum;
    TextView mTvEquipNum;
    XListView mListViewBind;

    /**
     * Request code passed to startActivityForResult and checked in onActivityResult to recognise
     * the scanner's result.
     */
    private static final int SCANNIN_QR_CODE = 1;
    /**
     * Kept as a field so the bind request's success callback can dismiss the dialog that started
     * it.
     */
    OkCancelDialog okCancelDialog;
    private DeviceListAdapter deviceListAdapter;
    /**
     * Backing list for the adapter; the device list request appends to it.
     */
    private List<DevicesListBean.ResponseBean> deviceListBean = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_equip_bind;
    }

    @Override
    public void initView() {
        initToolbar();
        // Both pull gestures are off, so the list shows only what the single request in initView
        // loads.
        mListViewBind.setPullRefreshEnable(false);
        mListViewBind.setPullLoadEnable(false);
        // loadingDialog is an inherited field; it must be created before httpGetDeviceList, which
        // shows it straight away.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpGetDeviceList();
    }

    private void initToolbar() {
        mTvTitle.setText("设备绑定");
    }

    /**
     * Handles taps routed by the view binder, choosing by view id; ids not listed here fall
     * through and do nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case id.scan_layout:
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when every requested permission was granted, so
                                // a partial grant opens nothing.
                                if (all) {
                                    Intent openCameraIntent = new Intent();
                                    openCameraIntent.setClass(EquipBindActivity.this, MipcaActivityCapture.class);
                                    openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    //请求成功,跳转到扫描页面
                                    startActivityForResult(openCameraIntent, SCANNIN_QR_CODE);
                                }
                            }
                        });
                break;
            case id.tv_bind_ok:
                okCancelDialog = new OkCancelDialog(EquipBindActivity.this, "", R.style.ShareDialog,  new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            // Only the dialog's OK button sends the bind request; any other button
                            // in the dialog does nothing here.
                            case id.ok:
                                httpUpdateDevice();
                                break;
                            default:
                                break;
                        }
                    }
                },"确认要绑定该设备吗？");
                okCancelDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_QR_CODE:
                if (resultCode == RESULT_OK) {
                    //扫描结果
                    String result = data.getStringExtra("SCAN_RESULT");
                    // The first two characters are dropped before the rest is shown as the device
                    // code; for example a result "AB1234" becomes "1234", so the scanned text must
                    // be at least two characters long.
                    String string = result.substring(2, result.length());
                    mEditEquipNum.setText(string);
                }
                break;
        }
    }

    /**
     * 绑定设备
     */
    private void httpUpdateDevice() {
        // Without a connection the request is skipped and the user is only told to retry.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // Sends the store id from the launching intent, a fixed status of "2" and the trimmed
        // device code that the user typed or scanned.
        params.put("store_id", getIntent().getStringExtra("store_id"), new boolean[0]);
        params.put("status", "2", new boolean[0]);
        params.put("code", mEditEquipNum.getText().toString().trim(), new boolean[0]);
        loadingDialog.show();
        // OkGoUtils.OkGoPost is given the loading dialog together with the callback, and onSuccess
        // receives the response body as a JSON string.
        OkGoUtils.OkGoPost(HttpInterface.DEVICE_STATUS_RENEW, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showShortToast(EquipBindActivity.this, "绑定成功");
                // On success the screen closes and the confirmation dialog is dismissed as well.
                finish();
                okCancelDialog.dismiss();
            }
        });
    }

    /**
     * 获取设备列表
     */
    private void httpGetDeviceList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("store_id", getIntent().getStringExtra("store_id"), new boolean[0]);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.DEVICE_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson=new Gson();
                    DevicesListBean data = gson.fromJson(json, DevicesListBean.class);
                    List<DevicesListBean.ResponseBean> response = data.getResponse();
                    // A response without a device list leaves the count text and the list as they
                    // were.
                    if (response==null){
                        return;
                    }
                    // The count shown is the size of this response, not of the accumulated list.
                    mTvEquipNum.setText(""+response.size());
                    // Devices are appended to the existing list and a new adapter is set on each
                    // call; initView calls this once, so the list starts empty.
                    deviceListBean.addAll(response);
                    deviceListAdapter = new DeviceListAdapter(EquipBindActivity.this, deviceListBean);
                    mListViewBind.setAdapter(deviceListAdapter);
                    deviceListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
