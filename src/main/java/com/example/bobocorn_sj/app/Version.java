/*
 * Reports the installed version name and runs an update check. initUpdate posts to the version
 * endpoint with the stored token and parses the reply. It compares the server version with
 * getAppVersionName through compareVersion. Only when the server version is higher and a download
 * url is present does it call showUpdateDialog, whose positive button hands the url to the system
 * viewer. Every failure path, whether a network error, a non-zero code or bad JSON, just returns
 * or logs, so the user sees nothing.
 */
package com.example.bobocorn_sj.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.example.bobocorn_sj.BuildConfig;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.utils.LogUtil;
import com.example.bobocorn_sj.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 版本:当前版本号,及启动时检查新版本(HttpInterface.VERSION)
 */
public class Version {

    /**
     * 当前版本名
     */
    public static String getAppVersionName(Context context) {
        // Reads versionName from the PackageManager and falls back to the build-time
        // BuildConfig.VERSION_NAME when the lookup throws or the name is empty.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (!TextUtils.isEmpty(info.versionName)) {
                return info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BuildConfig.VERSION_NAME;
    }

    /**
     * 检查更新:服务器版本高于当前版本时弹框提示,点"立即更新"打开下载地址。
     * 检查失败时不打扰用户
     */
    public static void initUpdate(final Context context, final Activity activity) {
        // The request is tagged with the caller's context and carries the saved login token in the
        // bbt-application-token header.
        OkGo.post(HttpInterface.VERSION)
                .tag(context)
                .headers("bbt-application-token", SPUtils.getValue(context, "token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // Any non-zero code means no usable version info, so the check ends
                            // quietly.
                            if (object.getInt("code") != 0) {
                                return;
                            }
                            JSONObject version = object.getJSONObject("response");
                            String versionName = version.optString("version");
                            String url = version.optString("url");
                            // Both conditions are needed: an equal or lower server version, or an
                            // empty url, shows no dialog.
                            if (compareVersion(versionName, getAppVersionName(context)) > 0 && !TextUtils.isEmpty(url)) {
                                showUpdateDialog(activity, versionName, version.optString("content"), url);
                            }
                        } catch (Exception e) {
                            LogUtil.e("Version", "检查更新失败:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        LogUtil.e("Version", "检查更新失败");
                    }
                });
    }

    private static void showUpdateDialog(final Activity activity, String versionName, String content, final String url) {
        // The reply arrives asynchronously, so the activity may be gone or finishing by then.
        // Building a dialog on it then is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + versionName)
                .setMessage(content)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the url with ACTION_VIEW, leaving the download to whatever app
                        // handles that link.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * 比较版本名(如 4.9.1),v1 大于 v2 返回正数
     */
    private static int compareVersion(String v1, String v2) {
        // An empty name on either side counts as equal, so no update is offered.
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return 0;
        }
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        // Compares segment by segment, padding the shorter name with 0. For example, 4.10 vs 4.9.1
        // gives 10 - 9 = 1 (newer), while 4.9 vs 4.9.0 ends equal and returns 0.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x - y;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            // Strips every non-digit first, so "1beta" parses as 1. A segment with no digits
            // becomes "", whose NumberFormatException yields 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
