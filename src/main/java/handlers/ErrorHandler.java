/*
 * Reports a failed video-list request with a log line and a toast. It starts nothing else, so the
 * waiting screen stays as it is.
 */
package handlers;

import android.util.Log;
import android.widget.Toast;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.ConnectionActivity;

import network.NetworkError;

import requests.ErrorListener;

/**
 * The video list could not be fetched: says so, and the waiting screen keeps waiting for a
 * partner.
 */
public final class ErrorHandler implements ErrorListener {
    public final ConnectionActivity activity;

    public ErrorHandler(ConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        // The "videolist" tag groups these failures in the log.
        Log.e("videolist", "video list failed: " + error.getMessage());
        Toast.makeText(activity, "Fail to Load Data", Toast.LENGTH_SHORT).show();
    }
}
