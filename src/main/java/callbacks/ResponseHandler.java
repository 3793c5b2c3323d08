/*
 * Turns the text body of the video-list request into Sanedo entries appended to the waiting
 * screen's pendingUsers. It then starts RandomCallTimer and stores it in the activity's timer
 * field. The response must be a String. The list is parsed in one pass on the calling thread,
 * which also shows the failure toast.
 */
package callbacks;

import android.util.Log;
import android.widget.Toast;

import callui.RandomCallTimer;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.ConnectionActivity;
import com.zenveren.findnewfriend.randomfriend.Model.Sanedo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests.ResponseListener;

/**
 * The video list for the waiting screen: a JSON array of {"videoname": ..., "videourl": ...}
 * objects. Each becomes a Sanedo in pendingUsers, then RandomCallTimer opens one at random.
 */
public final class ResponseHandler implements ResponseListener {
    public final ConnectionActivity activity;

    public ResponseHandler(ConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // Entries are appended; what pendingUsers already held is kept.
            JSONArray videos = new JSONArray((String) response);
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                Sanedo sanedo = new Sanedo();
                sanedo.setvideoname(video.getString("videoname"));
                sanedo.setvideourl(video.getString("videourl"));
                activity.pendingUsers.add(sanedo);
            }
        } catch (JSONException e) {
            // An unreadable list is a failed request: the screen keeps waiting for a partner.
            Log.e("videolist", "bad video list: " + e.getMessage());
            // Entries parsed before the bad one stay in pendingUsers, but the return means no
            // timer starts.
            Toast.makeText(activity, "Fail to Load Data", Toast.LENGTH_SHORT).show();
            return;
        }
        // RandomCallTimer picks from pendingUsers, so an empty list opens nothing and the screen
        // keeps waiting for a partner.
        if (!activity.pendingUsers.isEmpty()) {
            // The emptiness check covers the whole list, so entries left from earlier still start
            // a timer even when this response adds none; start() returns the timer that is stored.
            activity.timer = new RandomCallTimer(activity).start();
        }
    }
}
