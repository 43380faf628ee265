/*
 * Polls the splash app-open ad state on every tick. As soon as SplashAppOpenManager reports a
 * loaded ad, it either shows that ad with a close callback or asks the manager to load again, and
 * then cancels the splash timer. If the countdown ends and no ad has loaded, it sends the splash
 * screen home with false as the ad flag and cancels the timer.
 */
package app.ads2;

import android.os.CountDownTimer;
import android.util.Log;

import app.ads.AdClosedCallback;
import app.ads.SplashAppOpenManager;

import com.galdavio.marathicalendar2018new.activitys.SplashActivity;

public class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity splashActivity;

    public SplashCountDownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = splashActivity;
    }

    @Override
    public void onFinish() {
        // Timeout path: this runs only while no ad has loaded, and the app then goes on without
        // one.
        if (!SplashAppOpenManager.isAdLoaded) {
            this.splashActivity.navigateToHome(Boolean.valueOf(false));
            this.splashActivity.countDownTimer.cancel();
            Log.d("mmmm", "Ad timeUP");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (SplashAppOpenManager.isAdLoaded) {
            SplashAppOpenManager splashAppOpenManager = SplashActivity.appOpenAdLoader;
            if (splashAppOpenManager != null) {
                // Shows the ad only when isAdAllowed is false and an ad object exists. In every
                // other case it reloads using the last ad id.
                if (!SplashAppOpenManager.isAdAllowed && splashAppOpenManager.appOpenAd != null) {
                    Log.d("mmmm", "Will show ad.");
                    AdClosedCallback adClosedCallback = new AdClosedCallback(splashAppOpenManager);
                    splashAppOpenManager.appOpenAd.setFullScreenContentCallback(adClosedCallback);
                    splashAppOpenManager.appOpenAd.show(splashAppOpenManager.splashActivity);
                } else {
                    Log.d("mmmm", "Can not show ad.");
                    splashAppOpenManager.loadAd(SplashAppOpenManager.lastAdId);
                }
            }
            // The splash timer is cancelled whether the ad was shown or reloaded, and also when no
            // manager instance exists.
            this.splashActivity.countDownTimer.cancel();
            Log.d("mmmm", "ads is show");
        }
    }
}
