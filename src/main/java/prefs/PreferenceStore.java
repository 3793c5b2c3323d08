/*
 * Both static fields are null until the Application assigns them, so any call before that throws
 * NullPointerException; reads use preferences and writes use editor.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's one preference store. The Application sets preferences and editor at start; every
 * write goes through editor and is applied at once.
 */
public final class PreferenceStore {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public static String getFirstName() {
        // A missing key reads as the empty string, not null.
        return preferences.getString("Firstname", "");
    }

    public static String getAboutMe() {
        return preferences.getString("Aboutme", "");
    }

    /** The chosen avatar, an index into the avatar pictures. */
    public static int getAvatarIndex() {
        return preferences.getInt("avatarIndex", 0);
    }

    /** An id made on first use and kept under "deviceId", so it stays the same for this install. */
    public static String getDeviceId() {
        String id = preferences.getString("deviceId", null);
        // The first call stores a random UUID, a 36-character string; later calls read it back
        // until the app's data is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            putString("deviceId", id);
        }
        return id;
    }
}
