/*
 * Tests the month pager and its day grids on the home screen. shownDays reaches through
 * ViewPager2's inner RecyclerView to the holder of the current page and returns that page's day
 * list. cell returns one day's binding, and assertGridShows compares every cell with the month's
 * day data. tap sends a real down and up through the window instead of performClick, then idles so
 * the page change settles. Other tests count interstitial shows across page changes and check the
 * banner against the network state.
 */
package com.galdavio.marathicalendar2018new.activitys;

import static app.test.TestSupport.idle;
import static app.test.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.core.model.CalendarDay;
import app.calendar.ui.CalendarDayAdapter;
import app.calendar.ui.MonthAdapter;
import app.ui.binding.RecyclerviewItemBinding;

import com.galdavio.marathicalendar2018new.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeCalendarTest {

    /** The day cells of the month page the pager shows. */
    private static RecyclerView shownDays(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.rvNumbers);
        // ViewPager2 keeps its pages in a RecyclerView as its first child, and a holder is only
        // found for a page that is laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        int page = pager.getCurrentItem();
        return ((MonthAdapter.MonthViewHolder) pages.findViewHolderForAdapterPosition(page)).binding.rvDays;
    }

    private static RecyclerviewItemBinding cell(RecyclerView days, int i) {
        return ((CalendarDayAdapter.DayViewHolder) days.findViewHolderForAdapterPosition(i)).binding;
    }

    /** Checks each cell of the shown grid against the month's days in the data. */
    private static void assertGridShows(MainActivity main, CalendarDay month) {
        RecyclerView days = shownDays(main);
        assertEquals(month.days.size(), days.getAdapter().getItemCount());
        for (int i = 0; i < month.days.size(); i++) {
            String day = month.days.get(i).day;
            // A null day is expected to appear as an empty cell text.
            assertEquals(day == null ? "" : day, cell(days, i).tvDay.getText().toString());
        }
    }

    /** A finger tap: down and up at the view's centre, dispatched to the window. */
    private static void tap(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // getLocationInWindow gives the view's top-left corner in window coordinates, so adding
        // half its size hits its centre when dispatched to the root view.
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // 50 ms between down and up keeps this a short tap; the 500 ms after it lets the page
        // scroll finish before anything is read.
        idle(50);
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    @Test
    @Config(qualifiers = "h820dp")
    public void yearSwitchAndMonthPagingShowTheDataOfEachMonth() {
        // Touch mode is set before the activity starts, as a real finger would leave it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity main = startMain();
        // The test starts on the current calendar month, so which month it covers depends on the
        // date it runs.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals("2024", MainActivity.selectedYear);
        assertGridShows(main, MainActivity.calendarData.items.get(month));

        main.radio2023.performClick();
        idle(1500);
        assertEquals("2023", MainActivity.selectedYear);
        // The chosen year's button text turns white, while the other button keeps #0085ff.
        assertEquals(Color.WHITE, main.radio2023.getCurrentTextColor());
        assertEquals(Color.parseColor("#0085ff"), main.radio2024.getCurrentTextColor());
        List<CalendarDay> months = main.loadConfig("calendar_data_2023").items;
        // The header reads monthName-year, here taken from the 2023 config.
        assertEquals(months.get(month).monthName + "-2023", main.binding.monthNameText.getText().toString());
        assertGridShows(main, months.get(month));

        // Several finger taps in a row: each moves exactly one page, and the header and grid follow.
        boolean back = month >= 6;
        int page = month;
        for (int tap = 0; tap < 4; tap++) {
            page += back ? -1 : 1;
            tap(back ? main.binding.ivPervious : main.binding.ivNext);
            assertEquals(page, ((ViewPager2) main.findViewById(R.id.rvNumbers)).getCurrentItem());
            assertEquals(months.get(page).monthName + "-" + months.get(page).year, main.binding.monthNameText.getText().toString());
            assertGridShows(main, months.get(page));
        }
    }

    @Test
    public void dayCellsShowBlanksColoursInfoAndFestival() {
        MainActivity main = startMain();
        RecyclerView days = shownDays(main);
        List<CalendarDay> data = MainActivity.calendarData.items.get(Calendar.getInstance().get(Calendar.MONTH)).days;
        boolean blank = false, fallback = false, coloured = false, festival = false;
        for (int i = 0; i < data.size(); i++) {
            CalendarDay day = data.get(i);
            RecyclerviewItemBinding cell = cell(days, i);
            // A null or empty day is a blank cell: only the empty layout shows, and the content
            // and top info are hidden.
            if (day.day == null || day.day.isEmpty()) {
                blank = true;
                assertEquals(View.VISIBLE, cell.emptyLayout.getVisibility());
                assertEquals(View.INVISIBLE, cell.contentLayout.getVisibility());
                assertEquals(View.INVISIBLE, cell.tvInfoTop.getVisibility());
                continue;
            }
            assertEquals(View.VISIBLE, cell.contentLayout.getVisibility());
            boolean hasColour = day.color != null && !day.color.isEmpty();
            coloured |= hasColour;
            fallback |= !hasColour;
            // A day with no colour falls back to #2379ff.
            assertEquals(Color.parseColor(hasColour ? day.color : "#2379ff"), cell.tvDay.getCurrentTextColor());
            // A null infoTop hides the top text but keeps its space, since the expected state is
            // INVISIBLE rather than GONE.
            assertEquals(day.infoTop == null ? View.INVISIBLE : View.VISIBLE, cell.tvInfoTop.getVisibility());
            if (day.festivals != null) {
                festival = true;
                // Only the first festival of a day appears in the cell.
                assertEquals(day.festivals.get(0), cell.tvFestival.getText().toString());
            }
        }
        // All four kinds must occur in the current month's data: blanks, coloured and uncoloured
        // days, and a festival.
        assertTrue(blank && fallback && coloured && festival);
    }

    @Test
    public void everySeventhPageChangeShowsAnInterstitialAndClosesItsDialog() {
        MainActivity main = startMain();
        // shownCount is static, so the test compares with its value at the start instead of zero.
        int shown = InterstitialAd.shownCount;
        for (int change = 1; change <= 7; change++) {
            main.binding.ivPervious.performClick();
            idle(100);
            // Only the seventh change adds a show; the first six leave the count unchanged.
            assertEquals(change == 7 ? shown + 1 : shown, InterstitialAd.shownCount);
        }
        // The progress dialog must be closed once the interstitial has been shown.
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void yearSwitchesKeepOneInterstitialInSevenPageChanges() {
        MainActivity main = startMain();
        main.radio2023.performClick();
        main.radio2024.performClick();
        // Both year switches happen before the count is taken, and the seven page changes
        // afterwards must still give exactly one more show.
        idle(1500);
        int shown = InterstitialAd.shownCount;
        boolean back = Calendar.getInstance().get(Calendar.MONTH) >= 6;
        for (int change = 1; change <= 7; change++) {
            (back ? main.binding.ivPervious : main.binding.ivNext).performClick();
            idle(100);
        }
        assertEquals(shown + 1, InterstitialAd.shownCount);
    }

    @Test
    public void bannerIsShownWithANetworkAndHiddenWithout() {
        MainActivity main = startMain();
        assertEquals(View.VISIBLE, main.binding.adViewContainer.getVisibility());
        assertTrue(main.binding.adViewContainer.getChildAt(0) instanceof AdView);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info before building a second MainActivity must make the new
        // one hide its banner container with GONE.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main = startMain();
        assertEquals(View.GONE, main.binding.adViewContainer.getVisibility());
    }
}
