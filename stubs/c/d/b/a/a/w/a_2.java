// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.a.w;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.b0.a.o2;
import c.d.b.a.a.l;
import c.d.b.a.a.m;

/**
 * App-open ad. Loads answer later on the main looper: an ad, or a network error when the device
 * has no active network at that time.
 */
public class a_2 {
    /** How many app-open ads d() was called on. */
    public static int shownCount;

    private l callback;

    /** Loads an ad; request is an o2 or an AdRequest (f). */
    public static void b(Context context, String adUnitId, o2 request, int orientation,
            a_3 loadCallback) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isOnline(app)) {
                loadCallback.b((Object) new a_2());
            } else {
                loadCallback.a(new m(2, "Network error"));
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void c(l callback) {
        this.callback = callback;
    }

    /** Shows the ad: reports shown, then dismissed, each later on the main looper. */
    public void d(Activity activity) {
        shownCount++;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.c();
            }
        });
        handler.post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }

    @SuppressWarnings("deprecation")
    private static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Load callback: failed (a) or loaded (b). The SDK calls b(Object), which passes the ad on to
     * b(a_2); override either one.
     */
    public abstract static class a_3 {
        public void b(Object ad) {
            b((a_2) ad);
        }

        public void b(a_2 ad) {
        }

        public void a(m error) {
        }
    }
}
