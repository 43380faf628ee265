/*
 * Each run copies the player's current position, in milliseconds, into the seek bar, so the bar's
 * max must be on the same scale; scheduled on a java.util.Timer, it runs on that timer's thread.
 */
package app.calendar.ui;

import android.widget.SeekBar;

import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {

    public final PlayerManager manager;
    public final SeekBar seekBar;

    public ProgressTimerTask(PlayerManager manager, SeekBar seekBar) {
        this.manager = manager;
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        seekBar.setProgress(manager.mediaPlayer.getCurrentPosition());
    }
}
