// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.h.a;

import android.os.Parcel;

/** Parcel helpers. */
public class ug {
    /** Recycles the parcel. */
    public static void b(Parcel parcel) {
        parcel.recycle();
    }
}
