// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.h.a;

/** An ads error carrying a message and a cause. */
public class de0 extends Exception {
    public de0(String message, Throwable cause) {
        super(message, cause);
    }

    public static de0 a(String message, Throwable cause) {
        return new de0(message, cause);
    }
}
