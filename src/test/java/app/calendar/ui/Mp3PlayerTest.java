/*
 * Drives the track list screen under Robolectric. open() registers each track's real length with
 * the shadow media player, then opens the list through the home grid's mp3 row, so each test
 * starts on a laid-out list. play() taps a row's icon and returns the player dialog it shows, and
 * icon() reads which drawable backs that dialog's play button. activity.adapter.mediaPlayer is the
 * one player the tests watch across the dialog's life. Media time moves only when TestSupport.idle
 * advances the main looper, so positions asserted after an idle grow by exactly the idled
 * milliseconds.
 */
package app.calendar.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CalendarDay;
import app.test.TestSupport;

import com.galdavio.marathicalendar2018new.R;
import com.galdavio.marathicalendar2018new.activitys.MainActivity;
import com.galdavio.marathicalendar2018new.activitys.Mp3PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

@RunWith(RobolectricTestRunner.class)
public class Mp3PlayerTest {
    private MainActivity main;
    private Intent intent;
    private ActivityController<Mp3PlayerActivity> controller;
    private Mp3PlayerActivity activity;

    /** The host's player learns each raw sound's length; the screen opens from the grid's mp3 row. */
    @Before
    public void open() throws Exception {
        main = TestSupport.startMain();
        // Each track's duration comes from the raw file itself: frame count times 1000 over frames
        // per second, so 441000 frames at 44100 frames per second give 10000 ms. It is registered
        // under the same android.resource URI the screen plays from, which is what lets the seek
        // bar maximum and the end-of-track test match the real length. The second MediaInfo
        // argument is a zero preparation delay.
        for (CalendarDay track : main.loadConfig("aarti_mp3").items) {
            int id = main.getResources().getIdentifier(track.audioPath, "raw", main.getPackageName());
            AudioInputStream in = AudioSystem.getAudioInputStream(new BufferedInputStream(main.getResources().openRawResource(id)));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + id),
                    new ShadowMediaPlayer.MediaInfo((int) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate()), 0));
        }
        List<CalendarDay> rows = main.dashboardData.items;
        int row = 0;
        while (!"mp3".equals(rows.get(row).tag)) row++;
        // Clicking the row's item view records the intent the app starts, and that intent, with
        // its file extra, launches the screen under test.
        main.binding.categoryRecycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        intent = shadowOf(main).getNextStartedActivity();
        // visible() attaches the window so the list and the dialog get sizes, which the view
        // holders and the seek bar drag rely on.
        controller = Robolectric.buildActivity(Mp3PlayerActivity.class, intent).setup().visible();
        activity = controller.get();
    }

    @After
    public void leave() {
        // One test destroys the activity itself, so this check skips a second teardown.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
    }

    /**
     * Returns null when the row is not laid out, so callers only pass positions that are on
     * screen.
     */
    private PlayerManager.PlayerVolumesHolder holder(int position) {
        return (PlayerManager.PlayerVolumesHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private Dialog play(int position) {
        holder(position).binding.iconImage.performClick();
        // ShadowDialog records the most recently shown dialog, so this is the one the tap just
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    private static int icon(Dialog dialog) {
        // Robolectric remembers which resource id a drawable was created from, which is how the
        // tests tell the stop icon from the play icon.
        return shadowOf(dialog.findViewById(R.id.btnPlay).getBackground()).getCreatedFromResId();
    }

    @Test
    public void gridRowListsTracksAndIconPlaysOne() {
        // The track list is reloaded from the config named in the intent's file extra, so the
        // expected count and labels come from the same data the screen used.
        List<CalendarDay> tracks = activity.loadConfig(intent.getStringExtra("file")).items;
        assertEquals(tracks.size(), activity.binding.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < tracks.size(); i++) {
            assertEquals(tracks.get(i).categoryName, holder(i).binding.labelText.getText().toString());
        }
        Dialog dialog = play(0);
        MediaPlayer player = activity.adapter.mediaPlayer;
        assertTrue(dialog.isShowing());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_stop, icon(dialog));
        SeekBar bar = dialog.findViewById(R.id.seekbarMp3);
        assertEquals(player.getDuration(), bar.getMax());
        TestSupport.idle(100);
        // The bar is moved by the screen's own updates, so waitFor gives it looper time; it may
        // trail the player, hence the less-than-or-equal check.
        TestSupport.waitFor(() -> bar.getProgress() > 0);
        assertTrue(bar.getProgress() <= player.getCurrentPosition());
    }

    @Test
    public void buttonPausesAndResumesAndDraggingSeeks() {
        Dialog dialog = play(0);
        MediaPlayer player = activity.adapter.mediaPlayer;
        SeekBar bar = dialog.findViewById(R.id.seekbarMp3);
        TestSupport.idle(300);
        dialog.findViewById(R.id.btnPlay).performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play, icon(dialog));
        // With playback paused the position is frozen, so the bar must settle on exactly this
        // value.
        int paused = player.getCurrentPosition();
        TestSupport.waitFor(() -> bar.getProgress() == paused);
        // A drag to three quarters of the bar
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 0.75f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        // idle(0) runs the work the touch posted before the position is read.
        TestSupport.idle(0);
        assertEquals(bar.getMax() * 3 / 4, player.getCurrentPosition());
        dialog.findViewById(R.id.btnPlay).performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_stop, icon(dialog));
        TestSupport.idle(100);
        // After resuming, 100 ms of looper time moves the shadow player exactly 100 ms past the
        // seek point.
        assertEquals(bar.getMax() * 3 / 4 + 100, player.getCurrentPosition());
    }

    @Test
    public void endShowsPlayAndRewinds() {
        Dialog dialog = play(1);
        MediaPlayer player = activity.adapter.mediaPlayer;
        // Idling for the whole duration runs the second track to completion; the screen then shows
        // play and rewinds to 0, and a tap starts it again.
        TestSupport.idle(player.getDuration());
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play, icon(dialog));
        assertEquals(0, player.getCurrentPosition());
        dialog.findViewById(R.id.btnPlay).performClick();
        assertTrue(player.isPlaying());
    }

    @Test
    public void closingOrCancellingDialogStopsAudio() {
        Dialog dialog = play(0);
        MediaPlayer player = activity.adapter.mediaPlayer;
        dialog.dismiss();
        // Dismiss and cancel must both end with the player in state END and the adapter field
        // null; the second half uses back, which cancels rather than dismisses.
        TestSupport.idle(0);
        assertNull(activity.adapter.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        dialog = play(1);
        player = activity.adapter.mediaPlayer;
        dialog.onBackPressed();
        TestSupport.idle(0);
        assertFalse(dialog.isShowing());
        assertNull(activity.adapter.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void anotherTrackStopsFirstAndLeavingReleasesPlayer() {
        play(0);
        MediaPlayer first = activity.adapter.mediaPlayer;
        // Starting a second track must release the first player before the second one plays.
        play(1);
        MediaPlayer second = activity.adapter.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(second.isPlaying());
        activity.binding.toolbar.backButton.performClick();
        assertTrue(activity.isFinishing());
        // Finishing alone is not enough; the release is expected once the lifecycle reaches
        // destroy.
        controller.pause().stop().destroy();
        assertNull(activity.adapter.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }
}
