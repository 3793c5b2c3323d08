// Stand-in for PermissionX RequestCallback: receives the outcome of a permission request.
package com.permissionx.guolindev.callback;

import java.util.List;

public interface RequestCallback {
    void onResult(boolean allGranted, List<String> granted, List<String> denied);
}
