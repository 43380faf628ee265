// Stand-in for the Google consent (UMP) SDK, not the real one.
package c.d.b.c;

/** A consent form. */
public interface b_2 {

    /** Told when the form is dismissed; the error is null on a normal dismissal. */
    interface a_2 {
        void a(e_2 error);
    }
}
