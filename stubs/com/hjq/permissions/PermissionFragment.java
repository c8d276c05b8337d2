/* Stand-in for XXPermissions (com.hjq.permissions): the invisible fragment that asks Android for permissions (not served by the registry). */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Added to the activity, it asks Android for the permissions once it resumes, sorts the answer into
 * granted and denied, removes itself and reports through the interceptor's steps. A denied
 * permission counts as "do not ask again" when Android would no longer show its rationale.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final AtomicInteger REQUEST_CODES = new AtomicInteger(0x3000);

    private List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private int requestCode;
    private boolean requested;

    public static void launch(@NonNull Activity activity, @NonNull List<String> permissions,
                              IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.interceptor = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        fragment.callback = callback;
        fragment.requestCode = REQUEST_CODES.getAndIncrement() & 0xFFFF;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested) {
            return;
        }
        requested = true;
        if (interceptor == null || permissions.isEmpty()) {
            detach();
            return;
        }
        // This stub hands every permission to Android's runtime request, while XXPermissions first
        // sends special permissions, such as drawing over other apps or all-files access, to their
        // own settings pages.
        requestPermissions(permissions.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int code, @NonNull String[] requested, @NonNull int[] grantResults) {
        if (code != requestCode) {
            return;
        }
        Activity activity = getActivity();
        detach();
        if (activity == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                    break;
                }
            }
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
    }

    private void detach() {
        if (isAdded() && getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
