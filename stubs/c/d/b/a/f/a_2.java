// Stand-in for the Google Mobile Ads SDK, not the real one.
package c.d.b.a.f;

import android.os.IBinder;
import android.os.IInterface;

/** A wrapper of an object passed through a binder. */
public interface a_2 extends IInterface {

    class a_3 {
        /** Wraps a binder read from a parcel; null gives null. */
        public static a_2 j0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            if (binder instanceof a_2) {
                return (a_2) binder;
            }
            return () -> binder;
        }
    }
}
