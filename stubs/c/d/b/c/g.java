// Stand-in for the Google consent (UMP) SDK, not the real one.
package c.d.b.c;

/** Told when a consent form has loaded. */
public interface g {
    void a(b_2 form);
}
