/*
 * Handles the full-screen events of the splash screen's app open ad. On dismissal it clears the
 * manager's ad, sets isAdAllowed, clears isAdLoaded, then starts MainActivity with an "isadloaded"
 * extra and finishes the splash activity. Showing the ad sets only isAdAllowed.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdClosedCallback extends FullScreenContentCallback {

    public final SplashAppOpenManager manager;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("mmmm", "ad closed");
        manager.appOpenAd = null;
        SplashAppOpenManager.isAdAllowed = true;
        SplashAppOpenManager.isAdLoaded = false;
        Activity activity = manager.splashActivity;
        Boolean isAdLoaded = Boolean.TRUE;
        // The flags above are reset before this block, so they stay reset even if starting or
        // finishing the activity throws; that exception is printed and swallowed.
        try{
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("isadloaded", isAdLoaded);
            activity.startActivity(intent);
            activity.finish();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SplashAppOpenManager.isAdAllowed = true;
    }

    public AdClosedCallback(SplashAppOpenManager manager) {
        this.manager = manager;
    }


}
