// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.h.a;

import android.util.Log;

/** Logging. */
public class x90 {
    /** Logs an error. */
    public static void e(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
