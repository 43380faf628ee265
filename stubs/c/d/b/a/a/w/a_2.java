// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.a.w;

import android.app.Activity;
import android.content.Context;

import c.d.b.a.a.b0.a.o2;
import c.d.b.a.a.l;
import c.d.b.a.a.m;

import com.google.android.gms.ads.StandInAds;

/** App-open ad; see StandInAds for when loads and shows answer. */
public class a_2 {
    /** How many app-open ads d() was called on. */
    public static int shownCount;

    private l callback;

    /** Loads an ad; request is an o2 or an AdRequest (f). */
    public static void b(Context context, String adUnitId, o2 request, int orientation,
            a_3 loadCallback) {
        StandInAds.answer(context, () -> loadCallback.b((Object) new a_2()),
                () -> loadCallback.a(new m(2, "Network error")));
    }

    /** Sets the full-screen content callback. */
    public void c(l callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        shownCount++;
        StandInAds.show(() -> {
            if (callback != null) {
                callback.c();
            }
        }, () -> {
            if (callback != null) {
                callback.a();
            }
        });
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
