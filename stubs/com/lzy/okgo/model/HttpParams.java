// Stand-in for OkGo 2.x (com.lzy.okgo), not served here: only the members this app calls.
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Form fields (several values per key allowed) and files of a request.
 */
public class HttpParams implements Serializable {

    /** Form fields in the order they were put. */
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** Files to upload; when any is present the request is sent as multipart/form-data. */
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    /** Puts a field; replaces the earlier values of key unless isReplace[0] is false. */
    public void put(String key, String value, boolean... isReplace) {
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        putUrl(key, value, replace);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    /** Puts several values under one key (e.g. "scene_ids[]"). */
    public void putUrlParams(String key, List<String> values) {
        if (key == null || values == null) {
            return;
        }
        for (String value : values) {
            putUrl(key, value, false);
        }
    }

    /** Puts several files under one key (e.g. "input_file[]"). */
    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null) {
            return;
        }
        for (File file : files) {
            if (file == null) {
                continue;
            }
            List<FileWrapper> list = fileParamsMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                fileParamsMap.put(key, list);
            }
            list.add(new FileWrapper(file));
        }
    }

    private void putUrl(String key, String value, boolean replace) {
        if (key == null || value == null) {
            return;
        }
        List<String> list = urlParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            urlParamsMap.put(key, list);
        }
        if (replace) {
            list.clear();
        }
        list.add(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        for (Map.Entry<String, List<FileWrapper>> entry : fileParamsMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }

    /** A file to upload with its name and content type. */
    public static class FileWrapper implements Serializable {
        public File file;
        public String fileName;
        public String contentType;

        public FileWrapper(File file) {
            this.file = file;
            this.fileName = file.getName();
            String guessed = URLConnection.guessContentTypeFromName(fileName);
            this.contentType = guessed != null ? guessed : "application/octet-stream";
        }

        @Override
        public String toString() {
            return fileName;
        }
    }
}
