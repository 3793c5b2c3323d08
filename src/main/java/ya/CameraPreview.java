/*
 * Surface callbacks drive the preview: surfaceCreated and every surfaceChanged start it on the
 * holder, and setCamera starts it on a new camera. All of these go through startPreview, which
 * returns early on a null camera.
 */
package ya;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows a camera's preview in this surface. A null camera (none could be opened) shows nothing.
 */
public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    /**
     * Moves the preview to another camera (the activity has released the old one).
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
        startPreview(getHolder());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera != null) {
            // The preview must be stopped before a size or format change, then restarted on the
            // same holder.
            camera.stopPreview();
        }
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The activity stops and releases the camera in onPause.
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A failure is only logged; the surface stays blank and no exception reaches the
            // caller.
            Log.e("CameraPreview", "preview failed: " + e.getMessage());
        }
    }
}
