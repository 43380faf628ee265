// Stand-in for the Google consent (UMP) SDK, not the real one.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** Entry point: a(context).b() is the consent information, a(context).c() loads forms. */
public class zzd {
    private final Context context;

    private zzd(Context context) {
        this.context = context;
    }

    public static zzd a(Context context) {
        return new zzd(context);
    }

    public zzk b() {
        return new zzk(context);
    }

    public FormLoader c() {
        return new FormLoader();
    }
}
