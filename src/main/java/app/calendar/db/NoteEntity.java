/*
 * Room maps this class to the notes table; an id of 0 on insert asks for a generated key.
 */
package app.calendar.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A day's note: its text, the drawable name of its icon and the day's date (yyyy-MM-dd).
 */
@Entity(tableName = "notes")
public class NoteEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String note;
    public String icon;
    public String date;
}
