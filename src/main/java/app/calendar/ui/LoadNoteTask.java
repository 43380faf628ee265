/*
 * Looks up a day's note off the main thread, then fills in and shows the day dialog. With a note,
 * it shows the note's text and icon and labels the button for editing. Without one, it hides the
 * text and shows the day's own image if it has one. It also fills the festival list. The task
 * itself then serves as the holder that AddNoteClickListener and DailyInfoClickListener read the
 * adapter, day and dialog from.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.db.NoteEntity;
import app.calendar.db.NotesDatabase;
import app.calendar.core.model.CalendarDay;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.galdavio.marathicalendar2018new.R;

/**
 * Task to load the day notes from DB
 */
public class LoadNoteTask extends AsyncTask<Void, Void, NoteEntity> {

    /**
     * Its context is used for database access, resources and the festival list.
     */
    public final CalendarDayAdapter host;
    /**
     * The day's date is the lookup key, and its imageName and festivals fill the dialog when no
     * note exists.
     */
    public final CalendarDay category;
    public final TextView addNoteButton;
    public final TextView noteTitle;
    public final ImageView iconView;
    public final RecyclerView list;
    /**
     * Shown only once the results are in place, and closed by the note and daily-info actions.
     */
    public final Dialog dialog;
    public final int position;
    public final TextView dailyInfoButton;

    public LoadNoteTask(final CalendarDayAdapter host, final CalendarDay category, TextView addNoteButton, final TextView noteTitle, ImageView iconView, final RecyclerView list, final Dialog dialog, final int position, final TextView dailyInfoButton) {
        this.host = host;
        this.category = category;
        this.addNoteButton = addNoteButton;
        this.noteTitle = noteTitle;
        this.iconView = iconView;
        this.list = list;
        this.dialog = dialog;
        this.position = position;
        this.dailyInfoButton = dailyInfoButton;
    }


    @Override
    public NoteEntity doInBackground(Void... params) {
        NotesDatabase db = NotesDatabase.getInstance(this.host.context);
        // Returns the day's note or null; null selects the add branch in onPostExecute.
        return db.database.noteDao().findByDate(this.category.date);
    }

    @Override
    public void onPostExecute(final NoteEntity note) {
        super.onPostExecute(note);

        if (note != null) {
            addNoteButton.setText("Edit Emoji and Note");
            noteTitle.setVisibility(View.VISIBLE);
            noteTitle.setText(note.note);

            iconView.setVisibility(View.VISIBLE);
            // The icon name is resolved to a drawable id. A name with no matching drawable yields
            // 0, the load fails and ic_placeholder is shown. Disk caching is skipped because the
            // source is a local resource.
            Glide.with(this.iconView.getContext())
                    .load(this.host.context.getResources().getIdentifier(note.icon, "drawable", this.host.context.getPackageName()))
                    .placeholder(R.drawable.ic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.ic_placeholder)
                    .into(iconView);
        } else {
            noteTitle.setVisibility(View.GONE);
            addNoteButton.setText("Add Emoji and Note");

            // A missing or empty image name hides the icon with INVISIBLE, which keeps its space
            // in the layout.
            if (this.category.imageName == null || this.category.imageName.equalsIgnoreCase("")) {
                iconView.setVisibility(View.INVISIBLE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                Glide.with(this.iconView.getContext())
                        .load(this.host.context.getResources().getIdentifier(this.category.imageName, "drawable", this.host.context.getPackageName()))
                        .placeholder(R.drawable.ic_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.ic_placeholder)
                        .into(iconView);
            }

        }

        // A null or empty festival list hides the list. Otherwise a fresh layout manager and
        // adapter are set on every run.
        if (this.category.festivals != null && this.category.festivals.size() != 0) {

            list.setVisibility(View.VISIBLE);
            list.setLayoutManager(new LinearLayoutManager(this.host.context));
            FestivalListAdapter adapter = new FestivalListAdapter(this.host.context, this.category.festivals);
            list.setAdapter(adapter);

        } else {
            list.setVisibility(View.GONE);
        }

        // Listeners are attached after the lookup, so the add/edit dialog receives the loaded
        // note, or null when none was found.
        addNoteButton.setOnClickListener(new AddNoteClickListener(this, note));
        dailyInfoButton.setOnClickListener(new DailyInfoClickListener(this));

        // Shown last, so the dialog first appears fully filled in.
        dialog.show();

    }
}
