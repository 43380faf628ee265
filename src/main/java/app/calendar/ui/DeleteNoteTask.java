/*
 * Deletes one note through the NotesDatabase singleton's note DAO on the background thread. Back
 * on the main thread it shows a toast, asks the adapter to rebind and closes the note dialog and
 * the day dialog. Keeping the DAO call in doInBackground keeps database work off the UI thread.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.calendar.db.NoteEntity;
import app.calendar.db.NotesDatabase;

public class DeleteNoteTask extends AsyncTask<Void, Void, Void> {

    public final CalendarDayAdapter host;
    public final NoteEntity note;
    public final Dialog dialog;
    public final Dialog parentDialog;

    public DeleteNoteTask(CalendarDayAdapter host, NoteEntity note, final Dialog dialog, final Dialog parentDialog) {


        this.host = host;
        this.note = note;
        this.dialog = dialog;
        this.parentDialog = parentDialog;

    }

    @Override
    public Void doInBackground(Void... params) {


        NotesDatabase db = NotesDatabase.getInstance(this.host.context);
        db.database.noteDao().delete(this.note);
        return null;

    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Toast.makeText(this.host.context, "Note deleted", Toast.LENGTH_LONG).show();
        // The adapter rebinds its rows after the row is gone, then both dialogs close; the day
        // dialog is reopened only by a new LoadNoteTask.
        host.notifyDataSetChanged();
        dialog.dismiss();
        parentDialog.dismiss();

    }
}
