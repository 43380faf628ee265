/*
 * Seeks the manager's media player to the seek bar's progress, but only for changes the user makes
 * and only while a player exists; setProgress calls from code, such as ProgressTimerTask, pass
 * isUser false and do not seek.
 */
package app.calendar.ui;

import android.widget.SeekBar;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PlayerManager manager;

    public ProgressSeekListener(PlayerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
        if (null != manager.mediaPlayer && isUser) {
            manager.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
