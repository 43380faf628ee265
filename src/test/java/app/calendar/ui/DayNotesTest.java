/*
 * Robolectric tests for per-day notes on the home calendar and for the dialog a day cell opens.
 * month(page) opens the home screen on a month page and points grid and pos at that page's first
 * day with festivals. day, cell and tap all read those two fields, so month must run before any of
 * them. Note actions are driven through dialog views and confirmed by their toast text and by the
 * cell's redrawn text, icon colour and background. One test calls the note DAO directly on a
 * worker thread, and the last follows the dialog's more link into the daily info pager.
 */
package app.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.core.model.CalendarDay;
import app.calendar.db.NoteDaoImpl;
import app.calendar.db.NoteEntity;
import app.calendar.db.NotesDatabase;
import app.test.TestSupport;

import com.galdavio.marathicalendar2018new.R;
import com.galdavio.marathicalendar2018new.activitys.DailyInfoActivity;
import com.galdavio.marathicalendar2018new.activitys.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DayNotesTest {
    MainActivity main;
    RecyclerView grid;
    int pos;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetNotes();
    }

    /** Opens the home screen on a month page; pos is its first festival day. */
    void month(int page) {
        main = TestSupport.startMain();
        ViewPager2 pager = main.findViewById(R.id.rvNumbers);
        // Passing false jumps to the page without smooth scrolling, so one short idle is enough
        // for the page to bind.
        pager.setCurrentItem(page, false);
        TestSupport.idle(100);
        // Each month page is a holder of the pager's inner RecyclerView and carries its own day
        // grid.
        grid = ((MonthAdapter.MonthViewHolder) ((RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(page)).binding.rvDays;
        // The loop body is empty: pos stops at the first day whose festivals list is non-null. If
        // the month had none, day() would run past the end of the list and throw.
        for (pos = 0; day().festivals == null; pos++) { }
    }

    CalendarDay day() {
        return ((CalendarDayAdapter) grid.getAdapter()).days.get(pos);
    }

    CalendarDayAdapter.DayViewHolder cell() {
        return (CalendarDayAdapter.DayViewHolder) grid.findViewHolderForAdapterPosition(pos);
    }

    Dialog tap() {
        // The last dialog is recorded first and the wait ends only when a different dialog is the
        // latest, so a dialog left over from an earlier tap cannot pass for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        cell().binding.dayLayout.performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps tvAddNote of the day's dialog and returns the note dialog. */
    Dialog noteDialog(String label) {
        TextView add = tap().findViewById(R.id.tvAddNote);
        assertEquals(label, add.getText().toString());
        add.performClick();
        TestSupport.idle(10);
        return ShadowDialog.getLatestDialog();
    }

    static void pick(Dialog notes, int icon) {
        RecyclerView icons = notes.findViewById(R.id.rcIcons);
        ((IconAdapter.IconViewHolder) icons.findViewHolderForAdapterPosition(icon)).binding.noteIcon.performClick();
        TestSupport.idle(10);
        // The picked icon's container must switch to the selected background.
        assertEquals(R.drawable.bg_fri, shadowOf(((IconAdapter.IconViewHolder) icons
                .findViewHolderForAdapterPosition(icon)).binding.noteContainer.getBackground()).getCreatedFromResId());
    }

    /** The mean colour of a bitmap drawable, weighted by alpha. */
    static float[] tint(Drawable d) {
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        float[] c = new float[4];
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                int p = b.getPixel(x, y);
                // Each channel is weighted by alpha, so transparent pixels add nothing. One opaque
                // red pixel and one clear pixel give a red mean of 255*255/255 = 255. A fully
                // transparent bitmap divides zero by zero and yields NaN, which makes shows return
                // false.
                c[0] += Color.alpha(p) * Color.red(p);
                c[1] += Color.alpha(p) * Color.green(p);
                c[2] += Color.alpha(p) * Color.blue(p);
                c[3] += Color.alpha(p);
            }
        }
        return new float[] {c[0] / c[3], c[1] / c[3], c[2] / c[3]};
    }

    /** Whether the cell's icon shows the colour of the given drawable. */
    boolean shows(int icon) {
        Drawable d = cell().binding.ivIcon.getDrawable();
        // A drawable that is not a bitmap counts as not showing the icon.
        if (!(d instanceof BitmapDrawable)) {
            return false;
        }
        float[] a = tint(d);
        float[] b = tint(main.getDrawable(icon));
        // The icons match when the channel differences sum to less than 30, e.g. means (200,50,50)
        // and (190,60,45) differ by 10+10+5 = 25.
        return Math.abs(a[0] - b[0]) + Math.abs(a[1] - b[1]) + Math.abs(a[2] - b[2]) < 30;
    }

    void press(Dialog notes, int button, String toast) {
        notes.findViewById(button).performClick();
        // The toast text tells which action ran, and the dialog must be closed once it has.
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(notes.isShowing());
    }

    /** Waits for the cell to show the text and icon, on the note background if it has a note. */
    void assertCell(String text, int icon, boolean note) {
        // The cell redraws after the note is stored, so the text and the icon colour must match in
        // the same check before the background is read.
        TestSupport.waitFor(() -> text.equals(cell().binding.tvFestival.getText().toString()) && shows(icon));
        assertEquals(note ? R.drawable.bg_calendar_note_item : R.drawable.bg_calendar_item,
                shadowOf(cell().binding.dayLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void noteIsAddedEditedAndDeletedFromTheDayCell() throws Exception {
        month(0);
        Dialog notes = noteDialog("Add Emoji and Note");
        // Six icons to choose from.
        assertEquals(6, ((RecyclerView) notes.findViewById(R.id.rcIcons)).getAdapter().getItemCount());
        ((TextView) notes.findViewById(R.id.etNote)).setText("Visit");
        // Icon position 2 draws ic_note3 in the cell, and position 4 draws ic_note5 later, so
        // position n maps to ic_note(n+1).
        pick(notes, 2);
        press(notes, R.id.btnSave, "Note saved");
        assertCell("Visit", R.drawable.ic_note3, true);

        // A freshly started home screen still shows the note after resetNotes, so the note comes
        // back from storage and not from the old screen.
        TestSupport.resetNotes();
        month(0);
        assertCell("Visit", R.drawable.ic_note3, true);
        Dialog day = tap();
        assertEquals("Visit", ((TextView) day.findViewById(R.id.tvNote)).getText().toString());
        day.dismiss();

        notes = noteDialog("Edit Emoji and Note");
        assertEquals("Visit", ((TextView) notes.findViewById(R.id.etNote)).getText().toString());
        // In edit mode the save button is hidden, leaving update and delete.
        assertEquals(View.GONE, notes.findViewById(R.id.btnSave).getVisibility());
        ((TextView) notes.findViewById(R.id.etNote)).setText("Trip");
        pick(notes, 4);
        press(notes, R.id.btnUpdate, "Note updated");
        assertCell("Trip", R.drawable.ic_note5, true);

        press(noteDialog("Edit Emoji and Note"), R.id.btnDelete, "Note deleted");
        // After delete the cell goes back to its first festival and the day's own icon, looked up
        // by name with getIdentifier, on the plain background.
        assertCell(day().festivals.get(0), main.getResources().getIdentifier(day().icon, "drawable", main.getPackageName()), false);
    }

    @Test
    public void saveAsksForTextThenForIcon() {
        month(0);
        Dialog notes = noteDialog("Add Emoji and Note");
        // Text is validated before the icon. With neither set, the text prompt appears; with text
        // but no icon, the icon prompt appears. In both cases the same dialog remains the latest
        // one.
        notes.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter note", ShadowToast.getTextOfLatestToast());
        ((TextView) notes.findViewById(R.id.etNote)).setText("Visit");
        notes.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select icon", ShadowToast.getTextOfLatestToast());
        assertSame(notes, ShadowDialog.getLatestDialog());
    }

    @Test
    public void notesAreLookedUpByTheirDate() throws Exception {
        NoteDaoImpl dao = (NoteDaoImpl) NotesDatabase.getInstance(RuntimeEnvironment.getApplication())
                .database.noteDao();
        NoteEntity[] found = new NoteEntity[3];
        // The queries run on a worker thread. join makes the worker's writes to found visible to
        // the test thread before the assertions read them.
        Thread worker = new Thread(() -> {
            for (String date : new String[] {"2024-01-07", "2024-01-08"}) {
                NoteEntity note = new NoteEntity();
                note.note = "on " + date;
                note.date = date;
                // Inserts straight through the DAO's insertion adapter, without going through the
                // note dialogs.
                dao.insertionAdapter.insert(note);
            }
            found[0] = dao.findByDate("2024-01-08");
            found[1] = dao.findByDate("2024-01-09");
            // A value containing quotes and an OR clause finds nothing, which shows the date is
            // matched as a whole value.
            found[2] = dao.findByDate("x' OR '1'='1");
        });
        worker.start();
        worker.join();
        assertEquals("on 2024-01-08", found[0].note);
        assertNull(found[1]);
        assertNull(found[2]);
    }

    /** Taps "more" on the day's dialog and opens the screen it asks for, on that day of the year. */
    void more() {
        Dialog dialog = tap();
        dialog.findViewById(R.id.tvMore).performClick();
        // The dialog must close before the next screen starts.
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        // day_count is the 1-based day of year of the cell's ISO date, and the file name ends with
        // the selected year.
        assertEquals(LocalDate.parse(day().date).getDayOfYear(), intent.getIntExtra("day_count", 0));
        assertEquals("daily_info" + MainActivity.selectedYear, intent.getStringExtra("file"));
        // The built activity is not kept; later checks reach it through its static binding.
        Robolectric.buildActivity(DailyInfoActivity.class, intent).setup();
        TestSupport.idle(100);
    }

    static DailyInfoAdapter.DailyInfoViewHolder page() {
        // This reads the static binding, so it always refers to the latest DailyInfoActivity.
        ViewPager2 pager = DailyInfoActivity.binding.dailyInfoPager;
        return (DailyInfoAdapter.DailyInfoViewHolder) ((RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem());
    }

    /** Checks the shown daily info page against the file's page and returns its index. */
    static int assertPage(ArrayList<CalendarDay> pages) {
        int index = DailyInfoActivity.binding.dailyInfoPager.getCurrentItem();
        CalendarDay want = pages.get(index);
        String[] ymd = want.details.date.split("-");
        // The page shows the file's three date parts in reverse order.
        assertEquals(ymd[2] + "-" + ymd[1] + "-" + ymd[0], page().binding.tvDate.getText().toString());
        RecyclerView rows = page().binding.rvItems;
        assertEquals(want.entries.size(), rows.getAdapter().getItemCount());
        // The first child of the first row holds the entry's hashno text, so this depends on the
        // row layout.
        TextView first = (TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        assertEquals(want.entries.get(0).hashno, first.getText().toString());
        return index;
    }

    @Test
    public void dayDialogShowsTheDayAndMoreOpensItsDailyInfoPage() {
        month(0);
        CalendarDay day = day();
        int festival = pos;
        Dialog before = ShadowDialog.getLatestDialog();
        // Moves pos to the first cell with an empty day string and checks that tapping it opens no
        // dialog.
        for (pos = 0; !day().day.isEmpty(); pos++) { }
        cell().binding.dayLayout.performClick();
        TestSupport.idle(100);
        assertSame(before, ShadowDialog.getLatestDialog());
        pos = festival;

        Dialog dialog = tap();
        TextView date = dialog.findViewById(R.id.tvDate);
        assertEquals(day.day, date.getText().toString());
        assertEquals(Color.parseColor(day.color), date.getCurrentTextColor());
        assertEquals(day.dayName, ((TextView) dialog.findViewById(R.id.tvDay)).getText().toString());
        // The check uses endsWith because the sunrise view adds text before the value.
        assertTrue(((TextView) dialog.findViewById(R.id.tvSunrise)).getText().toString().endsWith(day.sunrise));
        RecyclerView festivals = dialog.findViewById(R.id.rcFestivals);
        assertEquals(day.festivals.size(), festivals.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivPath).getVisibility());
        dialog.dismiss();

        // The same yearly file the daily screen loads, so page index = day of year - 1.
        ArrayList<CalendarDay> pages = main.loadConfig("daily_info" + MainActivity.selectedYear).items;
        int doy = LocalDate.parse(day.date).getDayOfYear();
        more();
        // A festival on day 10 of the year opens page 9; next moves to page 10 and previous
        // returns to 9.
        assertEquals(doy - 1, assertPage(pages));
        page().binding.btnNext.performClick();
        TestSupport.idle(100);
        assertEquals(doy, assertPage(pages));
        page().binding.btnPrevious.performClick();
        TestSupport.idle(100);
        assertEquals(doy - 1, assertPage(pages));

        month(11);
        more();
        // For this December day the daily screen opens page 0, its page when the file has fewer
        // items than the day number.
        assertEquals(0, assertPage(pages));
    }
}
