/*
 * Each run makes one check, reading Globaldata.fakeCallInRandom when the task runs rather than
 * when it was scheduled, so a configuration change during the 10 s wait still counts; any value
 * other than 1 does nothing.
 */
package k9;

import app.ads3.PackageHeaderRequest;

import callbacks.ResponseHandler;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.ConnectionActivity;

import handlers.ErrorHandler;

import requests.RequestQueueProvider;

/**
 * Kind 5 runs 10 s after the waiting screen opens if no partner was found by then (finding one
 * removes it): when the configuration's fakecallinrandom is 1 it requests the video list from
 * Globaldata.sanedo; otherwise the screen keeps waiting for a partner.
 */
public final class FakeCallRequestTask implements Runnable {
    public final ConnectionActivity activity;
    public final int kind;

    public FakeCallRequestTask(ConnectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (Globaldata.fakeCallInRandom == 1) {
            // The request goes through the process-wide queue, so it runs off the UI thread; its
            // body reaches ResponseHandler and a failure reaches ErrorHandler, both on the main
            // looper.
            RequestQueueProvider.getInstance(activity).add(new PackageHeaderRequest(activity, Globaldata.sanedo,
                    new ResponseHandler(activity), new ErrorHandler(activity)));
        }
    }
}
