// Stand-in for the Google consent (UMP) SDK, not the real one.
package c.d.b.c;

/** Told when a consent form fails to load. */
public interface f {
    void b(e_2 error);
}
