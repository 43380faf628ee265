/*
 * Toggles playback of the manager's media player on a click: while it is playing it pauses and
 * sets the button background to the play icon, otherwise it seeks to the current position, starts
 * playback and shows the stop icon. The player is read from the manager on each click, so
 * replacing it there takes effect at the next click.
 */
package app.calendar.ui;

import android.view.View;
import android.widget.ImageView;

import com.galdavio.marathicalendar2018new.R;

public class PlayPauseClickListener implements View.OnClickListener {

    public final ImageView button;
    public final PlayerManager manager;

    public PlayPauseClickListener(PlayerManager manager, ImageView button) {
        this.manager = manager;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (null != manager.mediaPlayer && manager.mediaPlayer.isPlaying()) {
            manager.mediaPlayer.pause();
            button.setBackgroundResource(R.drawable.ic_play);
        } else {
            manager.mediaPlayer.seekTo(manager.mediaPlayer.getCurrentPosition());
            manager.mediaPlayer.start();
            button.setBackgroundResource(R.drawable.ic_stop);
        }
    }
}
