// Stand-in for PermissionX PermissionBuilder: calls back at once when the app holds every permission asked
// for, else asks for the missing ones through a PermissionFragment and calls back once the user has answered.
package com.permissionx.guolindev.request;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionBuilder {
    static final int REQUEST_CODE = 1;

    public final Activity activity;
    public final String[] permissions;

    public PermissionBuilder(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    // request(callback)
    public void e(RequestCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true, Arrays.asList(permissions), new ArrayList<>());
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.builder = this;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "PermissionFragment").commitNow();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }
}
