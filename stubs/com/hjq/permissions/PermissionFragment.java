// Stand-in for XXPermissions (com.hjq.permissions), not served here: only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks the system for the missing permissions and hands the outcome
 * to the interceptor. Permissions already granted are answered at once, without a request.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x1024;

    private List<String> allPermissions;
    private List<String> missing;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private boolean requested;

    /**
     * This stub does not check that the permissions are declared in the manifest, as XXPermissions
     * does in debug builds.
     */
    static void beginRequest(Activity activity, List<String> allPermissions,
                             IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : allPermissions) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(activity instanceof FragmentActivity)) {
            dispatch(activity, allPermissions, interceptor, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = allPermissions;
        fragment.missing = missing;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        try {
            manager.beginTransaction().add(fragment, fragment.toString()).commitNowAllowingStateLoss();
        } catch (IllegalStateException e) {
            manager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
        }
    }

    private static boolean isGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Sorts the permissions by their current state and tells the interceptor. */
    private static void dispatch(Activity activity, List<String> allPermissions,
                                 IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : allPermissions) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissions(activity, allPermissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                    break;
                }
            }
            interceptor.deniedPermissions(activity, allPermissions, denied, never, callback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested || missing == null) {
            return;
        }
        requested = true;
        // This stub sends every missing permission through one requestPermissions call, while
        // XXPermissions sends special permissions such as SYSTEM_ALERT_WINDOW to their settings
        // screens instead.
        requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            dispatch(activity, allPermissions, interceptor, callback);
        }
    }
}
