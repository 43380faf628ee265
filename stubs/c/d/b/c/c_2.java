// Stand-in for the Google consent (UMP) SDK, not the real one.
package c.d.b.c;

/** Consent information, with the listeners of an info update. */
public interface c_2 {

    /** Told when the info update fails. */
    interface a_2 {
        void a(e_2 error);
    }

    /** Told when the info update succeeds. */
    interface b_2 {
        void a();
    }
}
