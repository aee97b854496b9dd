/*
 * Downloads a url into a directory with one shared OkHttp client and reports progress, the saved
 * path or a failure on the main thread. download queues the call, and onResponse streams the body
 * to a file named after the url, posting each progress step and then success through mainHandler.
 * Every failure path goes through failed, so each download ends in one success or one failure
 * call.
 */
package com.example.bobocorn_sj.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载(OkHttp),结果在主线程回调
 */
public class DownloadUtil {

    /**
     * Created lazily by getInstance and kept for the life of the process, so all downloads share
     * one client.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request;
        try {
            // A url that OkHttp cannot parse throws here, and the caller hears about it as a
            // failure instead of an exception.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            failed(listener);
            return;
        }
        // enqueue runs these callbacks on OkHttp's worker threads, so file writing stays off the
        // main thread and listener calls are posted back to it.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // An HTTP error status or a missing body counts as a failure, and the finally
                    // block still closes the response.
                    if (!response.isSuccessful() || response.body() == null) {
                        failed(listener);
                        return;
                    }
                    File dir = new File(saveDir);
                    if (!dir.exists()) {
                        // The result of mkdirs is not checked; if the directory cannot be made,
                        // opening the file throws and the catch reports a failure.
                        dir.mkdirs();
                    }
                    // An existing file of the same name is overwritten.
                    final File file = new File(dir, getNameFromUrl(url));
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length; then no progress is
                    // posted and only success follows.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[2048];
                    int len;
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Progress is a whole percent, so after 1,024 of 2,048 bytes it is 50.
                            // One post is made per read of up to 2,048 bytes, so the same percent
                            // can arrive several times.
                            final int progress = (int) (sum * 1.0f / total * 100);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                    fos.flush();
                    // Success is posted only after the whole body is written and flushed; the
                    // streams are closed in finally after this post is queued.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (Exception e) {
                    failed(listener);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }
                    // Closing the response frees the connection on every path, including the early
                    // return for a failed status.
                    response.close();
                }
            }
        });
    }

    /**
     * Failures are posted to the main thread too, so every listener method runs there.
     */
    private void failed(final OnDownloadListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    //从下载地址取文件名
    private static String getNameFromUrl(String url) {
        // Takes the text after the last slash and cuts off any query, so a url ending in
        // /files/app.apk?v=2 gives app.apk.
        String name = url.substring(url.lastIndexOf("/") + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    public interface OnDownloadListener {
        /**
         * 下载成功,返回文件路径
         */
        String onDownloadSuccess(String path);

        /**
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
