// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

/** Told when a full-screen ad is dismissed (a), fails to show, or is shown (c). */
public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void c() {
    }
}
