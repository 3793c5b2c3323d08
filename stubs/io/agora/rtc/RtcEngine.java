// Stand-in for Agora's RtcEngine: in-process channels; engines that join the same channel see each other as remote users.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each create() is one phone's engine. Joining a channel reports onJoinChannelSuccess to its own
 * handler; every engine already in the channel and the newcomer get onFirstRemoteVideoDecoded for
 * each other, and leaving reports onUserOffline to those still in it. Events are posted to the
 * main looper and reach only an engine that is still in the channel. A test plays the partner
 * with a second engine: RtcEngine.create(ctx, appId, handler).joinChannel(null, channel, null, 0),
 * and later leaveChannel().
 */
public class RtcEngine {
    /** Agora's reason for a user who left on purpose. */
    public static final int USER_OFFLINE_QUIT = 0;

    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static int nextUid = 1000;

    public final String appId;
    public final IRtcEngineEventHandler handler;
    public boolean videoEnabled;
    public VideoEncoderConfiguration configuration;
    public VideoCanvas localCanvas;
    public final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    public boolean localAudioMuted;
    public boolean frontCamera = true;
    /** The channel this engine is in, null when it is in none. */
    public String channel;
    public int uid;
    private long joinedAt;

    private RtcEngine(String appId, IRtcEngineEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    /**
     * The context is ignored and nothing is checked, so this create never throws, though Agora's
     * can.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine(appId, handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Frees the SDK. An engine holds nothing once it has left its channel (the app leaves before
     * it calls this), and a test's partner engine keeps its own channel, so nothing is freed.
     */
    public static void destroy() {
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        this.configuration = configuration;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    /**
     * A uid of 0 gets one assigned, as the SDK does.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        // The token is not checked and optionalInfo is ignored, so every join succeeds and returns
        // 0.
        channel = channelName;
        // Assigned uids run 1000, 1001 and so on in the order engines join, counted across all
        // engines, where the SDK picks its own.
        uid = optionalUid != 0 ? optionalUid : nextUid++;
        joinedAt = SystemClock.elapsedRealtime();
        List<RtcEngine> members = channels.computeIfAbsent(channelName, name -> new ArrayList<>());
        int myUid = uid;
        post(this, channelName, () -> handler.onJoinChannelSuccess(channelName, myUid, elapsed()));
        for (RtcEngine other : members) {
            int otherUid = other.uid;
            // Video events go out whether or not either side called enableVideo, unlike Agora, and
            // the size reported is the sender's encoder dimensions, or 640x360 if it set no
            // configuration.
            post(other, channelName, () -> other.handler.onFirstRemoteVideoDecoded(myUid, width(this), height(this), other.elapsed()));
            post(this, channelName, () -> handler.onFirstRemoteVideoDecoded(otherUid, width(other), height(other), elapsed()));
        }
        members.add(this);
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> members = channel == null ? null : channels.get(channel);
        if (members != null) {
            members.remove(this);
            int myUid = uid;
            for (RtcEngine other : members) {
                post(other, channel, () -> other.handler.onUserOffline(myUid, USER_OFFLINE_QUIT));
            }
        }
        channel = null;
        return 0;
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    private static int width(RtcEngine sender) {
        return (sender.configuration != null ? sender.configuration.dimensions : VideoEncoderConfiguration.VD_640x360).width;
    }

    private static int height(RtcEngine sender) {
        return (sender.configuration != null ? sender.configuration.dimensions : VideoEncoderConfiguration.VD_640x360).height;
    }

    /** Delivers on the main looper, and only while the receiver is still in the channel. */
    private static void post(RtcEngine receiver, String channelName, Runnable event) {
        // Agora calls handlers on its own thread, but here every event is posted to the main
        // looper, so a test must let that looper run before it checks the handler.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (channelName.equals(receiver.channel)) {
                event.run();
            }
        });
    }
}
