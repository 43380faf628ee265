// Stand-in for the Google consent (UMP) SDK, not the real one.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import c.d.b.c.f;
import c.d.b.c.g;

/** Loads a consent form. */
public class FormLoader {
    /** Answers a form to onLoaded, later on the main looper. */
    public void a(g onLoaded, f onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.a(new zzay()));
    }
}
