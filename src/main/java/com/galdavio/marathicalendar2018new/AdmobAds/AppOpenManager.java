/*
 * Loads and shows an app open ad when the app comes to the foreground, and keeps the latest
 * started or resumed activity in currentActivity through the activity lifecycle callbacks. The
 * lifecycle adapter in this package calls onStart on ON_START. There, a counter read through
 * OpenAdsCounter decides between showing an ad and counting. At a non-negative counter, and
 * outside a splash activity, a cached ad under four hours old is shown, or else a new load starts,
 * and the counter's preference file is cleared. A negative counter is only incremented and stored.
 */
package com.galdavio.marathicalendar2018new.AdmobAds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.AppOpenDismissCallback;
import app.ads.OpenAdsCounter;
import com.galdavio.marathicalendar2018new.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    /**
     * Static, so every instance shares one flag; onStart shows nothing while it is true and loads
     * instead.
     */
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load, set in onAdLoaded and read by
     * wasLoadTimeLessThanNHoursAgo.
     */
    public long loadTime = 0;



    public AppOpenManager() {
    }
    /**
     * Requires currentActivity to be non-null, because the load uses it as context and reads the
     * ad unit id from its resources. Returns at once while a fresh ad is already cached.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The ad and its load time are stored together, so isAdAvailable can judge
                        // freshness from the moment this ad arrived.
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AppOpenManager", loadAdError.toString());
                    }
                };


        AdRequest.Builder request = new AdRequest.Builder();
        request.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = request.build();
        AppOpenAd.load(currentActivity, currentActivity.getResources().getString(R.string.APP_OPEN_ID), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A negative counter only counts up: a value read as -2 is stored as -1, and on that start
        // no ad is shown or loaded.
        if (OpenAdsCounter.getOpenAdsCounter(currentActivity) >= 0){

        // Starts of the splash activity neither show nor load an ad, and they leave the stored
        // counter untouched.
        if (!currentActivity .getLocalClassName().contains("activitys.SplashActivity")){
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");
                AppOpenDismissCallback fullScreenContentCallback =new AppOpenDismissCallback(AppOpenManager.this);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);


            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            }

            // Clearing the whole preference file also removes OPEN_ADS_COUNTER, and commit writes
            // it synchronously before onStart returns.
            SharedPreferences sharedPreferences = currentActivity.getSharedPreferences( currentActivity.getPackageName() + "_openads.xml",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();

        }
        }else{
            int requestCount = OpenAdsCounter.getOpenAdsCounter(currentActivity);
            requestCount++;
            SharedPreferences sharedPreferences = currentActivity.getSharedPreferences( currentActivity.getPackageName() + "_openads.xml",Context.MODE_PRIVATE);
            SharedPreferences.Editor  editor = sharedPreferences.edit();
            editor.putInt("OPEN_ADS_COUNTER",requestCount);
            editor.commit();
        }

        Log.d("AppOpenManager", "onStart");
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // With numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 hours ago, at a difference
        // of 10,800,000, still counts as fresh.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }




    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not the current activity.
        currentActivity = null;
    }
}
