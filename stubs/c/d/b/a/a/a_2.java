// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.a;

import com.google.android.gms.ads.AdError;

/** AdError under its internal name. */
public class a_2 extends AdError {
    public a_2(int code, String message) {
        super(code, message);
    }
}
