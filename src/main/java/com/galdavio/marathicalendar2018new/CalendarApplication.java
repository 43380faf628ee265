/*
 * Creates one AppOpenManager when the process starts and registers it twice: for per-activity
 * callbacks and as an observer of the whole process lifecycle. The public field keeps that single
 * instance reachable from other code.
 */
package com.galdavio.marathicalendar2018new;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.galdavio.marathicalendar2018new.AdmobAds.AppOpenManager;

/**
 * Creates the app-open ad manager and hands it the activity callbacks and the process lifecycle,
 * so that coming back to the foreground can show an app-open ad.
 */
public class CalendarApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}
