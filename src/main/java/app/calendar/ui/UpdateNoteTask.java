/*
 * Overwrites an existing note with new text, icon and date in the background, keeping the old
 * note's id. It then shows a toast, asks the adapter to rebind and closes the note dialog and the
 * day dialog.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.calendar.db.NoteEntity;
import app.calendar.db.NotesDatabase;

public class UpdateNoteTask extends AsyncTask<Void, Void, Void> {

    public final CalendarDayAdapter host;
    public final String text;
    public final NoteEntity note;
    public final String icon;
    public final String date;
    public final Dialog dialog;
    public final Dialog parentDialog;

    public UpdateNoteTask(CalendarDayAdapter host, String text, NoteEntity note, String icon, String date, final Dialog dialog, final Dialog parentDialog) {


        this.host = host;
        this.text = text;
        this.note = note;
        this.icon = icon;
        this.date = date;
        this.dialog = dialog;
        this.parentDialog = parentDialog;

    }

    @Override
    public Void doInBackground(Void... params) {


        // A new entity is filled in rather than changing the passed note, so the passed note
        // object stays as it was.
        NoteEntity newNote = new NoteEntity();

        newNote.note = text;
        // The old id identifies which stored row the DAO overwrites.
        newNote.id = this.note.id;
        newNote.icon = icon;
        // The date is the day's date from the dialog holder, so the note stays on the same day.
        newNote.date = date;


        NotesDatabase.getInstance(this.host.context).database.noteDao().updateAllByIds(newNote);
        return null;

    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Toast.makeText(this.host.context, "Note updated", Toast.LENGTH_LONG).show();
        // The adapter rebinds after the write, and the day dialog closes; the change shows the
        // next time that day is opened.
        host.notifyDataSetChanged();
        dialog.dismiss();
        parentDialog.dismiss();

    }
}
