package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import c.d.b.a.a.f;
import c.d.b.a.a.m;
import c.d.b.a.a.w.a_2;

import com.galdavio.marathicalendar2018new.R;
import com.galdavio.marathicalendar2018new.activitys.SplashActivity;

@SuppressWarnings({"unchecked", "deprecation"})
public class SplashAppOpenManager implements Application.ActivityLifecycleCallbacks {

    // Static flags, shared across instances; loadAd clears isAdAllowed and AdClosedCallback sets
    // it again.
    public static boolean isAdLoaded = false, isAdAllowed = false;
    public static String lastAdId = "";

    public a_2.a_3 loadCallback;
    public a_2 appOpenAd = null;

    /** Receives the result of loading the ad. */
    private class AppOpenLoadCallback extends a_2.a_3 {
        /**
         * Called when an app open ad has loaded.
         *
         * @param ad the loaded app open ad.
         */
        @Override
        @SuppressWarnings({"deprecation", "unchecked"})
        public void b(Object ad) {

            // Throws ClassCastException if the loaded object is not an a_2.
            a_2 ad2=(a_2)ad;
            Log.d("mmmm", "Load Success");
            appOpenAd = ad2;
            isAdLoaded = true;
        }

        /**
         * Called when an app open ad has failed to load.
         *
         * @param loadAdError the error.
         */
        @Override
        public void a(m loadAdError) {
            Log.d("mmmm", "Load fail");
            // On failure it goes home at once, then cancels the splash countdown if there is one;
            // errors there are only logged.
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

        // Set before the early return, so even a skipped load records the id and disallows ads.
        lastAdId = splashId;
        isAdAllowed = false;

        // Do not load an ad if one is already loaded.
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new AppOpenLoadCallback();
        // Each load builds a fresh request with default options.
        f request = getAdRequest();
        a_2.b(
                splashActivity, splashActivity.getResources().getString(R.string.APP_OPEN_ID), request,
                1,
                loadCallback);
    }

    private f getAdRequest() {
        return new f(new f.a_2());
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
