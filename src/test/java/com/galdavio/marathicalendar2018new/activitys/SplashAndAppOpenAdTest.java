/*
 * Tests the splash screen's paths to the home screen and the app-open ad shown on a return to the
 * foreground. Each path is checked with assertOpensHome, which requires the home intent, its
 * isadloaded extra and a finishing splash. The static AppOpenAd.shownCount tells whether an ad was
 * displayed. The last test works through the process lifecycle and a shared-preferences counter
 * across three foreground entries.
 */
package com.galdavio.marathicalendar2018new.activitys;

import static app.test.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.ads.SplashAppOpenManager;
import app.ads2.SplashRedirectTask;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.galdavio.marathicalendar2018new.CalendarApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashAndAppOpenAdTest {
    private final CalendarApplication app = (CalendarApplication) RuntimeEnvironment.getApplication();

    @Before
    public void resetSplashFlags() {
        // These static flags keep their values between tests, so each test starts with both set to
        // false.
        SplashAppOpenManager.isAdLoaded = false;
        SplashAppOpenManager.isAdAllowed = false;
    }

    private void networkOff() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void assertOpensHome(SplashActivity splash, boolean adLoaded) {
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default is the opposite of the expected value, so a missing extra fails either way.
        assertEquals(adLoaded, home.getBooleanExtra("isadloaded", !adLoaded));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSplashShowsTheAppOpenAdAndGoesHomeWhenItCloses() {
        int shown = AppOpenAd.shownCount;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(500);
        assertEquals(shown + 1, AppOpenAd.shownCount);
        assertOpensHome(splash, true);
    }

    @Test
    public void failedAdLoadGoesHomeAtOnceAndStopsTheCountdown() {
        // Only create() runs, and the network is cut before the looper runs anything; the test
        // then expects home to open at once without an ad.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        networkOff();
        idle(0);
        assertOpensHome(splash, false);
        // Seven more seconds must start nothing else, which shows the countdown was stopped.
        idle(7000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void countdownEndingWithoutAnAdGoesHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // onFinish is called directly rather than waiting out the timer.
        splash.countDownTimer.onFinish();
        assertOpensHome(splash, false);
    }

    @Test
    public void offlineSplashOpensHomeOnceAfterTwoSecondsAndIgnoresBack() {
        networkOff();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back must be ignored here, so the splash still waits its full two seconds.
        splash.onBackPressed();
        // 1900 ms is just short of two seconds, so the splash must not be finishing yet; 100 ms
        // more reaches the mark.
        idle(1900);
        assertFalse(splash.isFinishing());
        idle(100);
        assertOpensHome(splash, false);
        // Running a fresh redirect task after home has opened must start nothing, so home opens
        // only once.
        new SplashRedirectTask(splash, new Handler()).run();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static void toBackgroundAndBack(ActivityController<MainActivity> home) {
        // Stopping and restarting, with idles around each step, moves the process lifecycle to the
        // background and back.
        home.pause().stop();
        idle(1000);
        home.restart().resume();
        idle(1500);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void comingBackToTheForegroundCountsThenLoadsThenShowsTheAppOpenAd() throws Exception {
        // The host's part: Android creates the manifest's lifecycle-process provider at start, and
        // the process lifecycle holds only this app's observer (earlier tests' apps added theirs).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The observers are read from LifecycleRegistry's private mObserverMap by reflection.
        // Everything except app.appOpenManager is then removed, so only this application reacts to
        // the process lifecycle.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Field observers = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        observers.setAccessible(true);
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) observers.get(process)) {
            stale.add(entry.getKey());
        }
        stale.remove(app.appOpenManager);
        stale.forEach(process::removeObserver);
        SharedPreferences counter = app.getSharedPreferences(app.getPackageName() + "_openads.xml", 0);
        // -1 is stored before launch, and the first foreground entry must raise it to 0 without
        // loading an ad.
        counter.edit().putInt("OPEN_ADS_COUNTER", -1).commit();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1500);
        // Reading with a default of -5 tells a missing key apart from a stored value.
        assertEquals(0, counter.getInt("OPEN_ADS_COUNTER", -5));
        assertNull(app.appOpenManager.appOpenAd);

        toBackgroundAndBack(home);
        // On the second return the counter key must be removed and an ad loaded; on the third,
        // that ad must be shown.
        assertFalse(counter.contains("OPEN_ADS_COUNTER"));
        assertNotNull(app.appOpenManager.appOpenAd);

        int shown = AppOpenAd.shownCount;
        toBackgroundAndBack(home);
        assertEquals(shown + 1, AppOpenAd.shownCount);
        // An ad must still be held after the show.
        assertNotNull(app.appOpenManager.appOpenAd);
        // The final stop leaves the activity in the background and runs its posted work.
        home.pause().stop();
        idle(1000);
    }
}
