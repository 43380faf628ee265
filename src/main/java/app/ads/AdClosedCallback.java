package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import c.d.b.a.a.l;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;

public class AdClosedCallback extends l {

    public final SplashAppOpenManager manager;

    /**
     * Clears the ad and flags, then opens MainActivity and finishes the splash; failures are only
     * logged.
     */
    @Override
    public void a() {
        Log.d("mmmm", "ad closed");
        manager.appOpenAd = null;
        SplashAppOpenManager.isAdAllowed = true;
        SplashAppOpenManager.isAdLoaded = false;
        Activity activity = manager.splashActivity;
        // Always true in this path.
        Boolean isAdLoaded = Boolean.TRUE;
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
    public void b(c.d.b.a.a.a_2 adError) {
    }

    @Override
    public void c() {
        // Also allows ads here, not only on close.
        SplashAppOpenManager.isAdAllowed = true;
    }

    public AdClosedCallback(SplashAppOpenManager manager) {
        this.manager = manager;
    }


}
