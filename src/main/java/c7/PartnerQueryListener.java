/*
 * A database listener that the second constructor turns into the partner watcher. On each data
 * change it reads the waiting ConnectionActivity out of the ActivityRef in target and, if that
 * screen is still waiting, starts CallActivity for the first child found. The first constructor
 * fills only reviewManager and leaves query and target null, so onDataChange belongs to the query
 * role alone. A cancelled query is only logged.
 */
package c7;

import android.content.Intent;
import android.util.Log;

import callbacks.ActivityRef;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.CallActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.ConnectionActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Two roles. PartnerQueryListener(service) holds the Play review manager in reviewManager (read by
 * Globaldata.requestInAppReview and h1.ReviewRequestListener). PartnerQueryListener(query, 15, ActivityRef) listens to
 * the waiting screen's query (the "activeusers" entries whose "status" is 0, at most one): a waiting
 * partner found while the screen still waits opens the call on the partner's key.
 */
public final class PartnerQueryListener implements ValueEventListener {
    public final Object reviewManager;
    public final Object query;
    public final int kind;
    public final Object target;

    /**
     * Review role: kind is 0, and nothing in this class reads the stored manager.
     */
    public PartnerQueryListener(Object service) {
        this.reviewManager = service;
        this.query = null;
        this.kind = 0;
        this.target = null;
    }

    /**
     * Query role: query and kind are kept, and target must be an ActivityRef around a
     * ConnectionActivity.
     */
    public PartnerQueryListener(Object query, int kind, Object target) {
        this.reviewManager = null;
        this.query = query;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        ConnectionActivity activity = (ConnectionActivity) ((ActivityRef) target).target;
        // The listener stays registered: once a call has started, or the user has left the
        // waiting screen, later changes open nothing.
        if (activity.isStarted || activity.isFinishing()) {
            return;
        }
        // Only the first child is used; an empty result leaves the screen waiting.
        for (DataSnapshot partner : snapshot.getChildren()) {
            String key = partner.getKey();
            // The partner key goes both into the static CallActivity.incomingUser and into the
            // intent's "incoming" extra.
            CallActivity.incomingUser = key;
            // Set before the activity starts, so any further change finds isStarted true and
            // returns at once.
            activity.isStarted = true;
            // Drops the 10-second video-call fallback.
            activity.handler.removeCallbacksAndMessages(null);
            activity.intent = new Intent(activity, CallActivity.class);
            activity.intent.putExtra("incoming", key);
            activity.startActivity(activity.intent);
            return;
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("activeusers", "query cancelled: " + error.getMessage());
    }
}
