// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.a.b0.a;

import java.util.ArrayList;
import java.util.List;

/** The internal ad request, built from an n2. */
public class o2 {
    /** Test device ids, copied from the builder. */
    public final List<String> d;

    public o2(n2 builder) {
        this.d = new ArrayList<>(builder.d);
    }
}
