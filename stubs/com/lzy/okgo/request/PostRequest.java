// Stand-in for OkGo 2.x (com.lzy.okgo), not served here: only the members this app calls.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST request: form-urlencoded body, or multipart/form-data when files were put.
 * Sent asynchronously by okhttp; the callback runs on the main thread.
 */
public class PostRequest {

    private final String url;
    private Object tag;
    private final Headers.Builder headers = new Headers.Builder();
    private final HttpParams params = new HttpParams();

    /**
     * Unlike OkGo 2.x, where a new request starts with the common headers and params registered on
     * the OkGo instance, this stub starts with empty headers and params.
     */
    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest headers(String key, String value) {
        if (key != null && value != null) {
            headers.set(key, value);
        }
        return this;
    }

    public PostRequest params(HttpParams httpParams) {
        if (httpParams != null) {
            for (Map.Entry<String, List<String>> entry : httpParams.urlParamsMap.entrySet()) {
                params.putUrlParams(entry.getKey(), entry.getValue());
            }
            params.fileParamsMap.putAll(httpParams.fileParamsMap);
        }
        return this;
    }

    private RequestBody buildBody() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), value);
            }
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper wrapper : entry.getValue()) {
                RequestBody fileBody = RequestBody.create(MediaType.parse(wrapper.contentType), wrapper.file);
                multipart.addFormDataPart(entry.getKey(), wrapper.fileName, fileBody);
            }
        }
        return multipart.build();
    }

    /** Sends the request; the reply (or failure) reaches callback on the main thread. */
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url).headers(headers.build()).post(buildBody());
            if (tag != null) {
                builder.tag(tag);
            }
            request = builder.build();
        } catch (final Exception e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        // This stub only ever calls the callback's onError and onSuccess. OkGo 2.x also calls
        // onBefore and onAfter around a request and can retry or use its cache, none of which
        // happens here.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                final String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (final IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (call.isCanceled()) {
                    return;
                }
                final int code = response.code();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 404 || code >= 500) {
                            callback.onError(call, response, new IllegalStateException("服务器数据异常!"));
                        } else {
                            callback.onSuccess(body, call, response);
                        }
                    }
                });
            }
        });
    }
}
