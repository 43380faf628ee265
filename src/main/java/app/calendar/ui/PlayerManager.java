/*
 * RecyclerView adapter for audio rows that also owns one MediaPlayer and one progress Timer.
 * Binding a row attaches a TrackClickListener to its icon. showAudioDialog starts the named raw
 * sound through playSound and wires play/pause, seek and progress listeners. It then opens a
 * dialog whose cancel or dismiss calls stopAudio. playSound releases any existing player before
 * creating a new one, so the field holds at most one player.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CalendarDay;
import app.ui.binding.ItemHeaderBaseBinding;

import com.galdavio.marathicalendar2018new.R;

import java.util.ArrayList;
import java.util.Timer;

public class PlayerManager extends RecyclerView.Adapter<PlayerManager.PlayerVolumesHolder> {
    public Context context;
    public ArrayList<CalendarDay> items;
    /**
     * The current player, or null when none is loaded. stopAudio releases it and sets the field
     * back to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Drives seek bar updates every 500 ms while the dialog is open. stopAudio cancels it only
     * while a player exists.
     */
    public Timer timer;

    public class PlayerVolumesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemHeaderBaseBinding binding;

        public PlayerVolumesHolder(ItemHeaderBaseBinding itemHeaderBaseBinding) {
            super(itemHeaderBaseBinding.getRoot());
            this.binding = itemHeaderBaseBinding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public PlayerManager(Context context, ArrayList<CalendarDay> items) {
        LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    /**
     * Builds and shows the audio dialog for one track. Any exception while building it is printed,
     * and the dialog is then not shown.
     */
    public static void showAudioDialog(PlayerManager playerManager, String audioName, PlayerVolumesHolder holder) {
        try {
            Dialog dialog = new Dialog(playerManager.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_mp3);
            final ImageView imageView = dialog.findViewById(R.id.btnPlay);
            SeekBar seekBar = dialog.findViewById(R.id.seekbarMp3);
            // Playback starts before the seek bar's maximum is set, because the duration is read
            // from the player that playSound has just created.
            playerManager.playSound(audioName, imageView);
            imageView.setOnClickListener(new PlayPauseClickListener(playerManager, imageView));
            seekBar.setMax(playerManager.mediaPlayer.getDuration());
            playerManager.timer = new Timer();
            // The timer runs its first task at once and then every 500 ms on its own thread, not
            // the main thread.
            playerManager.timer.scheduleAtFixedRate(new ProgressTimerTask(playerManager, seekBar), 0, 500);
            seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(playerManager));
            // Cancel and dismiss both stop the audio, so closing the dialog in any way releases
            // the player.
            dialog.setOnCancelListener(new DialogCancelListener(playerManager));
            dialog.setOnDismissListener(new DialogDismissListener(playerManager));
            // Full width with a content-fitting height, applied before the dialog is shown.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PlayerVolumesHolder playerHolder, int i) {
        CalendarDay musicCalender = this.items.get(i);
        playerHolder.binding.setListItem(musicCalender);
        // Each bind creates a new listener that holds the current item and holder, so a recycled
        // row never acts on the item it showed before.
        playerHolder.binding.iconImage.setOnClickListener(new TrackClickListener(this, musicCalender, playerHolder));
    }

    @Override
    public PlayerVolumesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemHeaderBaseBinding itemHeaderBaseBinding = DataBindingUtil.inflate(inflater, R.layout.item_mp3, viewGroup, false, null);
        return new PlayerVolumesHolder(itemHeaderBaseBinding);
    }

    /**
     * Stops any current track, then plays the raw resource whose name is audioName.
     */
    public final void playSound(String audioName, ImageView imageView) {
        try {
            if (this.mediaPlayer != null) {
                // Releases the previous player, and cancels the timer, before a new player is
                // created.
                stopAudio();
            }
            imageView.setBackgroundResource(R.drawable.ic_stop);
            try {
                // The raw resource id is found by name at run time. MediaPlayer.create returns an
                // already prepared player, so start can follow at once.
                this.mediaPlayer = MediaPlayer.create(this.context, this.context.getResources().getIdentifier(audioName, "raw", this.context.getPackageName()));
                this.mediaPlayer.start();
                this.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // When the track ends, the completion listener sets the play icon again and rewinds to
            // position 0.
            this.mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this, imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops, resets and releases the player, then clears the field so a repeat call does nothing.
     * The timer is cancelled only when a player was present. Exceptions are printed, not thrown.
     */
    public void stopAudio() {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.reset();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                if (this.timer != null) {
                    this.timer.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
