/*
 * Plays a video from the launching intent's "video_url" extra as the call screen while the device
 * camera is shown in a preview layout, with a banner ad on open and an interstitial on back press.
 * onCreate sets up the camera first, then hands the report text, red button, mic button and switch
 * button to ActionClickListener objects with action codes 0 to 3, sets the music volume and starts
 * playback, and routes completion, error and prepared events to listener objects given this
 * activity. The camera field is shared by setupCamera, switchCamera, onPause and onResume: onPause
 * releases it and sets it to null, and onResume reopens it when null. useFrontCamera records which
 * way the currently open camera faces.
 */
package com.zenveren.findnewfriend.randomfriend.Activity.DisableVideoCall;

import ads.AdHelper;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import eb.ActionClickListener;
import eb.CompletionListener;
import eb.ErrorListener;
import eb.PreparedListener;

import p0.InterstitialAdCallback;

import ya.CameraPreview;

public class Random_VideoCallActivity extends AppCompatActivity {

    public VideoView videoView;
    public ImageView redButton, micButton;
    public RelativeLayout previewLayout;
    public Random_VideoCallActivity activity;
    public TextView reportText;

    public CameraPreview preview;
    public Camera camera;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disablecallactivity);
        activity = this;

        final ViewGroup bannerContainer = findViewById(R.id.banner_view);
        AdHelper.loadBanner(activity, bannerContainer);


        // If setupCamera fails, for example because no camera could be opened and startPreview
        // then runs on a null camera, the error is logged here so the video part of the screen
        // still loads.
        try {
            setupCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The launching intent must carry a "video_url" extra; its text is parsed into the URI
        // that VideoView plays.
        Bundle bundleObject = getIntent().getExtras();
        String url = bundleObject.getString("video_url");

        reportText = findViewById(R.id.reportdata);
        micButton = findViewById(R.id.btn_mic);


        // ActionClickListener takes this activity plus a code that tells the controls apart: 0 for
        // the report text here, 1 and 2 below for the red and mic buttons, and 3 for the camera
        // switch button in setupCamera.
        reportText.setOnClickListener(new ActionClickListener(this, 0));

        Globaldata.checkForAppUpdate(activity);

//---------------------For Setting the Volume

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        try {
            // Sets the music stream, which VideoView plays on by default, to the absolute index 3
            // rather than a percentage, so how loud that is depends on the device's maximum; flags
            // 0 means no volume panel is shown.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        videoView = findViewById(R.id.wb_vid);
        redButton = findViewById(R.id.btn_red);

        try {
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            Uri uri = Uri.parse(url);
            // Passing null means no playback controls are shown, even though mediaController was anchored.
            videoView.setMediaController(null);
            videoView.setVideoURI(uri);
            videoView.setOnCompletionListener(new CompletionListener(this));
            videoView.setOnErrorListener(new ErrorListener(this));
            videoView.setOnPreparedListener(new PreparedListener(this));

            // start() can be called before preparation finishes; VideoView remembers the request
            // and begins playing once the stream is prepared.
            videoView.start();
        } catch (Exception ex) {
            // Only errors thrown while playback is being set up reach this toast, such as a null
            // url passed to Uri.parse; errors during playback go to ErrorListener instead.
            Toast.makeText(this, "Error connecting", Toast.LENGTH_SHORT).show();
        }

        redButton.setOnClickListener(new ActionClickListener(this, 1));
        micButton.setOnClickListener(new ActionClickListener(this, 2));

    }

    public boolean isCallActive = false;
    public static final int DEFAULT_MODE = 0;
    public boolean isPreviewEnabled = true;


    /**
     * Opens the default camera and attaches it to a CameraPreview, then calls switchCamera at
     * once. Because useFrontCamera starts false, a device with more than one camera ends up
     * showing the front camera. For example, with camera 0 facing back and camera 1 facing front,
     * camera 0 is opened, released, and camera 1 is opened.
     */
    public final void setupCamera() {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
        }catch (Exception e){
            e.printStackTrace();
        }

        // VERSION_CODES.O is API 26, so API 27 and up use the cPreview container, and API 26 and
        // below use cPreview2.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
            previewLayout = findViewById(R.id.cPreview);
        } else {
            previewLayout = findViewById(R.id.cPreview2);
        }


        preview = new CameraPreview(this, camera);
        previewLayout.addView(preview);
        findViewById(R.id.btnSwitch).setOnClickListener(new ActionClickListener(this, 3));

        camera.startPreview();
        switchCamera();

    }

    /**
     * Set to true or false only when switchCamera finds a camera with the wanted facing, and reset
     * to false by onResume when it reopens the default camera.
     */
    public boolean useFrontCamera = false;

    // Releases the current camera and opens the one facing the other way.
    public final void switchCamera() {

        // With a single camera nothing is released or reopened, so the current camera stays in
        // use.
        if (Camera.getNumberOfCameras() > 1) {
            // The held camera is released before another is opened. Clearing the preview callback
            // first stops frames from being delivered to it after release.
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
            try {
                int cameraId = -1;
                // The search target is the opposite of the current facing. The flag flips only
                // when a match is found, so a failed search leaves it unchanged.
                if (useFrontCamera) {

                    int numberOfCameras = Camera.getNumberOfCameras();
                    for (int i = 0; i < numberOfCameras; i++) {
                        Camera.CameraInfo info = new Camera.CameraInfo();
                        Camera.getCameraInfo(i, info);
                        if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            cameraId = i;
                            useFrontCamera = false;
                            break;
                        }
                    }
                    // When no camera faces the wanted way, camera stays null after the release
                    // above until onResume opens one again.
                    if (cameraId >= 0) {
                        camera = Camera.open(cameraId);
                        camera.setDisplayOrientation(90);
                        preview.setCamera(camera);

                    }
                } else {
                    int numberOfCameras = Camera.getNumberOfCameras();
                    for (int i = 0; i < numberOfCameras; i++) {
                        Camera.CameraInfo info = new Camera.CameraInfo();
                        Camera.getCameraInfo(i, info);
                        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            cameraId = i;
                            useFrontCamera = true;
                            break;
                        }
                    }
                    if (cameraId >= 0) {
                        camera = Camera.open(cameraId);
                        camera.setDisplayOrientation(90);
                        preview.setCamera(camera);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Releases the camera while the activity is paused and nulls the field, which is the signal
     * onResume checks before reopening.
     */
    public final void onPause() {
        super.onPause();
        try {
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onResume also runs right after onCreate, when the camera is normally already open, so
     * nothing is reopened then.
     */
    public final void onResume() {
        super.onResume();
        try {
            if (camera == null) {
                // Camera.open() picks the first back-facing camera, so the flag is set to match and
                // the next switch moves to the front camera.
                camera = Camera.open();
                useFrontCamera = false;
                camera.setDisplayOrientation(90);
                preview.setCamera(camera);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        // Back press does not call super; leaving this screen is left to InterstitialAdCallback
        // with code 22 once the ad step is done.
        showExitAd();
    }

    public final void showExitAd() {
        AdHelper.showInterstitial(activity, new InterstitialAdCallback(this, 22));
    }


}
