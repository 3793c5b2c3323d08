/*
 * Receives the video engine's events for one VideoCallActivity. Each callback hands its work to
 * the activity's UI thread instead of touching views directly. A decoded first remote frame goes
 * to RemoteVideoRunnable kind 0, a successful channel join goes to UiRunnable kind 6, and a user
 * going offline goes to RemoteVideoRunnable kind 1.
 */
package callui;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.VideoCallActivity;

import io.agora.rtc.IRtcEngineEventHandler;

import tasks.UiRunnable;

public final class VideoEventHandler extends IRtcEngineEventHandler {
    public final VideoCallActivity activity;

    public VideoEventHandler(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public final void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // The uid is passed on so the new canvas renders this user's stream.
        RemoteVideoRunnable remoteVideoRunnable = new RemoteVideoRunnable(this, uid, 0);
        this.activity.runOnUiThread(remoteVideoRunnable);
    }

    @Override
    public final void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        UiRunnable uiRunnable = new UiRunnable(this, 6);
        this.activity.runOnUiThread(uiRunnable);
    }

    @Override
    public final void onUserOffline(int uid, int reason) {
        // The uid is passed on so the runnable tears down the view only if it is the user
        // currently shown.
        RemoteVideoRunnable remoteVideoRunnable = new RemoteVideoRunnable(this, uid, 1);
        this.activity.runOnUiThread(remoteVideoRunnable);
    }
}
