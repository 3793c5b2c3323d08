/*
 * Runs a one-to-one Agora video call on the channel named by CallActivity.incomingUser. onCreate
 * checks microphone and camera permission, then either starts the engine at once or waits for the
 * code 22 result; startEngine creates the RtcEngine with eventHandler, sets the encoder, attaches
 * the local preview and joins. The call button toggles between leaving and rejoining through
 * isCallEnded, and the two canvases can be swapped between the local and remote containers.
 * endCall and onDestroy pass incomingUser to activeUsersRef, and onDestroy always destroys the
 * engine.
 */
package com.zenveren.findnewfriend.randomfriend.Activity.VideoCall;

import ads.AdHelper;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b0.e_2;

import c0.g_2;

import c7.ToastRunnable;

import callui.AfterAdTask;
import callui.CameraStateCallback;
import callui.DelayedActionRunnable;
import callui.VideoCallClickListener;
import callui.VideoEventHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class VideoCallActivity extends AppCompatActivity {
    /**
     * Order matters: index 0 (microphone) and index 1 (camera) are checked separately in onCreate,
     * and the same array is sent with request code 22.
     */
    public static final String[] permissions = new String[] {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };

    public RtcEngine rtcEngine;
    public VideoCallActivity activity;

    /**
     * Created with the activity so it exists before startEngine passes it to RtcEngine.create.
     */
    public final VideoEventHandler eventHandler = new VideoEventHandler(this);

    public FrameLayout localVideoContainer;
    public RelativeLayout remoteVideoContainer;
    public ImageView callButton, muteButton, switchCameraButton;
    public TextView reportText;
    public LottieAnimationView animationView;

    public VideoCanvas localCanvas, remoteCanvas;
    /**
     * Both start false: the call counts as on from the first join, and audio starts unmuted.
     */
    public boolean isCallEnded, isAudioMuted;

    public DatabaseReference activeUsersRef;
    public CameraDevice cameraDevice;
    public String appId;
    /** The "User Disconnected" dialog, dismissed when the screen is destroyed. */
    public ProgressDialog progressDialog;

    public VideoCallActivity() {
        new CameraStateCallback(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        localVideoContainer = findViewById(R.id.local_video_view_container);
        remoteVideoContainer = findViewById(R.id.remote_video_view_container);
        reportText = findViewById(R.id.reportdata);
        callButton = findViewById(R.id.btn_call);
        muteButton = findViewById(R.id.btn_mute);
        switchCameraButton = findViewById(R.id.btn_switch_camera);
        animationView = findViewById(R.id.animation_view);

        reportText.setOnClickListener(new VideoCallClickListener(this, 1));

        activeUsersRef = FirebaseDatabase.getInstance().getReference().i("activeusers");

        activity = this;

        final ViewGroup bannerContainer = findViewById(R.id.banner_view);
        AdHelper.showBanner(this, bannerContainer);

        // If either permission is missing both are requested; with audio granted and camera
        // refused, the code still asks for both. Only when both are already granted does the
        // engine start here.
        boolean audioPermissionGranted = g_2.a(this, permissions[0]) == PackageManager.PERMISSION_GRANTED;

        if (audioPermissionGranted) {
            boolean cameraPermissionGranted = g_2.a(this, permissions[1]) == PackageManager.PERMISSION_GRANTED;
            if (!cameraPermissionGranted) e_2.c(this, permissions, 22);
            else startEngine();
        } else e_2.c(this, permissions, 22);

        callButton.setOnClickListener(new VideoCallClickListener(this, 0));
        ImageView switchCameraButton = findViewById(R.id.btnSwitch);
    }

    public final void startEngine() {
        try {
            // Any failure while creating the engine is rethrown unchecked with its stack trace, so
            // nothing below runs with a null rtcEngine.
            appId = Globaldata.agoraAppId;
            rtcEngine = RtcEngine.create(getBaseContext(), appId, eventHandler);
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        // Video is enabled and the encoder set before the local view and the join: 640x360 at 15
        // fps, standard bitrate, fixed portrait.
        rtcEngine.enableVideo();
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        ));
        setupLocalVideo();
        joinChannel();
    }

    public final void joinChannel() {
        String accessToken = getString(R.string.agora_access_token);
        // An empty string or the placeholder text means no token, so null is passed instead.
        if (TextUtils.isEmpty(accessToken) || TextUtils.equals(accessToken, "#YOUR ACCESS TOKEN#")) {
            accessToken = null;
        }
        // The channel name is the shared incomingUser, so both sides must hold the same value; uid
        // 0 asks Agora to assign one.
        rtcEngine.joinChannel(accessToken, CallActivity.incomingUser, "Extra Optional Data", 0);
    }

    /**
     * The handler is local and not kept, so DelayedActionRunnable mode 1 always runs 1000 ms
     * later; onDestroy therefore leaves without this method.
     */
    public final void leaveChannel() {
        rtcEngine.leaveChannel();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("User Disconnected");
        progressDialog.setMessage("Ads Loading...");
        progressDialog.show();

        Handler handler = new Handler();
        Runnable runnable = new DelayedActionRunnable(this, 1);
        handler.postDelayed(runnable, 1000);
    }

    public final void endCall() {
        // The activeusers call runs before the ad, so it does not wait for the interstitial or for
        // AfterAdTask mode 2.
        activeUsersRef.i(CallActivity.incomingUser).k(null);
        AdHelper.showInterstitial(activity, new AfterAdTask(this, 2));

    }

    public final void setupLocalVideo() {
        // A new SurfaceView is made on each call, since ending a call detaches the old one; it is
        // drawn as a media overlay so it stays above the remote surface, and RENDER_MODE_HIDDEN
        // fills the container by cropping.
        SurfaceView localView = RtcEngine.CreateRendererView(getBaseContext());
        localView.setZOrderMediaOverlay(true);
        localVideoContainer.addView(localView);
        localCanvas = new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0);
        rtcEngine.setupLocalVideo(localCanvas);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Leaves only while a call is still active, since onCallClicked has already left when
        // isCallEnded is true, and a screen closed for refused permissions never started the
        // engine. The screen is gone, so the call ends here without the dialog and the ad; the
        // engine is destroyed in all cases.
        if (!isCallEnded && rtcEngine != null) {
            rtcEngine.leaveChannel();
            activeUsersRef.i(CallActivity.incomingUser).k(null);
        }
        if (progressDialog != null) progressDialog.dismiss();
        RtcEngine.destroy();
    }

    public void onCallClicked(View view) {
        // Rejoining reuses the existing engine and only rebuilds the local view, then restores the
        // end-call icon.
        if (isCallEnded) {
            setupLocalVideo();
            joinChannel();
            isCallEnded = false;
            callButton.setImageResource(R.drawable.btn_endcall);
        } else {
            // Ending detaches both views and nulls both canvases before leaving; remoteCanvas may
            // already be null, which removeFromParent accepts.
            removeFromParent(localCanvas);
            localCanvas = null;
            removeFromParent(remoteCanvas);
            remoteCanvas = null;
            leaveChannel();
            isCallEnded = true;
        }
        // The mute and switch buttons are visible only while the call is on (isCallEnded false).
        int isCallEndedVisibility = isCallEnded ? View.GONE : View.VISIBLE;
        muteButton.setVisibility(isCallEndedVisibility);
        switchCameraButton.setVisibility(isCallEndedVisibility);
    }

    public void onSwitchCameraClicked(View view) {
        rtcEngine.switchCamera();
    }

    public void onLocalAudioMuteClicked(View view) {
        // Starts false, so the first tap mutes and shows the unmute icon; the second tap reverses
        // both.
        isAudioMuted = !isAudioMuted;
        rtcEngine.muteLocalAudioStream(isAudioMuted);
        muteButton.setImageResource(isAudioMuted ? R.drawable.btn_unmute_normal : R.drawable.btn_mute_normal);
    }

    public void onLocalContainerClick(View view) {
        // Moves each view to the other container, local first. Example: the local view in
        // localVideoContainer moves to remoteVideoContainer without overlay, then the remote view
        // moves into localVideoContainer with overlay; a null canvas or a detached view is left
        // alone.
        swapVideoViews(localCanvas);
        swapVideoViews(remoteCanvas);
    }

    public final void swapVideoViews(VideoCanvas canvas) {
        ViewGroup viewGroup = removeFromParent(canvas);
        // The view arriving in the local container gets the media overlay so it draws on top of
        // the other surface; the one leaving it loses the overlay.
        if (viewGroup == localVideoContainer) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(false);
            }
            remoteVideoContainer.addView(canvas.view);
        } else if (viewGroup == remoteVideoContainer) {

            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(true);
            }
            localVideoContainer.addView(canvas.view);
        }
    }

    /**
     * Returns the container the view was taken from, or null when the canvas is null or its view
     * has no parent; swapVideoViews uses that to pick the destination.
     */
    public static ViewGroup removeFromParent(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(canvas.view);
                return group;
            }
        }
        return null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only request code 22 is handled; other codes get just the super call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 22:
                // Indexes 0 and 1 follow the order of the permissions array used in the code 22
                // request; an interrupted request returns no results and counts as refused.
                if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    // The toast runs on the UI thread through ToastRunnable mode 26, and the
                    // return keeps startEngine from running after finish.
                    runOnUiThread(new ToastRunnable(this, 26, "Need permissions " + Manifest.permission.RECORD_AUDIO +
                            "/" + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE));
                    finish();
                    return;
                }
                startEngine();
                break;
        }
    }
}
