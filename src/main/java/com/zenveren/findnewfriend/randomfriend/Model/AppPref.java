/*
 * Stores two boolean flags, terms acceptance and first launch, in one private SharedPreferences
 * file named by MyPref. Each setter writes a single key and each getter reads that key back,
 * returning false when it was never written.
 */
package com.zenveren.findnewfriend.randomfriend.Model;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {


    static final String MyPref = "pref111";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";

    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following IsTermsAccept call already sees the new value.
        editor.apply();

    }


    public static boolean IsTermsAccept(Context context) {

        return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_TERMS_ACCEPT, false);

    }

    public static void setIsFirstLaunch(Context context, boolean isFirstLaunch) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch);
        editor.apply();

    }


    public static boolean IsFirstLaunch(Context context) {

        return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_FIRST_LAUNCH, false);

    }
}
