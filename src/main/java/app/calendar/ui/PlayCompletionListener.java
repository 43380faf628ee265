/*
 * When a track finishes, this resets the button to the play icon and rewinds the player to the
 * start so the track can be played again. The PlayerManager argument is not stored.
 */
package app.calendar.ui;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.galdavio.marathicalendar2018new.R;

public class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ImageView imageView;

    public PlayCompletionListener(PlayerManager playerManager, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.imageView.setBackgroundResource(R.drawable.ic_play);
        mediaPlayer.seekTo(0);
    }
}
