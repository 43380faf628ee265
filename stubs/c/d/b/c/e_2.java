// Stand-in for the Google consent (UMP) SDK, not the real one.
package c.d.b.c;

/** A consent form error. */
public class e_2 {
}
