// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

/** Told when a full-screen ad is dismissed, fails to show, or is shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
