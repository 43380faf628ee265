// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

/** A full-screen ad; see StandInAds for when loads and shows answer. */
public class InterstitialAd {
    /** How many interstitial ads show() was called on. */
    public static int shownCount;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        StandInAds.answer(context, () -> loadCallback.onAdLoaded(new InterstitialAd()),
                () -> loadCallback.onAdFailedToLoad(new LoadAdError(2, "Network error")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Every call counts and reports again, whereas the SDK fails a second show of the same ad.
        shownCount++;
        StandInAds.show(() -> callback);
    }
}
