/*
 * Builds the Room database once per process and hands out that same instance; its AppDatabase
 * caches one NoteDaoImpl.
 */
package app.calendar.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Holds the one notes database of the app.
 */
public class NotesDatabase {
    private static NotesDatabase instance;
    public final AppDatabase database;

    private NotesDatabase(Context context) {
        // Keeping the application context means the database does not hold an activity alive.
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "notes.db").build();
    }

    public static synchronized NotesDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new NotesDatabase(context);
        }
        return instance;
    }

    @Database(entities = {NoteEntity.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        private NoteDao noteDao;

        // Synchronized so that concurrent callers share one DAO instead of creating two.
        public synchronized NoteDao noteDao() {
            if (noteDao == null) {
                noteDao = new NoteDaoImpl(this);
            }
            return noteDao;
        }
    }
}
