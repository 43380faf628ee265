package app.calendar.core.model;

import java.util.ArrayList;

/**
 * The content of one decrypted data file: its list of items.
 */
public class CategoryFileData {
    public ArrayList<CalendarDay> items;
}
