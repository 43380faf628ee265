/*
 * Lets callers look up a note by its date and update or delete notes by id.
 */
package app.calendar.db;

/**
 * Note queries of the calendar; NoteDaoImpl runs them on Room.
 */
public interface NoteDao {
    NoteEntity findByDate(String date);

    void updateAllByIds(NoteEntity... notes);

    void delete(NoteEntity note);
}
