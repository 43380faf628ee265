// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view: it records its size and request, and shows nothing. */
public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private AdRequest adRequest;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        // This only stores the request: nothing loads or shows, and a missing size or ad unit id
        // is not checked, whereas the SDK throws then.
        this.adRequest = adRequest;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }
}
