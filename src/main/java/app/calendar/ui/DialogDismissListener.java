/*
 * Stops PlayerManager audio, and its progress timer when a player exists, whenever the dialog it
 * is attached to is dismissed.
 */
package app.calendar.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerManager playerManager;

    public DialogDismissListener(PlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.playerManager.stopAudio();
    }
}
