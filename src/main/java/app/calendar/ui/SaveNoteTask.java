/*
 * Background task that saves one note for a date and then updates the UI. doInBackground builds a
 * NoteEntity from the title, icon name and date and inserts it inside a database transaction.
 * onPostExecute shows a toast, rebinds the host adapter and dismisses both dialogs.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.calendar.db.NoteDaoImpl;
import app.calendar.db.NoteEntity;
import app.calendar.db.NotesDatabase;

public class SaveNoteTask extends AsyncTask<Void, Void, Void> {
    /**
     * Provides the context for the database and the toast, and is told to rebind after the save.
     */
    public final CalendarDayAdapter host;
    public final String title;
    public final String iconName;
    public final String date;
    public final Dialog noteDialog;
    public final Dialog dayDialog;

    public SaveNoteTask(CalendarDayAdapter host, String title, String iconName, String date, Dialog noteDialog, Dialog dayDialog) {
        this.host = host;
        this.title = title;
        this.iconName = iconName;
        this.date = date;
        this.noteDialog = noteDialog;
        this.dayDialog = dayDialog;
    }

    @Override
    public Void doInBackground(Void... voidArr) {
        NoteEntity noteEntity = new NoteEntity();
        noteEntity.note = this.title;
        noteEntity.icon = this.iconName;
        noteEntity.date = this.date;
        // Casts to the concrete DAO so it can reach its database and insertion adapter directly.
        NoteDaoImpl noteDao = (NoteDaoImpl) NotesDatabase.getInstance(this.host.context).database.noteDao();
        noteDao.db.beginTransaction();
        // The finally call runs even if the insert throws; setTransactionSuccessful() is reached
        // only after the insert succeeds.
        try {
            noteDao.insertionAdapter.insert(noteEntity);
            noteDao.db.setTransactionSuccessful();
        } finally {
            noteDao.db.endTransaction();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void voidR) {
        super.onPostExecute(voidR);
        // onPostExecute runs on the main thread, so it may touch views and dialogs.
        Toast.makeText(this.host.context, "Note saved", Toast.LENGTH_LONG).show();
        // Rebinds every row of the host adapter after the insert.
        this.host.notifyDataSetChanged();
        this.noteDialog.dismiss();
        this.dayDialog.dismiss();
    }
}
