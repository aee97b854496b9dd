/*
 * Sends POST requests through OkGo with the saved login token in a header, then sorts out the
 * reply. A JSON body with code 0 goes to the NetCallBack, any other code shows the server's msg,
 * and unparsable bodies or network errors show fixed toasts. The optional LoadingDialog is
 * dismissed first in every outcome.
 */
package com.example.bobocorn_sj.utils;

import android.content.Context;

import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求:POST 带登录 token(请求头 bbt-application-token),
 * 返回 code 为 0 时交给 NetCallBack,否则提示返回的 msg
 */
public class OkGoUtils {

    public static void OkGoPost(String url, Object tag, HttpParams params, Context context, NetCallBack netCallBack) {
        // The short form has no dialog, so dismiss has nothing to close.
        OkGoPost(url, tag, params, context, null, netCallBack);
    }

    public static void OkGoPost(String url, Object tag, HttpParams params, final Context context,
                                final LoadingDialog loadingDialog, final NetCallBack netCallBack) {
        // The token is read from SPUtils under the key token on each call, so a new login applies
        // to the next request.
        PostRequest request = OkGo.post(url)
                .tag(tag)
                .headers("bbt-application-token", SPUtils.getValue(context, "token"));
        // With null params the POST goes out without form fields.
        if (params != null) {
            request.params(params);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismiss(loadingDialog);
                int code;
                String msg;
                try {
                    // A body that is not JSON or lacks an integer code stops here, and the
                    // callback is not called.
                    JSONObject object = new JSONObject(s);
                    code = object.getInt("code");
                    msg = object.optString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(context, "数据解析失败");
                    return;
                }
                // netCallBack gets the whole body text, not just its data part, so it has to parse
                // the text again itself.
                if (code == 0) {
                    netCallBack.onSuccess(s);
                } else {
                    //code 401: 登录失效,同样提示服务器返回的 msg
                    ToastUtils.showShortToast(context, msg);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                dismiss(loadingDialog);
                ToastUtils.showShortToast(context, "网络请求失败,请稍后重试");
            }
        });
    }

    private static void dismiss(LoadingDialog loadingDialog) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
