/*
 * Failure listener for consent info updates. Its handler is empty, so failures are ignored, and
 * the passed MainActivity is not kept.
 */
package app.ads2;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public class MainActivityCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public MainActivityCallback(MainActivity mainActivity) {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }
}
