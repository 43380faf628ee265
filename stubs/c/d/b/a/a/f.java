// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.a;

import com.google.android.gms.ads.AdRequest;

/** AdRequest under its internal name, with its builder a_2. */
public class f extends AdRequest {
    public f(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
