/*
 * Robolectric tests of library classes used by the app: ActivityTask in its various roles,
 * HandlerDispatcher, ResultHandler with a login fragment, CallbackStub and AdUtils'
 * drawable-to-bitmap conversion. ActivityTask is always built from a target object, an integer and
 * one more argument. Each test checks what a given target and integer combination does: deleting
 * stored events, recording dropped events, passing an event, file or value on, or running the
 * in-app review flow.
 */
package com.zenveren.findnewfriend.randomfriend.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import androidx.fragment.app.FragmentActivity;
import app.ads.AdUtils;
import app.handlers.ActivityTask;
import app.handlers.ResultHandler;
import app.image.pool.BitmapProvider;
import app.image.resource.BitmapHolder;
import client.ReviewClient;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import core.IntentHandler;
import core.RequestCache;
import dispatchers.HandlerDispatcher;
import downloads.DownloadSource;
import downloads.DownloadTask;
import events.Event;
import events.EventListener;
import functions.UnaryFunction;
import java.io.File;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import login.LoginFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import play.callback.CallbackStub;
import review.ReviewRequestData;
import review.ReviewResultReceiver;
import store.EventStore;
import tasks.Task;
import tasks.TaskSource;
import taskutil.TaskFactory;
import testsupport.AppTestCase;
import upload.Uploader;
import valueimpl.ValueReference;

public class LibraryAndroidTest extends AppTestCase {
    /**
     * A ColorDrawable that is also Animatable, used to show that drawableToBitmap refuses
     * animatable drawables.
     */
    static final class Spinner extends ColorDrawable implements Animatable {
        public void start() { }
        public void stop() { }
        public boolean isRunning() { return false; }
    }

    @Test
    public void activityTaskDeletesEventsAndCountsDrops() {
        // The store's SQLite database is used directly both to seed rows and to read back the
        // effects of each task.
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), null);
        SQLiteDatabase db = store.getDatabase();
        // Seeds three events with ids 1 to 3, all from log source 'a'.
        for (int id = 1; id <= 3; id++) {
            db.execSQL("INSERT INTO events (_id, log_source) VALUES (?, 'a')", new Object[] {id});
        }
        Uploader uploader = new Uploader(store);
        // With integer 4 and an id list, the task deletes those ids: 1 and 3 go, and the empty
        // list in the next call deletes nothing, leaving only "2".
        store.runCriticalSection(new ActivityTask(uploader, 4, List.of(1L, 3L)));
        store.runCriticalSection(new ActivityTask(uploader, 4, List.of()));
        assertEquals("2", DatabaseUtils.stringForQuery(db, "SELECT group_concat(_id) FROM events", null));
        Map<String, Integer> drops = Map.of("a", 2);
        // With integer 5 and a source-to-count map, the same map applied twice leaves a single row
        // for source 'a' with reason 5 and count 2+2=4, not two rows.
        store.runCriticalSection(new ActivityTask(uploader, 5, drops));
        store.runCriticalSection(new ActivityTask(uploader, 5, drops));
        assertEquals("a 5 4", DatabaseUtils.stringForQuery(db,
                "SELECT group_concat(log_source || ' ' || reason || ' ' || events_dropped_count) FROM log_event_dropped", null));
    }

    @Test
    public void activityTaskHandsOnEventsFilesAndValues() throws Exception {
        List<Object> seen = new ArrayList<>();
        // With integer 0 and two listeners, dispatch hands the event to the first listener and
        // then to the second, giving "1 n" before "2 n".
        new ActivityTask((EventListener) e -> seen.add("1 " + e.name), 0, (EventListener) e -> seen.add("2 " + e.name)).dispatch(new Event("n", null));
        RequestCache cache = new RequestCache();
        cache.pendingRequests.put("k", "t");
        cache.pendingRequests.put("j", "u");
        Task task = TaskFactory.forResult(1);
        // With a request cache and key "k", removeEntry drops only that key and returns the task
        // it was given unchanged.
        assertSame(task, new ActivityTask(cache, 0, "k").removeEntry(task));
        assertEquals(Set.of("j"), cache.pendingRequests.keySet());
        DownloadTask download = new DownloadTask();
        download.onReady = () -> seen.add(download.source + " " + download.file);
        // setDownloadedFile stores the file together with the source given at construction, then
        // fires onReady, which records "CACHE x".
        new ActivityTask(download, 0, DownloadSource.CACHE).setDownloadedFile(new File("x"));
        assertEquals(List.of("1 n", "2 n", "CACHE x"), seen);
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        CompletableFuture<Thread> told = new CompletableFuture<>();
        try {
            // schedule must run the callback on the executor's thread, not the caller's. The test
            // waits at most 5 seconds for it.
            new ActivityTask(new ValueReference("v", 0), 0, executor).schedule(v -> told.complete(Thread.currentThread()));
            assertNotSame(Thread.currentThread(), told.get(5, TimeUnit.SECONDS));
        } finally {
            // Shutting down in finally keeps the executor thread from outliving the test even if
            // the assertion fails.
            executor.shutdown();
        }
    }

    @Test
    public void activityTaskRunsTheReviewFlow() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewClient client = new ReviewClient(new Handler(Looper.getMainLooper()));
        PendingIntent confirm = PendingIntent.getActivity(host, 0, new Intent("review"), PendingIntent.FLAG_IMMUTABLE);
        // With integer 1, a successful request whose flag is false starts the Play Core dialog
        // wrapper from the host, carrying the confirmation intent, window flags and a result
        // receiver.
        new ActivityTask(client, 1, host).onRequestResult(TaskFactory.forResult(new ReviewRequestData(confirm, false)));
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), shown.getComponent().getClassName());
        assertSame(confirm, shown.getParcelableExtra("confirmation_intent"));
        assertTrue(shown.hasExtra("window_flags"));
        ReviewResultReceiver receiver = shown.getParcelableExtra("result_receiver");
        // Starting the wrapper with that intent and idling completes the receiver's task, ending
        // the flow.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, shown).setup();
        idle();
        assertTrue(receiver.taskSource.task.isComplete());

        // Neither a request whose flag is true nor a failed request starts anything; the earlier
        // intent was already taken, so the next started activity is null.
        new ActivityTask(client, 1, host).onRequestResult(TaskFactory.forResult(new ReviewRequestData(confirm, true)));
        TaskSource failed = new TaskSource();
        failed.setException(new Exception());
        new ActivityTask(client, 1, host).onRequestResult(failed.task);
        assertNull(shadowOf(host).getNextStartedActivity());
        List<Intent> handled = new ArrayList<>();
        // With integer 0, an IntentHandler and an intent, a failed request passes that intent to
        // the handler.
        new ActivityTask((IntentHandler) handled::add, 0, shown).onRequestResult(failed.task);
        assertEquals(List.of(shown), handled);
    }

    @Test
    public void resultHandlerRemovesPostedBlocksAndRoutesLoginResults() {
        List<Object> seen = new ArrayList<>();
        HandlerDispatcher dispatcher = new HandlerDispatcher(new Handler(Looper.getMainLooper()));
        // postDelayed returns a function that cancels just that one block. The second block,
        // posted with the same delay, still runs.
        UnaryFunction cancel = dispatcher.postDelayed(() -> seen.add("removed"), 100);
        dispatcher.postDelayed(() -> seen.add("kept"), 100);
        cancel.invoke(null);
        // Advancing 200 ms passes the 100 ms delay, so only the block that was not cancelled runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginFragment login = new LoginFragment((request, code, data) -> seen.add(request + " " + code + " " + data.getAction()));
        d.StartActivityForResult contract = new d.StartActivityForResult();
        Intent data = new Intent("done");
        // createIntent returns the given intent itself rather than a copy.
        assertSame(data, contract.createIntent(host, data));
        ResultHandler callback = new ResultHandler(login, 1, host);
        // An OK result reaches the login callback with request code 64206 and result code -1
        // (RESULT_OK), and the host stays open.
        callback.invoke(contract.parseResult(Activity.RESULT_OK, data));
        assertFalse(host.isFinishing());
        // A cancelled result with no data finishes the host and does not reach the callback, which
        // the single login entry in the final list confirms.
        callback.invoke(contract.parseResult(Activity.RESULT_CANCELED, null));
        assertTrue(host.isFinishing());
        assertEquals(List.of("kept", "64206 -1 done"), seen);
    }

    @Test
    public void callbackStubAnswersOnlyItsInterface() throws Exception {
        // The stub is given "ignored" as its descriptor, yet this is the interface token it checks
        // and reports.
        String token = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";
        CallbackStub stub = new CallbackStub("ignored", 2) {
            @Override
            public boolean handleTransaction(int code, Parcel data, Parcel reply) {
                reply.writeInt(data.readInt() + code);
                return true;
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        data.writeInt(40);
        // When the token matches, handleTransaction reads the data that follows it: 40 plus code 2
        // is written back as 42.
        assertTrue(stub.transact(2, data, reply, 0));
        assertEquals(42, reply.readInt());
        Parcel wrong = Parcel.obtain();
        Parcel refused = Parcel.obtain();
        wrong.writeInterfaceToken("other");
        wrong.writeInt(40);
        // When the token does not match, the reply carries a SecurityException, which
        // readException throws.
        stub.transact(2, wrong, refused, 0);
        assertThrows(SecurityException.class, refused::readException);
        Parcel described = Parcel.obtain();
        // The interface transaction is answered with the token as the descriptor string.
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), described, 0));
        assertEquals(token, described.readString());
        assertSame(stub, stub.queryLocalInterface(token));
    }

    @Test
    public void adUtilsDrawsDrawablesIntoBitmaps() {
        List<Bitmap> obtained = new ArrayList<>();
        // The pool records every bitmap it hands out, so the test can check that only one was
        // made. put keeps nothing.
        BitmapProvider pool = new BitmapProvider() {
            public Bitmap obtainBitmap(int w, int h, Bitmap.Config config) {
                obtained.add(Bitmap.createBitmap(w, h, config));
                return obtained.get(obtained.size() - 1);
            }

            public void put(Bitmap bitmap) {
            }
        };
        AdUtils.Companion u = AdUtils.Companion;
        Bitmap own = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A BitmapDrawable's own bitmap is returned whatever size is asked for (2x2 here, against
        // a 5x5 request). It is paired with AdUtils.fallbackPool, not the pool passed in.
        BitmapHolder held = u.drawableToBitmap(pool, new BitmapDrawable(null, own), 5, 5);
        assertSame(own, held.bitmap);
        assertSame(AdUtils.fallbackPool, held.pool);
        // Any other drawable is drawn into a new 4x3 bitmap taken from the given pool, so pixel
        // (1,1) is red.
        BitmapHolder drawn = u.drawableToBitmap(pool, new ColorDrawable(Color.RED), 4, 3);
        assertSame(pool, drawn.pool);
        assertEquals(List.of(drawn.bitmap), obtained);
        assertEquals("4x3", drawn.bitmap.getWidth() + "x" + drawn.bitmap.getHeight());
        assertEquals(Color.RED, drawn.bitmap.getPixel(1, 1));
        // A width of Integer.MIN_VALUE yields null, and so does an animatable drawable.
        assertNull(u.drawableToBitmap(pool, new ColorDrawable(Color.RED), Integer.MIN_VALUE, 3));
        assertNull(u.drawableToBitmap(pool, new Spinner(), 4, 3));
    }
}
