/*
 * Stops PlayerManager audio, and its progress timer when a player exists, whenever the dialog it
 * is attached to is cancelled.
 */
package app.calendar.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PlayerManager playerManager;

    public DialogCancelListener(PlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.playerManager.stopAudio();
    }
}
