// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.h.a;

import android.os.Handler;
import android.os.Looper;

/** Main-thread helpers. */
public class q90 {
    /** A handler on the main looper. */
    public static final Handler b = new Handler(Looper.getMainLooper());
}
