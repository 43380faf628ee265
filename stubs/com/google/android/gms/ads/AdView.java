// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner view with an ad unit id. */
public class AdView extends BaseAdView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // A second call just overwrites the id, whereas the SDK's AdView throws when the ad unit
        // id is set twice.
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
