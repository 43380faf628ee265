// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import c.d.b.a.a.b0.a.n2;
import c.d.b.a.a.b0.a.o2;

/** An ad request; it is the internal request o2 under its public name. */
public class AdRequest extends o2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends n2 {
    }
}
