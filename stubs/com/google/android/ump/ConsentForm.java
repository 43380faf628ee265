// Stand-in for the Google consent (UMP) SDK, not the real one.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A consent form; showing it shows nothing. */
public class ConsentForm {
    /** Shows the form: later on the main looper it records consent, then reports dismissal. */
    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // No form appears: consent counts as obtained without the user acting, unlike the real
            // form, which waits for the user.
            ConsentInformation.recordObtained(activity);
            onDismissed.onConsentFormDismissed(null);
        });
    }

    /** Told when the form is dismissed; the error is null on a normal dismissal. */
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
