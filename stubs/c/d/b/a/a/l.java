// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.a;

/** Full-screen content callback: dismissed (a), failed to show (b), shown (c). */
public abstract class l {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
