/*
 * A form request whose parameters hold a single "packagename" entry. The variant fixed at
 * construction decides the value: variants 0 and 1 send the app's own package name taken from the
 * stored Activity, and any other variant sends a fixed literal. The constructor that takes a
 * ConnectionActivity always uses variant 2.
 */
package app.ads3;

import android.app.Activity;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.ConnectionActivity;

import java.util.HashMap;

import callbacks.ResponseHandler;
import handlers.ErrorHandler;
import network.FormRequest;
import requests.ErrorListener;
import requests.ResponseListener;

public final class PackageHeaderRequest extends FormRequest {
	public final int variant;
    public final Activity activity;

	public PackageHeaderRequest(ConnectionActivity activity, String dataUrl, ResponseHandler dataListener, ErrorHandler errorListener) {
		super(dataUrl, dataListener, errorListener);
		this.variant = 2;
        this.activity = activity;
	}

	public PackageHeaderRequest(String string, ResponseListener listener, ErrorListener errorListener, Activity activity, int variant) {
		super(string, listener,errorListener);
		this.variant = variant;
        this.activity = activity;
	}

	@Override
    public final HashMap getParams() {
        // A new map is built on each call, so changes a caller makes to one result do not affect
        // later calls.
        switch (variant) {
            case 0: {
                HashMap hashMap = new HashMap();
                hashMap.put("packagename", this.activity.getPackageName());
                return hashMap;
            }
            case 1: {
                HashMap hashMap = new HashMap();
                hashMap.put("packagename", this.activity.getPackageName());
                return hashMap;
            }
            // Variant 2 from the ConnectionActivity constructor lands here, so that path never
            // reads activity.
            default: {
                HashMap hashMap = new HashMap();
                hashMap.put("packagename", "kjh89lk!@@$^nskf");
                return hashMap;
            }
        }
    }
}
