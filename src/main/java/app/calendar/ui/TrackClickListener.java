package app.calendar.ui;

import android.view.View;

import app.calendar.core.model.CalendarDay;

/**
 * Starts playback of one item's audio through PlayerManager when clicked.
 */
public class TrackClickListener implements View.OnClickListener {

    public final CalendarDay item;
    public final PlayerManager manager;
    public final PlayerManager.PlayerVolumesHolder callback;

    public TrackClickListener(PlayerManager manager, CalendarDay item, PlayerManager.PlayerVolumesHolder callback) {
        this.manager = manager;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Exceptions from showAudioDialog are printed and dropped, so a failing track does not end the
        // click.
        try {
            PlayerManager.showAudioDialog(manager, item.audioPath, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
