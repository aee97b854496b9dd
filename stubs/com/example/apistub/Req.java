// Part of the API stand-in (see ApiServer): one request, its params (query, form or multipart) and the logged-in user.
package com.example.apistub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final ApiServer server;
    public final Db db;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files by field name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Every value of each param, in order (for repeated keys such as "trade_ids[]"). */
    public final Map<String, List<String>> lists = new LinkedHashMap<>();
    /** Every uploaded file of each field, in order (for repeated fields such as "input_file[]"). */
    public final Map<String, List<byte[]>> fileLists = new LinkedHashMap<>();
    public Map<String, Object> user;
    public String token;
    private final String contentType;

    Req(ApiServer server, String contentType) {
        this.server = server;
        this.db = server.db;
        this.contentType = contentType == null ? "" : contentType;
    }

    /** The param, or "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** All values of a repeated param (empty when absent). */
    public List<String> all(String name) {
        List<String> v = lists.get(name);
        return v == null ? new ArrayList<>() : v;
    }

    /** All files uploaded under a repeated field (empty when absent). */
    public List<byte[]> allFiles(String name) {
        List<byte[]> v = fileLists.get(name);
        return v == null ? new ArrayList<>() : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The param, refused with code 1 and the message when empty. */
    public String need(String name, String msg) {
        String v = param(name).trim();
        if (v.isEmpty()) {
            throw new ApiServer.ApiError(1, msg);
        }
        return v;
    }

    public static ApiServer.ApiError fail(String msg) {
        return new ApiServer.ApiError(1, msg);
    }

    /** The logged-in user's id. */
    public long uid() {
        return Db.num(user.get("user_id"));
    }

    /** A page of rows by the "page" param (from 1), pageSize rows each. */
    public <T> List<T> page(List<T> rows, int pageSize) {
        int page = Math.max(1, intParam("page", 1));
        int from = Math.min(rows.size(), (page - 1) * pageSize);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    void parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = ApiServer.decode(eq < 0 ? kv : kv.substring(0, eq));
            String v = eq < 0 ? "" : ApiServer.decode(kv.substring(eq + 1));
            params.put(k, v);
            lists.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    void parseBody(byte[] body) {
        if (body.length == 0) {
            return;
        }
        if (!contentType.startsWith("multipart/")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
            return;
        }
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) {
                continue;
            }
            String head = part.substring(0, sep);
            String data = part.substring(sep + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.put(name, bytes);
                fileLists.computeIfAbsent(name, x -> new ArrayList<>()).add(bytes);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
                lists.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
