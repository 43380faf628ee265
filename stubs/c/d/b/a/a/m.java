// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.a;

import com.google.android.gms.ads.LoadAdError;

/** LoadAdError under its internal name. */
public class m extends LoadAdError {
    public m(int code, String message) {
        super(code, message);
    }
}
