/*
 * Parses a response body as a JSON string and copies four named arrays into AdConfig's static URL
 * lists, replacing what they held. All four arrays are read before any list is touched, so a
 * missing key leaves every list unchanged instead of filling some lists and not others.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.ads3.AdConfig;
import requests.ResponseListener;

/**
 * Fills the image-ad URL lists from the photo list, a JSON object with one array of image URLs per
 * ad slot: "banner" (AdConfig.bannerIds), "bignative" (interstitialIds), "nativeadapter"
 * (rewardedIds) and "nativebanner" (nativeIds). A malformed body is logged and leaves the lists
 * as they were.
 */
public final class ResponseHandler implements ResponseListener {
    public final Activity activity;

    public ResponseHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // The cast expects the response to be a String; any other type throws
            // ClassCastException, which the JSON catch below does not handle.
            JSONObject photos = new JSONObject((String) response);
            JSONArray banner = photos.getJSONArray("banner");
            JSONArray bigNative = photos.getJSONArray("bignative");
            JSONArray nativeAdapter = photos.getJSONArray("nativeadapter");
            JSONArray nativeBanner = photos.getJSONArray("nativebanner");
            fill(AdConfig.bannerIds, banner);
            fill(AdConfig.interstitialIds, bigNative);
            fill(AdConfig.rewardedIds, nativeAdapter);
            fill(AdConfig.nativeIds, nativeBanner);
        } catch (JSONException e) {
            Log.e("appdata", "photo list: " + e.getMessage());
        }
    }

    private static void fill(ArrayList<String> list, JSONArray urls) {
        list.clear();
        for (int i = 0; i < urls.length(); i++) {
            // optString turns entries that are not strings into text instead of throwing.
            list.add(urls.optString(i));
        }
    }
}
