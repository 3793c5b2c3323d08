/*
 * Keeps VideoCallActivity.cameraDevice in step with the camera's state. The device is stored when
 * it opens. On disconnect or error it is closed and the field is set back to null, so the activity
 * never keeps a device that has been closed.
 */
package callui;

import android.hardware.camera2.CameraDevice;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.VideoCallActivity;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final VideoCallActivity activity;

    public CameraStateCallback(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        // Closes the device before clearing the reference, which leaves the activity in the same
        // null state that onError leaves.
        cameraDevice.close();
        this.activity.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        // The device the camera reports is closed, also when it fails before onOpened.
        cameraDevice.close();
        this.activity.cameraDevice = null;
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        this.activity.cameraDevice = cameraDevice;
    }
}
