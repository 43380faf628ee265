// Stand-in for the Google consent (UMP) SDK, not the real one.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.d.b.c.b_2;

/** A consent form; showing it shows nothing. */
public class zzay implements b_2 {
    /** Shows the form: later on the main looper it records consent, then reports dismissal. */
    public void a(Activity activity, b_2.a_2 onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            zzk.recordObtained(activity);
            onDismissed.a(null);
        });
    }
}
