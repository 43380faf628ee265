/*
 * Runs the note queries through Room. The constructor prepares one statement adapter per write,
 * and each adapter binds a NoteEntity into its SQL. findNoteByDate builds a pooled query and maps
 * the first cursor row back to a NoteEntity. Writes run in a transaction that commits only if the
 * adapter finishes without throwing.
 */
package app.calendar.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The notes DAO on Room's runtime, written as Room's compiler writes a DAO implementation. Every
 * value goes into its statement as a parameter.
 */
public class NoteDaoImpl implements NoteDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<NoteEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<NoteEntity> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<NoteEntity> updateAdapter;

    public NoteDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<NoteEntity>(db) {
            @Override
            public String createQuery() {
                // nullif turns id 0, the value of a new NoteEntity, into NULL so that SQLite
                // assigns the next row id; any other id is inserted as given and aborts on a
                // clash.
                return "INSERT OR ABORT INTO `notes` (`id`,`note`,`icon`,`date`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteEntity value) {
                bindNote(statement, value);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NoteEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `notes` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteEntity value) {
                // Only the key is bound: the row is matched by id alone, and the other fields of
                // the passed note are ignored.
                statement.bindLong(1, value.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NoteEntity>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `notes` SET `id` = ?,`note` = ?,`icon` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteEntity value) {
                bindNote(statement, value);
                // Parameters 1 to 4 carry the new values and parameter 5 is the WHERE key; both
                // come from value.id, so a note keeps its id.
                statement.bindLong(5, value.id);
            }
        };
    }

    static void bindNote(SupportSQLiteStatement statement, NoteEntity value) {
        statement.bindLong(1, value.id);
        // The texts go to parameters 2 to 4 in column order; for example, a note whose icon is
        // null binds note to 2, NULL to 3 and date to 4.
        String[] texts = {value.note, value.icon, value.date};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                statement.bindNull(i + 2);
            } else {
                statement.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    public NoteEntity findByDate(String date) {
        return findNoteByDate(date);
    }

    public NoteEntity findNoteByDate(String date) {
        // Acquires a pooled query with one argument; the finally block releases it so the pool
        // gets it back on every path.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE date = ? LIMIT 1", 1);
        if (date == null) {
            // A null date binds NULL, and date = NULL matches no row in SQL, so the lookup then
            // returns null.
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        db.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copy, and no cancellation signal is given.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            NoteEntity note = new NoteEntity();
            // Columns are found by name, so a missing column throws instead of reading the wrong
            // one.
            note.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
            note.note = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "note"));
            note.icon = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon"));
            note.date = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "date"));
            return note;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void updateAllByIds(NoteEntity... notes) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Each note is updated in turn; if one throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back the whole batch. An id with no row changes nothing and
            // raises no error.
            updateAdapter.handleMultiple(notes);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(NoteEntity note) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handle(note);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
