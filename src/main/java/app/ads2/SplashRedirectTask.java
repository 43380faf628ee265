/*
 * Runnable that opens MainActivity with "isadloaded" set to false and finishes the splash screen,
 * unless the activity has already flagged an ad as loaded. It then sets that flag and removes
 * itself from the handler, so a later run does not redirect a second time.
 */
package app.ads2;

import android.content.Intent;
import android.os.Handler;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;
import com.galdavio.marathicalendar2018new.activitys.SplashActivity;

public class SplashRedirectTask implements Runnable {
    public final SplashActivity activity;
    public final Handler handler;

    public SplashRedirectTask(SplashActivity splashActivity, Handler handler) {
        this.activity = splashActivity;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (!this.activity.adLoaded) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.putExtra("isadloaded", false);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
        this.activity.adLoaded = true;
        this.handler.removeCallbacks(this);
    }
}
