// Stand-in for OkGo 2.x (com.lzy.okgo), not served here: only the members this app calls.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives the reply body as a String. Both methods are called on the Android main thread.
 */
public abstract class StringCallback {

    /** The reply body; response is the okhttp reply (its body already read). */
    public abstract void onSuccess(String s, Call call, Response response);

    /** Network failure (response is null) or a server error reply (404, 5xx). */
    public void onError(Call call, Response response, Exception e) {
    }
}
