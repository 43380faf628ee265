/*
 * Tracks whether an app open ad is on screen through AppOpenManager's static isShowingAd flag.
 * Once the ad is dismissed, it drops the manager's ad and calls loadAd so that another ad is
 * fetched.
 */
package app.ads;

import com.galdavio.marathicalendar2018new.AdmobAds.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenDismissCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenDismissCallback(AppOpenManager manager) {
        this.manager = manager;
    }


}
