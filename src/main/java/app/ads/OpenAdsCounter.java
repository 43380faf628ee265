package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;

public class OpenAdsCounter {

    /**
     * Uses a private prefs file named after the package; returns 0 when no counter is stored.
     */
    public static int getOpenAdsCounter(Activity activity) {
        SharedPreferences localSharedPreferences = activity
                .getSharedPreferences(activity.getPackageName() + "_openads.xml", 0);
        return localSharedPreferences.getInt("OPEN_ADS_COUNTER", 0);
    }

}
