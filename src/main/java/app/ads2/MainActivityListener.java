/*
 * Success listener for consent info updates. It keeps the MainActivity it is given but takes no
 * action when the update succeeds.
 */
package app.ads2;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;
import com.google.android.ump.ConsentInformation;

public class MainActivityListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
    }
}
