/*
 * Gives the tests one way to move time and wait. idle advances the main looper's clock and runs
 * whatever falls due. waitFor alternates short idles with real sleeps for work that finishes on
 * other threads, and startMain builds a visible MainActivity and idles long enough for its posted
 * setup. resetNotes clears a static field by reflection.
 */
package app.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.calendar.db.NotesDatabase;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests: the main looper, background work and app-wide state. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background work (AsyncTask, Glide, Room) post back until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Runs at most 200 rounds of 10 ms looper time and 10 ms sleep, about 2 seconds of each; a
        // condition that is already true returns at once.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** Opens the home screen as the splash does and runs its posted setup. */
    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(1500);
        return main;
    }

    /** Forgets the notes database of an earlier test's application. */
    public static void resetNotes() throws Exception {
        // The field is looked up by name, so renaming it makes this throw NoSuchFieldException.
        Field instance = NotesDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
