/*
 * Shows a red-tinted spinner, then hands off to MainActivity. With a network it starts loading an
 * app-open ad held in a static field and starts a SplashCountDownTimer. Without a network it posts
 * a SplashRedirectTask that runs after two seconds. navigateToHome opens the home screen, passing
 * whether an ad loaded, and finishes this one.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import app.ads.SplashAppOpenManager;
import app.ads2.SplashCountDownTimer;
import app.ads2.SplashRedirectTask;
import app.calendar.core.util.AdUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.galdavio.marathicalendar2018new.R;

public class SplashActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public CountDownTimer countDownTimer;
    public boolean adLoaded = false;
    /**
     * Static, so the loader outlives this activity instance and can be reached without a reference
     * to it.
     */
    public static SplashAppOpenManager appOpenAdLoader;
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    // back is ignored while the splash screen is shown
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progress);
        Drawable progressDrawable = progressBar.getIndeterminateDrawable();
        // Multiplying by opaque red keeps only the red channel of the spinner's colors.
        progressDrawable.setColorFilter(Color.parseColor("#ff0000"), PorterDuff.Mode.MULTIPLY);
        if (AdUtils.isNetworkAvailable(this)) {
            appOpenAdLoader = new SplashAppOpenManager(this);
            appOpenAdLoader.loadAd(getResources().getString(R.string.APP_OPEN_ID));
            countDownTimer =
                    new SplashCountDownTimer(this, 6000, 200)
                            .start();
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(new SplashRedirectTask(this, handler), 2000);
        }
    }

    public void navigateToHome(Boolean adLoaded) {
        try {
            Log.d("mmmm", "intentToHomeScreen");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isadloaded", adLoaded);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so back on the home screen does
            // not return here. A failure to start is only logged.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
