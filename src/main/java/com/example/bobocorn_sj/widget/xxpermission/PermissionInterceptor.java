/*
 * Shows a short toast when permissions are denied, naming system settings when never is set, then
 * passes the denied list and the never flag on to the callback.
 */
package com.example.bobocorn_sj.widget.xxpermission;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.example.bobocorn_sj.utils.ToastUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 权限申请拦截器:权限被拒绝时提示用户
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    private FragmentManager fragmentManager;

    public void setSupportFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    @Override
    public void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                  boolean never, OnPermissionCallback callback) {
        if (never) {
            ToastUtils.showShortToast(activity, "权限被拒绝,请在系统设置中手动授予权限");
        } else {
            ToastUtils.showShortToast(activity, "授权失败,请正确授予权限");
        }
        // A null callback gets only the toast.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }
}
