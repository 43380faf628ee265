/*
 * Reads the stored open-ads count from a private preferences file named after the package, and
 * returns 0 when no count is saved.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class OpenAdsCounter {

    public static int getOpenAdsCounter(Activity activity) {
        SharedPreferences preferences = activity
                .getSharedPreferences(activity.getPackageName() + "_openads.xml", Context.MODE_PRIVATE);
        return preferences.getInt("OPEN_ADS_COUNTER", 0);
    }

}
