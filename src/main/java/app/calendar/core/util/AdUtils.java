/*
 * Checks connectivity so that screens can decide whether to load ads.
 */
package app.calendar.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network and ad checks shared by the screens: ads are shown only with a network.
 */
public class AdUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline, so the method
        // returns false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAdEnabled(Context context) {
        // Ads are enabled exactly when a network is connected; no other setting is consulted.
        return isNetworkAvailable(context);
    }
}
