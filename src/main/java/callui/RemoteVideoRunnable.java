/*
 * Does a VideoEventHandler callback's work on the UI thread. Kind 0, sent when the first remote
 * frame is decoded, attaches one renderer view for the remote uid. Any other kind, sent when a
 * user goes offline, removes that view if it belongs to the same uid. It then leaves the channel
 * and shows a "User Disconnected" progress dialog. It also posts DelayedActionRunnable kind 0 to
 * call endCall after 1000 ms.
 */
package callui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.VideoCallActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public final class RemoteVideoRunnable implements Runnable {
    public final VideoEventHandler handler;
    public final int uid;
    public final int kind;

    public RemoteVideoRunnable(VideoEventHandler videoEventHandler, int uid, int kind) {
        this.kind = kind;
        this.handler = videoEventHandler;
        this.uid = uid;
    }

    @Override
    public final void run() {
        // Stays false unless the remote view is placed in the local container.
        boolean mediaOverlay = false;
        VideoEventHandler videoEventHandler = this.handler;
        switch (kind) {
            case 0:
                VideoCallActivity videoCallActivity = videoEventHandler.activity;
                ViewGroup viewGroup = videoCallActivity.remoteVideoContainer;
                // Use the other container when the local preview already occupies this one
                if (viewGroup.indexOfChild(videoCallActivity.localCanvas.view) > -1) {
                    viewGroup = videoCallActivity.localVideoContainer;
                }
                // The null check makes the setup run once. A later decoded-frame event, even for
                // another uid, only logs while a remote canvas exists.
                if (videoCallActivity.remoteCanvas == null) {
                    videoCallActivity.reportText.setVisibility(View.VISIBLE);
                    SurfaceView view = RtcEngine.CreateRendererView(videoCallActivity.getBaseContext());
                    if (viewGroup == videoCallActivity.localVideoContainer) {
                        mediaOverlay = true;
                    }
                    // When true, the surface is drawn above other media surfaces in the window.
                    // That is needed when this view shares the local container with the local
                    // preview.
                    view.setZOrderMediaOverlay(mediaOverlay);
                    viewGroup.addView(view);
                    // The canvas is bound to the uid from the decoded-frame event, and the engine
                    // then renders that user's stream into the new view.
                    videoCallActivity.remoteCanvas = new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid);
                    videoCallActivity.rtcEngine.setupRemoteVideo(videoCallActivity.remoteCanvas);
                    // The waiting animation is hidden only once a remote view exists.
                    videoCallActivity.animationView.setVisibility(View.GONE);
                }
                Log.e("checkdata", "CallconnectFirst");
                return;
            default:
                VideoCallActivity videoCallActivity2 = videoEventHandler.activity;
                VideoCanvas videoCanvas = videoCallActivity2.remoteCanvas;
                if (videoCanvas != null) {
                    // Only the user whose uid matches the shown canvas ends the call. Any other
                    // uid going offline only logs.
                    if (videoCanvas.uid == uid) {
                        VideoCallActivity.removeFromParent(videoCanvas);
                        videoCallActivity2.rtcEngine.leaveChannel();
                        // The call is over: onDestroy must not leave (and end the call) a second time.
                        videoCallActivity2.isCallEnded = true;
                        ProgressDialog progressDialog = videoCallActivity2.progressDialog = new ProgressDialog(videoCallActivity2);
                        progressDialog.setTitle("User Disconnected");
                        progressDialog.setMessage("Ads Loading...");
                        progressDialog.show();
                        // This Handler uses the current thread's looper, which is the UI thread
                        // here, so endCall also runs on the UI thread while the dialog is showing.
                        new Handler().postDelayed(new DelayedActionRunnable(videoCallActivity2, 0), 1000);
                    }
                }
                Log.e("checkdata", "Callconnectoffline");
                return;
        }
    }
}
