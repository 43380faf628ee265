// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * What the stand-in's full-screen ads share: loads answer later on the main looper, with an ad, or
 * with a network error when the device has no active network at that time; showing reports shown,
 * then dismissed, each later on the main looper.
 */
public final class StandInAds {
    private StandInAds() {
    }

    @SuppressWarnings("deprecation")
    public static void answer(Context context, Runnable loaded, Runnable failed) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            (info != null && info.isConnected() ? loaded : failed).run();
        });
    }

    public static void show(Runnable shown, Runnable dismissed) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(shown);
        handler.post(dismissed);
    }
}
