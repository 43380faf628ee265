// Stand-in for the Google consent (UMP) SDK, not the real one.
package c.d.b.c;

/** Parameters of a consent info update, built with a_2. */
public class d_2 {
    /** The under-age tag. */
    public final boolean a;

    public d_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        /** The under-age tag. */
        public boolean a;
    }
}
