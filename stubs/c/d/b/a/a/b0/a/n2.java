// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.a.b0.a;

import java.util.ArrayList;
import java.util.List;

/** Builder of the internal ad request. */
public class n2 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
