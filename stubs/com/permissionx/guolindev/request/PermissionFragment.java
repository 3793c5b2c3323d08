// Stand-in for PermissionX's invisible request fragment: receives the user's answer, removes itself and
// calls the request's callback once with the granted and the denied permissions of all that were asked for.
package com.permissionx.guolindev.request;

import android.app.Fragment;
import android.content.pm.PackageManager;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionFragment extends Fragment {
    PermissionBuilder builder;
    RequestCallback callback;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> answered = Arrays.asList(permissions);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : builder.permissions) {
            int i = answered.indexOf(permission);
            boolean held = i < 0 ? builder.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                    : grantResults[i] == PackageManager.PERMISSION_GRANTED;
            (held ? granted : denied).add(permission);
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        callback.onResult(denied.isEmpty(), granted, denied);
    }
}
