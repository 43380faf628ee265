// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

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

    /** The callback is read when each report runs, so one set right after show() is told. */
    public static void show(Supplier<FullScreenContentCallback> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdShowedFullScreenContent();
            }
        });
        // Dismissal is posted straight after shown, with no user action, whereas a real
        // full-screen ad reports dismissal only when the user closes it.
        handler.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdDismissedFullScreenContent();
            }
        });
    }
}
