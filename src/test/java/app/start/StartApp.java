/*
 * Runs the real start sequence under Robolectric with native graphics on a fixed 400 by 820 dp
 * screen. It polls the splash until it starts another activity, then opens MainActivity with that
 * intent. It lets both looper time and real time pass for background loading, then walks the view
 * tree to print visible texts and draws the decor view into a PNG. It asserts nothing; its output
 * is the printed texts and the image.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;
import com.galdavio.marathicalendar2018new.activitys.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app on Robolectric, its host here (not part of the test run; see README): launches
 * SplashActivity, follows the intent it starts, opens MainActivity, prints the texts on screen and
 * writes target/main-activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h820dp-hdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The host's part: Android creates the manifest's lifecycle-process provider at start.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls in 100 ms looper steps for at most 100 rounds, 10 seconds of looper time, stopping
        // at the first started intent; if none comes, next stays null.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("SplashActivity started: " + next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Twenty rounds give 4 seconds of looper time plus about 1 second of real sleep, so work
        // on other threads can post its results back before the screen is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        View root = main.getWindow().getDecorView();
        System.out.println("Texts on " + main.getClass().getSimpleName() + ":");
        printTexts(root);
        // createBitmap rejects a zero width or height, so the decor view must already be laid out,
        // which visible() provides.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream cannot be opened.
        File png = new File("target/main-activity.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone hides its whole subtree, so nothing under it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as buttons count too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
