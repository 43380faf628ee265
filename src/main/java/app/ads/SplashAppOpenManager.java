/*
 * Loads one app open ad for the splash screen and records the outcome in static flags shared with
 * AdClosedCallback. loadAd records the requested id and clears isAdAllowed, then requests an ad
 * using the APP_OPEN_ID string resource unless an ad is already held. A successful load keeps the
 * ad and sets isAdLoaded. A failed load sends the splash activity home with false and cancels its
 * countdown timer. Every lifecycle callback is empty.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.galdavio.marathicalendar2018new.R;
import com.galdavio.marathicalendar2018new.activitys.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

@SuppressWarnings({"unchecked", "deprecation"})
public class SplashAppOpenManager implements Application.ActivityLifecycleCallbacks {

    // These are static, so every instance shares them. isAdAllowed is cleared by loadAd and set
    // again by AdClosedCallback when the ad shows or is dismissed, and AdClosedCallback clears
    // isAdLoaded on dismissal.
    public static boolean isAdLoaded = false, isAdAllowed = false;
    // Holds the id from the latest loadAd call, even when that call skips loading; the request
    // itself uses the resource id, not this value.
    public static String lastAdId = "";

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    // Set by a successful load and cleared by AdClosedCallback on dismissal; while it is non-null,
    // loadAd requests nothing.
    public AppOpenAd appOpenAd = null;

    /** Receives the result of loading the ad. */
    private class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        /**
         * Called when an app open ad has loaded.
         *
         * @param ad the loaded app open ad.
         */
        @Override
        @SuppressWarnings({"deprecation", "unchecked"})
        public void onAdLoaded(AppOpenAd ad) {

            Log.d("mmmm", "Load Success");
            appOpenAd = ad;
            isAdLoaded = true;
        }

        /**
         * Called when an app open ad has failed to load.
         *
         * @param loadAdError the error.
         */
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.d("mmmm", "Load fail");
            // Navigation runs before the timer is cancelled, and only the cancel step is guarded,
            // so a failure while cancelling cannot block the move to home.
            splashActivity.navigateToHome(false);
            try{
                CountDownTimer countDownTimer = splashActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Log.d("mmmm","stop countdown");
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public final SplashActivity splashActivity;


    public void loadAd(String splashId) {

        lastAdId = splashId;
        isAdAllowed = false;

        // Do not load an ad if one is already loaded.
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new AppOpenLoadCallback();
        AdRequest request = getAdRequest();
        // The load is asynchronous and requests portrait orientation; its result arrives later
        // through loadCallback, not as a return value.
        AppOpenAd.load(
                splashActivity, splashActivity.getResources().getString(R.string.APP_OPEN_ID), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public SplashAppOpenManager(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * ActivityLifecycleCallback methods.
     */

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
