// Stand-in for the Google consent (UMP) SDK, not the real one.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import c.d.b.c.c_2;
import c.d.b.c.d_2;

/**
 * Consent information. The status is 2 (required) until a consent form has been shown and
 * dismissed, then 3 (obtained); it is kept in the app's shared preferences.
 */
public class zzk implements c_2 {
    static final String PREFS = "consent_stub";
    static final String STATUS = "status";

    private final Context context;

    zzk(Context context) {
        this.context = context;
    }

    /** The consent status. */
    public int a() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(STATUS, 2);
    }

    /** Requests an info update; it answers success later on the main looper. */
    public void c(Activity activity, d_2 params, c_2.b_2 onSuccess, c_2.a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::a);
    }

    /** Records that consent was obtained. */
    static void recordObtained(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(STATUS, 3).apply();
    }
}
