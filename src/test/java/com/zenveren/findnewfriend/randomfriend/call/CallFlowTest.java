/*
 * Walks the call screens end to end: the agreement and join screens, the choice of partner and
 * room, and the permission request. It then covers the waiting screen, which either finds a
 * partner in the database or falls back to a video from a list, and the live and video calls.
 * Tests write under activeusers in FirebaseDatabase and read back with db, move virtual time with
 * idleFor, and use the inherited server for video lists. Statics the tests change are saved at
 * construction and put back after each test.
 */
package com.zenveren.findnewfriend.randomfriend.call;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import callui.TaskCompleteListener;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.DisableVideoCall.Random_VideoCallActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.Setting_Activity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.*;
import com.zenveren.findnewfriend.randomfriend.R;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import prefs.PreferenceStore;
import testsupport.AppTestCase;

public class CallFlowTest extends AppTestCase {
    private final String sanedo = Globaldata.sanedo;
    private final int fake = Globaldata.fakeCallInRandom;
    private RtcEngine partner;

    @After
    public void restore() {
        Globaldata.sanedo = sanedo;
        Globaldata.fakeCallInRandom = fake;
        // incomingUser is static and decides the channel VideoCallActivity joins, so it is cleared
        // for the next test.
        CallActivity.incomingUser = "";
        if (partner != null) partner.leaveChannel();
    }

    private static void idleFor(int ms) {
        // Advances only the main looper's virtual clock; work on other threads is not waited for,
        // which is why some helpers also sleep or use waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static void clickIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    private static Object db(String path) {
        // Reads the stored value at a path straight from the database's repo; null means nothing
        // is stored there.
        return com.google.firebase.database.FirebaseDatabase.getInstance().repo.get(new com.google.firebase.database.core.Path(path));
    }

    private static void permissions(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA, RECORD_AUDIO);
    }

    private static int iconOf(ImageView v) {
        // Gives the resource id the drawable was built from, so icons compare against R.drawable
        // values.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Close hides the agreement only for this launch; after agree the next launch shows no new
     * dialog, so the latest dialog is still the one just accepted.
     */
    @Test
    public void agreementShowsUntilAccepted() {
        launch(JoinActivity.class);
        Dialog d = ShadowDialog.getLatestDialog();
        clickIn(d, R.id.close);
        assertFalse(d.isShowing());
        launch(JoinActivity.class);
        d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        clickIn(d, R.id.agree);
        assertFalse(d.isShowing());
        launch(JoinActivity.class);
        assertSame(d, ShadowDialog.getLatestDialog());
    }

    @Test
    public void openWritesTheProfileOnlyWithASelfie() {
        // The device id is set to me, so the profile is written under profiles/me with uId me.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "me");
        PreferenceStore.putBoolean("Violation", true);
        JoinActivity join = launch(JoinActivity.class);
        // Without the Selfi preference, openapp still opens JoinActivity2 but writes nothing under
        // profiles.
        click(join, R.id.openapp);
        assertEquals(JoinActivity2.class.getName(), nextScreenName(join));
        assertNull(db("profiles"));
        PreferenceStore.putBoolean("Selfi", true);
        click(join, R.id.openapp);
        assertEquals("me", ((Map<?, ?>) db("profiles/me")).get("uId"));
        assertEquals(JoinActivity2.class.getName(), nextScreenName(join));
        Globaldata.showLoading(join);
        com.google.android.gms.tasks.Task refused = new com.google.android.gms.tasks.Task();
        refused.setException(new Exception("Permission denied"));
        // A TaskCompleteListener built with 0, given a failed task, closes the loading dialog and
        // toasts the exception's message.
        new TaskCompleteListener(join, 0).onComplete(refused);
        assertFalse(Globaldata.loadingDialog.isShowing());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Back opens an exit dialog: the neutral action only closes it, and the positive one finishes
     * the screen.
     */
    @Test
    public void settingsAndExitDialog() {
        PreferenceStore.putBoolean("Violation", true);
        JoinActivity join = launch(JoinActivity.class);
        click(join, R.id.setting);
        assertEquals(Setting_Activity.class.getName(), nextScreenName(join));
        join.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        clickIn(d, R.id.neutralAction);
        assertFalse(d.isShowing());
        assertFalse(join.isFinishing());
        join.onBackPressed();
        clickIn(ShadowDialog.getLatestDialog(), R.id.positiveAction);
        assertTrue(join.isFinishing());
    }

    /**
     * A denied answer toasts and keeps the screen; a granted one opens ConnectionActivity.
     */
    @Test
    public void partnerRoomThenPermissionsOpenTheWaitingScreen() {
        JoinActivity2 partnerChoice = launch(JoinActivity2.class);
        click(partnerChoice, R.id.female);
        assertEquals(RoomActivity.class.getName(), nextScreenName(partnerChoice));
        RoomActivity room = launch(RoomActivity.class);
        click(room, R.id.room2);
        assertEquals(JoinActivity4.class.getName(), nextScreenName(room));
        permissions(false);
        JoinActivity4 type = launch(JoinActivity4.class);
        answerPermissions(type, PackageManager.PERMISSION_DENIED);
        assertEquals("Camera and microphone permissions are needed for a call", ShadowToast.getTextOfLatestToast());
        assertFalse(type.isFinishing());
        answerPermissions(type, PackageManager.PERMISSION_GRANTED);
        assertEquals(ConnectionActivity.class.getName(), nextScreenName(type));
    }

    /** Taps a room, checks that the camera and microphone are asked for and nothing else shows, and answers as the system does. */
    private static void answerPermissions(JoinActivity4 type, int answer) {
        // Toasts are reset so the null check below sees only what this tap shows.
        ShadowToast.reset();
        click(type, R.id.room1);
        Intent request = shadowOf(type).getNextStartedActivity();
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // Audio is asked for before the camera, both in one request.
        assertEquals(List.of(RECORD_AUDIO, CAMERA), List.of(asked));
        assertNull(ShadowToast.getLatestToast());
        assertNull(nextScreen(type));
        // The system's answer arrives as an activity result carrying the asked names and one
        // result per name.
        shadowOf(type).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {answer, answer}));
        idle();
    }

    /** Runs the waiting screen past its 10 s fallback, with time for a video list to arrive. */
    private static void pastTheFallback() throws InterruptedException {
        // Eleven seconds of looper time pass the 10 s fallback; the real sleep gives a video list
        // fetch time to answer, and a further second delivers what it posted.
        idleFor(11000);
        Thread.sleep(300);
        idleFor(1000);
    }

    @Test
    public void waitingScreenFindsAWaitingPartner() throws Exception {
        Globaldata.sanedo = server.url("/videos");
        // A fakeCallInRandom of 1 lets the screen fall back to a video from the server's /videos
        // list.
        Globaldata.fakeCallInRandom = 1;
        ConnectionActivity waiting = launch(ConnectionActivity.class);
        TextView count = waiting.findViewById(R.id.timer_txt);
        int start = Integer.parseInt(count.getText().toString());
        idleFor(3000);
        // The counter drops by one per second of looper time, so 3000 ms lowers it by three.
        assertEquals(String.valueOf(start - 3), count.getText().toString());
        // A user with status 1 is passed over; the partner entry written next, with status 0, is
        // chosen and named in the incoming extra.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().i("activeusers").i("busy").k(Map.of("status", 1));
        idle();
        assertNull(nextScreen(waiting));
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().i("activeusers").i("partner").k(Map.of("status", 0));
        idle();
        Intent call = nextScreen(waiting);
        assertEquals("partner", call.getStringExtra("incoming"));
        // CallActivity records the partner in incomingUser and goes straight on to
        // VideoCallActivity.
        CallActivity callScreen = launch(CallActivity.class, call);
        assertEquals(VideoCallActivity.class.getName(), nextScreenName(callScreen));
        assertEquals("partner", CallActivity.incomingUser);
        // Once a partner is found, passing the fallback opens no video screen and leaves the
        // partner's entry in place.
        pastTheFallback();
        assertNull(nextScreen(waiting));
        assertTrue(db("activeusers/partner") != null);
    }

    private ActivityController<VideoCallActivity> callWithPartner() throws Exception {
        // Permissions are granted first so the screen creates its engine; it joins the channel
        // named by incomingUser, and a second engine joins the same channel as the partner.
        permissions(true);
        CallActivity.incomingUser = "partner";
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().i("activeusers").i("partner").k(Map.of("status", 0));
        ActivityController<VideoCallActivity> c = Robolectric.buildActivity(VideoCallActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), VideoCallActivity.class.getName())).setup();
        VideoCallActivity call = c.get();
        assertEquals("partner", call.rtcEngine.channel);
        partner = RtcEngine.create(call, "app", new IRtcEngineEventHandler() {});
        partner.joinChannel(null, "partner", null, 0);
        idle();
        return c;
    }

    @Test
    public void callShowsPartnerMutesSwitchesAndEnds() throws Exception {
        VideoCallActivity call = callWithPartner().get();
        // The partner's video is attached to the remote container with the partner's uid, and the
        // waiting animation is hidden.
        assertSame(call.remoteVideoContainer, call.remoteCanvas.view.getParent());
        assertEquals(partner.uid, call.remoteCanvas.uid);
        assertEquals(View.GONE, call.animationView.getVisibility());
        click(call, R.id.btn_mute);
        assertTrue(call.rtcEngine.localAudioMuted);
        assertEquals(R.drawable.btn_unmute_normal, iconOf(call.muteButton));
        click(call, R.id.btn_mute);
        assertFalse(call.rtcEngine.localAudioMuted);
        assertEquals(R.drawable.btn_mute_normal, iconOf(call.muteButton));
        click(call, R.id.btn_switch_camera);
        assertFalse(call.rtcEngine.frontCamera);
        // Ending the call leaves the channel and hides the controls at once; the partner's entry
        // is removed and the screen finishes within one second.
        click(call, R.id.btn_call);
        assertNull(call.rtcEngine.channel);
        assertEquals(View.GONE, call.muteButton.getVisibility());
        assertEquals(View.GONE, call.switchCameraButton.getVisibility());
        idleFor(1000);
        assertNull(db("activeusers/partner"));
        assertTrue(call.isFinishing());
    }

    @Test
    public void partnerLeavingEndsTheCallOnce() throws Exception {
        ActivityController<VideoCallActivity> c = callWithPartner();
        // The partner leaving ends the call and removes its entry; after destroy, a new entry for
        // the partner brings no second dialog and is not removed, so the ending runs once.
        partner.leaveChannel();
        idle();
        idleFor(1000);
        assertNull(db("activeusers/partner"));
        assertTrue(c.get().isFinishing());
        Dialog disconnected = ShadowDialog.getLatestDialog();
        c.destroy();
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().i("activeusers").i("partner").k(Map.of("status", 0));
        idleFor(2000);
        assertSame(disconnected, ShadowDialog.getLatestDialog());
        assertTrue(db("activeusers/partner") != null);
    }

    @Test
    public void refusedPermissionsCloseTheCallWithAMessage() {
        permissions(false);
        VideoCallActivity call = launch(VideoCallActivity.class);
        assertNull(call.rtcEngine);
        String[] asked = shadowOf(call).getLastRequestedPermission().requestedPermissions;
        // Request code 22 with two denials (-1 is PERMISSION_DENIED) gives a toast starting with
        // Need permissions and finishes the screen; no engine exists before that.
        call.onRequestPermissionsResult(22, asked, new int[] {-1, -1});
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Need permissions"));
        assertTrue(call.isFinishing());
    }

    private ConnectionActivity waitForVideoList(String list) {
        Globaldata.sanedo = server.url(list);
        Globaldata.fakeCallInRandom = 1;
        ConnectionActivity waiting = launch(ConnectionActivity.class);
        // Ten seconds reach the fallback; waitFor then polls in real time until users arrive or a
        // toast reports failure, and a last second delivers the result.
        idleFor(10000);
        waitFor("the video list", () -> !waiting.pendingUsers.isEmpty() || ShadowToast.getLatestToast() != null);
        idleFor(1000);
        return waiting;
    }

    @Test
    public void nobodyWaitingPlaysAVideoFromTheList() {
        ConnectionActivity waiting = waitForVideoList("/videos");
        // The screen opened from the list is final: a partner appearing afterwards opens nothing
        // more.
        Intent next = nextScreen(waiting);
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().i("activeusers").i("partner").k(Map.of("status", 0));
        idle();
        assertNull(nextScreen(waiting));
        String url = next.getStringExtra("video_url");
        // The URL may be either of the two list entries; the assertion message shows it on
        // failure.
        assertTrue(url, url.equals(server.url("/files/video1.mp4")) || url.equals(server.url("/files/video2.mp4")));
        Random_VideoCallActivity video = launch(Random_VideoCallActivity.class, next);
        ShadowVideoView player = shadowOf(video.videoView);
        assertEquals(url, player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // The camera preview sits in its layout and uses the screen's camera.
        assertSame(video.previewLayout, video.preview.getParent());
        assertSame(video.camera, video.preview.camera);
    }

    @Test
    public void failedVideoListKeepsWaiting() throws Exception {
        Globaldata.sanedo = server.url("/videos");
        // Without setting fakeCallInRandom, passing the fallback neither fills pendingUsers nor
        // opens a screen.
        ConnectionActivity off = launch(ConnectionActivity.class);
        pastTheFallback();
        assertTrue(off.pendingUsers.isEmpty());
        assertNull(nextScreen(off));
        // A list URL that fails toasts Fail to Load Data and keeps the screen open.
        ConnectionActivity waiting = waitForVideoList("/none");
        assertNull(nextScreen(waiting));
        assertFalse(waiting.isFinishing());
        assertEquals("Fail to Load Data", ShadowToast.getTextOfLatestToast());
    }

    private Random_VideoCallActivity videoCall() {
        return launch(Random_VideoCallActivity.class, new Intent().putExtra("video_url", server.url("/files/video1.mp4")));
    }

    @Test
    public void videoCallControls() {
        // Cameras 0 and 1 are registered with facing 0 and 1, back and front; the screen opens
        // camera 1, and switching moves to 0.
        for (int i = 0; i < 2; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = i;
            ShadowCamera.addCameraInfo(i, info);
        }
        Random_VideoCallActivity video = videoCall();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Report opens a dialog whose button toasts Reported and closes it.
        click(video, R.id.reportdata);
        Dialog report = ShadowDialog.getLatestDialog();
        clickIn(report, R.id.report_btn);
        assertEquals("Reported", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());
        click(video, R.id.btn_mic);
        assertEquals(R.drawable.btn_unmute_normal, iconOf(video.micButton));
        click(video, R.id.btn_mic);
        assertEquals(R.drawable.btn_mute_normal, iconOf(video.micButton));
        click(video, R.id.btnSwitch);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertSame(video.camera, video.preview.camera);
        click(video, R.id.btn_red);
        assertTrue(video.isFinishing());
    }

    @Test
    public void videoEndAndFailureLeaveTheCall() {
        Random_VideoCallActivity video = videoCall();
        ShadowVideoView player = shadowOf(video.videoView);
        // Listeners are taken from the player and called directly: prepared marks the call active,
        // and completion finishes the screen.
        player.getOnPreparedListener().onPrepared(null);
        assertTrue(video.isCallActive);
        player.getOnCompletionListener().onCompletion(null);
        assertTrue(video.isFinishing());
        video = videoCall();
        // An error returns true, meaning it was handled, toasts Error connecting and finishes the
        // screen.
        assertTrue(shadowOf(video.videoView).getOnErrorListener().onError(null, 1, 0));
        assertEquals("Error connecting", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }
}
