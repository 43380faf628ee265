// Stand-in for the Google consent (UMP) SDK, not the real one.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent information. The status is REQUIRED until a consent form has been shown and dismissed,
 * then OBTAINED; it is kept in the app's shared preferences.
 */
public class ConsentInformation {
    static final String PREFS = "consent_stub";
    static final String STATUS = "status";

    private final Context context;

    ConsentInformation(Context context) {
        this.context = context;
    }

    public int getConsentStatus() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(STATUS, ConsentStatus.REQUIRED);
    }

    /** Requests an info update; it answers success later on the main looper. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // This always succeeds, ignores the parameters and leaves the status unchanged, whereas
        // the SDK fetches the status and can report failure.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** Records that consent was obtained. */
    static void recordObtained(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(STATUS, ConsentStatus.OBTAINED).apply();
    }

    public @interface ConsentStatus {
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
