/*
 * Fills one calendar cell's note area. doInBackground queries the notes database by the date key
 * on a worker thread. onPostExecute runs back on the main thread, where it writes the note text,
 * loads the icon with Glide and sets the note background. The host adapter supplies the context
 * for the database and the resources.
 */
package app.calendar.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.calendar.db.NoteDao;
import app.calendar.db.NoteDaoImpl;
import app.calendar.db.NoteEntity;
import app.calendar.db.NotesDatabase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdavio.marathicalendar2018new.R;

/**
 * Looks up the note stored for one date off the main thread and, if one exists, shows its title
 * and icon in the given views.
 */
public class LoadCellNoteTask extends AsyncTask<Void, Void, NoteEntity> {
    /**
     * Only its context is read, for the database, the package name and the icon lookup.
     */
    public final CalendarDayAdapter host;
    public final String key;
    public final TextView tvNoteTitle;
    public final ImageView thumbnail;
    public final RelativeLayout noteView;

    public LoadCellNoteTask(CalendarDayAdapter calendarDayAdapter, String key, TextView textView, ImageView imageView, RelativeLayout relativeLayout) {
        this.host = calendarDayAdapter;
        this.key = key;
        this.tvNoteTitle = textView;
        this.thumbnail = imageView;
        this.noteView = relativeLayout;
    }

    @Override
    public NoteEntity doInBackground(Void... voidArr) {
        // Room rejects queries on the main thread unless the builder allows them, so the lookup
        // runs here. The cast holds because AppDatabase.noteDao always returns a NoteDaoImpl.
        NoteDao noteDao = NotesDatabase.getInstance(this.host.context).database.noteDao();
        // The lookup uses the same date string that SaveNoteTask stores in NoteEntity.date.
        return ((NoteDaoImpl) noteDao).findNoteByDate(this.key);
    }

    @Override
    public void onPostExecute(NoteEntity noteEntity) {
        super.onPostExecute(noteEntity);
        // When no note exists for the date, the views are left as they are.
        if (noteEntity != null) {
            // The note and its date are logged at error level before the views change.
            StringBuilder sb = new StringBuilder();
            sb.append(noteEntity.note);
            sb.append(" date:");
            sb.append(noteEntity.date);
            Log.e("jdoe: ", sb.toString());
            this.tvNoteTitle.setText(noteEntity.note);
            this.thumbnail.setVisibility(View.VISIBLE);
            // The icon drawable is resolved by name when shown; getIdentifier returns 0 for an
            // unknown name.
            Glide.with(this.thumbnail.getContext())
                    .load(this.host.context.getResources().getIdentifier(noteEntity.icon, "drawable", this.host.context.getPackageName()))
                    .placeholder(R.drawable.ic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.ic_placeholder)
                    .into(this.thumbnail);
            // The note background marks the cell as holding a note. The placeholder covers both
            // the loading time and a failed lookup, and the icon is never cached on disk.
            this.noteView.setBackgroundResource(R.drawable.bg_calendar_note_item);
        }
    }
}
