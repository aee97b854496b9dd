// Stand-in for XXPermissions (com.hjq.permissions), not served here: only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * XXPermissions.with(activity).permission(..).interceptor(..).request(callback).
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Asks for the missing permissions; the callback gets the outcome. */
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        // This stub always throws when there is no Activity or no permission, while the library
        // throws only in debug mode and otherwise returns without calling back.
        if (activity == null) {
            throw new IllegalArgumentException("The context must be an Activity");
        }
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("No permission was given");
        }
        IPermissionInterceptor chosen = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        chosen.requestPermissions(activity, callback, new ArrayList<>(permissions));
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
