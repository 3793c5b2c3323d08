/*
 * Bundles several unrelated callbacks into one class that holds two untyped operands, first and
 * second, plus an integer kind fixed at construction. Each method casts first and second to the
 * types it expects, and some methods also branch on kind, so the constructor arguments must match
 * the method that will be called or a ClassCastException follows. The behaviours cover deleting
 * uploaded events, recording dropped-event counts, starting an activity once a task completes,
 * launching the review dialog, storing a downloaded file, sending an event to two listeners and
 * evicting a pending request from a cache.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.TargetHolder;

import app.ads3.AdCallback;

import callbacks.FileCallback;

import callui.JoinClickListener;
import callui.TaskCompleteListener;

import client.ReviewClient;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity2;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity4;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.RoomActivity;

import core.CompleteListener;
import core.IntentHandler;
import core.RequestCache;

import downloads.DownloadSource;
import downloads.DownloadTask;

import events.Event;
import events.EventListener;

import listeners.ValueListener;

import metrics.DropReason;

import review.ReviewRequest;
import review.ReviewRequestData;
import review.ReviewResultReceiver;

import store.EventStore;

import sync.GuardedAction;

import tasks.OnCompleteListener;
import tasks.SimpleTask;
import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskSource;

import taskutil.TaskFactory;

import upload.DroppedEventRecord;
import upload.Uploader;

import valueimpl.ValueReference;

import values.ListenerNotifier;
import values.ValueSource;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

// One class for several callbacks; kind selects which behaviour runs.
public final class ActivityTask implements FileCallback, GuardedAction, EventListener, TaskContinuation, AdCallback, OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The middle int argument becomes kind and the third argument is stored in second, so callers
     * pass (first, kind, second) in that order.
     */
    public ActivityTask(Object first, int second, Object third) {
        this.kind = second;
        this.first = first;
        this.second = third;
    }
    /**
     * Ignores kind: first must be a ValueReference and second a ScheduledExecutorService. The
     * reference's current value is passed to o0_2.q before a ListenerNotifier for the listener is
     * posted to the executor, so the listener runs on the executor's thread.
     */
    public void schedule(ValueListener listener) {
        ValueSource source = (ValueSource) this.first;
        Executor executor = (ScheduledExecutorService) this.second;
        ValueReference reference = (ValueReference) source;
        AtomicReference value = reference.value;
        switch (reference.kind) {
            case 0:
                o0_2.q(value.get());
                executor.execute(new ListenerNotifier(listener, null, 1));
                break;
            default:
                o0_2.q(value.get());
                executor.execute(new ListenerNotifier(listener, null, 1));
                break;
        }
    }

    @Override
    public Object flushEvents() {
        // Kind 4 deletes uploaded events by id; every other kind records per-key dropped-event
        // counts.
        switch (kind) {
            case 4:
                Uploader uploader = (Uploader) this.first;
                Iterable iterable = (Iterable) this.second;
                EventStore eventStore = uploader.eventStore;
                // The delete runs only when the iterable yields at least one id, so an empty batch
                // issues no statement.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " +
                            EventStore.toInClause(iterable)).execute();
                }
                return null;
            default:
                Uploader metricsUploader = (Uploader) this.first;
                Map map = (Map) this.second;
                // Each entry becomes one DroppedEventRecord with reason INVALID_PAYLOD, for
                // example {"a": 3} records a count of 3 under key "a"; values must be Integer, and
                // a null value throws on intValue.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    EventStore metricsStore = metricsUploader.metricsStore;
                    String key = (String) entry.getKey();
                    metricsStore.record(new DroppedEventRecord(count, key, reason));
                }
                return null;
        }
    }

    @Override
    public void onComplete() {
        // Kinds 9 and 10 reach the activity through a listener holder, kind 12 through a
        // TargetHolder, and kinds 11 and default take first as the activity itself; each starts
        // the Intent held in second.
        switch (kind) {
            case 9:
                ((JoinClickListener) this.first).activity.startActivity((Intent) this.second);
                break;
            case 10:
                ((JoinActivity) ((TaskCompleteListener) this.first).target).startActivity((Intent) this.second);
                break;
            case 11: {
                Context context = (JoinActivity2) this.first;
                Intent intent = (Intent) this.second;
                context.startActivity(intent);
                break;
            }
            case 12:
                TargetHolder owner = (TargetHolder) this.first;
                Intent joinIntent = (Intent) this.second;
                JoinActivity4 joinActivity4 = (JoinActivity4) owner.target;
                joinActivity4.startActivity(joinIntent);
                break;
            default: {
                Context context = (RoomActivity) this.first;
                Intent intent = (Intent) this.second;
                context.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onRequestResult(Task task) {
        // Kind 0 hands the Intent to the IntentHandler without looking at the task; any other kind
        // treats the task's result as a review request.
        switch (kind) {
            case 0:
                ((IntentHandler) this.first).handle((Intent) this.second);
                break;
            default:
                ReviewClient reviewClient = (ReviewClient) this.first;
                Activity activity = (Activity) this.second;
                if (task.isSuccessful()) {
                    System.out.println("requestcomplate");
                    ReviewRequest request = (ReviewRequest) task.getResult();
                    ReviewRequestData requestData = (ReviewRequestData) request;
                    SimpleTask flowTask;
                    // When skipFlow is set, no dialog is launched and flowTask comes from
                    // TaskFactory.forResult(null).
                    if (requestData.skipFlow) {
                        flowTask = TaskFactory.forResult(null);
                    } else {
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", requestData.confirmationIntent);
                        // The caller's current system UI visibility is forwarded as window_flags
                        // alongside the confirmation intent.
                        int systemUiVisibility = activity.getWindow().getDecorView().getWindowSystemUiVisibility();
                        intent.putExtra("window_flags", systemUiVisibility);
                        TaskSource taskSource = new TaskSource();
                        // The receiver gets the client's handler and the TaskSource, and flowTask
                        // is that source's task, tying flowTask to the wrapper activity started
                        // next.
                        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) reviewClient.handler, taskSource));
                        activity.startActivity(intent);
                        flowTask = taskSource.task;
                    }
                    // Both branches attach a new CompleteListener to whichever task was chosen.
                    flowTask.addOnCompleteListener(new CompleteListener());
                } else {
                    System.out.println("request Not Complate");
                }
                break;
        }
    }

    @Override
    public void setDownloadedFile(File file) {
        DownloadTask downloadTask = (DownloadTask) this.first;
        DownloadSource downloadSource = (DownloadSource) this.second;
        // source is assigned before file, and onReady runs only after both are set; when onReady
        // is null the result is just stored.
        downloadTask.source = downloadSource;
        downloadTask.file = file;
        Runnable runnable = downloadTask.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void dispatch(Event event) {
        // Listeners run in order, first then second; if the first throws, the second never sees
        // the event.
        EventListener firstListener = (EventListener) this.first;
        EventListener secondListener = (EventListener) this.second;
        firstListener.dispatch(event);
        secondListener.dispatch(event);
    }

    @Override
    public Object removeEntry(Task task) {
        RequestCache requestCache = (RequestCache) this.first;
        String key = (String) this.second;
        // The removal happens under the cache's own monitor, so it is serialized with any other
        // code that synchronizes on the same RequestCache.
        synchronized (requestCache) {
            requestCache.pendingRequests.remove(key);
        }
        // The task is returned unchanged, so the continuation passes the original result on to the
        // next stage.
        return task;
    }
}
