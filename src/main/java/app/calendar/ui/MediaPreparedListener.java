/*
 * Receives a MediaPlayer's prepared callback; the constructor keeps nothing and onPrepared takes
 * no action.
 */
package app.calendar.ui;

import android.media.MediaPlayer;

public class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public MediaPreparedListener(PlayerManager manager) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }
}
