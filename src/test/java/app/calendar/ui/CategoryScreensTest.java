/*
 * Robolectric tests that start the home screen, tap entries of its category grid and check the
 * screens those taps open. Every test gets one MainActivity, built when JUnit creates the test
 * instance. The helpers chain together: category finds a dashboard item by tag, tap clicks that
 * item's grid row and returns the captured intent, and start builds the activity the intent names
 * and lets it settle. Month-dependent assertions take their expected page from the current month
 * on the JVM clock. Several screens keep their binding in a static field, and the tests read those
 * fields directly.
 */
package app.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.core.model.CalendarDay;
import app.calendar.core.model.CategoryFileData;
import app.test.TestSupport;
import app.ui.binding.ActivityRasiPhalalluDetailsBinding;
import app.ui.binding.CalenderImageItemBinding;
import app.ui.binding.CalenderImagesBinding;
import app.ui.binding.CategoryDataBinding;

import com.galdavio.marathicalendar2018new.R;
import com.galdavio.marathicalendar2018new.activitys.*;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {
    /**
     * JUnit creates a new instance for every test method, so each test starts from its own home
     * screen.
     */
    private final MainActivity main = TestSupport.startMain();
    /**
     * Zero-based, so January is 0, which lets it serve directly as a page index into twelve-page
     * files.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH);

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // RecyclerView binds holders only near the viewport, so without this scroll and idle,
        // findViewHolderForAdapterPosition returns null for off-screen rows.
        list.scrollToPosition(position);
        TestSupport.idle(100);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Linear search by tag. When no item has the tag it throws an AssertionError carrying the tag,
     * so a misspelled tag fails the test instead of yielding null.
     */
    private CalendarDay category(String tag) {
        for (CalendarDay item : main.dashboardData.items) {
            if (item.tag.equals(tag)) {
                return item;
            }
        }
        throw new AssertionError(tag);
    }

    /** Taps the grid row of the category with this tag and returns the intent it starts. */
    private Intent tap(String tag) {
        // The grid position is the item's index in the dashboard list, so this relies on the
        // adapter showing items in list order. getNextStartedActivity takes the intent off
        // Robolectric's queue, so each tap must be read right after it happens.
        row(main.binding.categoryRecycler, main.dashboardData.items.indexOf(category(tag))).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class comes from the intent's component name, and the caller's declared
        // type fixes the unchecked cast; a mismatch surfaces as a ClassCastException where the
        // result is assigned.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity from create through resume and shows it, so its views have
        // measured sizes. The idle that follows lets posted work finish before any assertion runs.
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        TestSupport.idle(500);
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int bgRes(View view) {
        // Compares backgrounds by the resource id the drawable was created from, read through
        // Robolectric's shadow, rather than by pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void assertBackCloses(Activity activity, View back) {
        // Clicking the toolbar's back view must call finish(), which is what makes isFinishing
        // return true.
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridShowsEveryCategoryNameAndIconInThreeColumnsSizedFromItsWidth() {
        RecyclerView grid = main.binding.categoryRecycler;
        // Three columns. Each icon is asserted below to be the grid width divided by this span,
        // e.g. a 1080-pixel grid gives 360-pixel icons.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ArrayList<CalendarDay> items = main.dashboardData.items;
        assertEquals(items.size(), grid.getAdapter().getItemCount());
        for (int i = 0; i < items.size(); i++) {
            MainMenuAdapter.MainRowViewHolder holder = (MainMenuAdapter.MainRowViewHolder) row(grid, i);
            // Child 1 of the row layout is the name label, so this line depends on the row
            // layout's child order.
            assertEquals(items.get(i).categoryName, text(((ViewGroup) holder.itemView).getChildAt(1)));
            // A non-zero id shows that the item's image name resolves to a drawable resource.
            assertTrue(main.getDrawableId(items.get(i).imageName) != 0);
            assertTrue(holder.binding.iconImage.getDrawable() != null);
            assertEquals(grid.getWidth() / 3, holder.binding.iconImage.getLayoutParams().width);
        }
    }

    @Test
    public void gridTapOpensTheScreenItsTagNamesWithTheExtrasOfTheCategory() {
        // Each pass taps a fresh row and reads the intent it started, so every category is checked
        // in dashboard order.
        for (CalendarDay item : main.dashboardData.items) {
            Intent intent = tap(item.tag);
            // Store and share intents carry no component, so target is null for them.
            String target = intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
            switch (item.tag) {
                case "like":
                    assertEquals("market://details?id=" + main.getPackageName(), intent.getDataString());
                    // continue skips the cat_name and file checks at the end of the loop, which
                    // apply only to in-app screens.
                    continue;
                case "moreApps":
                    assertEquals("market://search?q=pub:SamplePublisher", intent.getDataString());
                    continue;
                case "share":
                    assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
                    continue;
                case "images": assertEquals(".activitys.CalenderImagesActivity", target); break;
                case "muhurtham":
                case "monthlywise":
                    assertEquals(".activitys.CategoryDataMonthWiseActivity", target);
                    assertEquals(item.commonData.data, intent.getStringExtra("commonData1"));
                    break;
                case "mp3": assertEquals(".activitys.Mp3PlayerActivity", target); break;
                case "dayinfo":
                    assertEquals(".activitys.DailyInfoActivity", target);
                    // DAY_OF_YEAR is 1-based, so the first day of the year sends 1; the daily
                    // screen then opens page day_count - 1.
                    assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), intent.getIntExtra("day_count", 0));
                    break;
                case "varthalu": assertEquals(".activitys.RasiPhalalluDetailsActivity", target); break;
                default:
                    assertEquals(item.hasSubCategory ? ".activitys.SubCategoryActivity" : ".activitys.CategoryDataActivity", target);
                    // The commonData extra is present only when the category has no sub-categories
                    // and has commonData; every other combination must leave it out.
                    assertEquals(item.hasSubCategory || item.commonData == null, !intent.hasExtra("commonData"));
            }
            assertEquals(item.categoryName, intent.getStringExtra("cat_name"));
            assertEquals(item.fileName, intent.getStringExtra("file"));
        }
    }

    @Test
    public void imagesScreenOpensAtThisMonthWithCaptionAndDecodedImage() throws Exception {
        CalenderImagesActivity screen = start(tap("images"));
        // The binding lives in a static field, so it refers to the most recently created images
        // screen.
        ViewPager2 pager = CalenderImagesActivity.binding.viewPager;
        assertEquals(screen.fileData.items.size(), pager.getAdapter().getItemCount());
        // The pager opens on the current month, so page index and month index coincide, e.g. page
        // 0 for January.
        assertEquals(month, pager.getCurrentItem());
        assertEquals("Calendar Images", text(CalenderImagesActivity.binding.toolbar.titleText));
        // ViewPager2 keeps its page holders in the RecyclerView that is its first child.
        CalendarImageAdapter.CalendarImageViewHolder page = (CalendarImageAdapter.CalendarImageViewHolder)
                ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(month);
        assertEquals(screen.fileData.items.get(month).caption, text(page.binding.title));
        // The image loads asynchronously. The wait ends once the drawable is a bitmap that was not
        // created from the placeholder resource, meaning the decoded picture has replaced the
        // placeholder.
        TestSupport.waitFor(() -> page.binding.image.getDrawable() instanceof BitmapDrawable
                && shadowOf(page.binding.image.getDrawable()).getCreatedFromResId() != R.drawable.ic_placeholder);
        assertBackCloses(screen, CalenderImagesActivity.binding.toolbar.backButton);
    }

    @Test
    public void imagesButtonsMoveOnePageAndEveryFourthChangeShowsAnInterstitial() throws Exception {
        start(tap("images"));
        CalenderImagesBinding screen = CalenderImagesActivity.binding;
        CalenderImageItemBinding page = ((CalendarImageAdapter.CalendarImageViewHolder)
                ((RecyclerView) screen.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(month)).binding;
        // Moves away from the edge the current month may sit on, and back.
        boolean back = month > 0;
        // Toolbar and page buttons alternate, in the order back, forward, back, forward. In June
        // (month 5) the pages go 4, 5, 4, 5; in January the order is reversed and they go 1, 0, 1,
        // 0, so the first page is never pushed past its edge.
        View[] buttons = back ? new View[]{screen.previousButton, page.nextButton, page.previousButton, screen.nextButton}
                : new View[]{screen.nextButton, page.previousButton, page.nextButton, screen.previousButton};
        // shownCount is a static counter, so the test compares against its value at the start
        // rather than against zero.
        int shown = InterstitialAd.shownCount;
        for (int i = 0; i < 4; i++) {
            // Checking at the top of each pass proves that page changes one to three show no
            // interstitial.
            assertEquals(shown, InterstitialAd.shownCount);
            buttons[i].performClick();
            TestSupport.idle(1000);
            // Odd-numbered clicks return to the current month, and even-numbered ones step one
            // page toward the middle.
            assertEquals(i % 2 == 1 ? month : back ? month - 1 : month + 1, screen.viewPager.getCurrentItem());
        }
        // The fourth change adds exactly one interstitial.
        assertEquals(shown + 1, InterstitialAd.shownCount);
    }

    @Test
    public void monthWiseScreenShowsTabsPagesAndTheSelectedItemAsHtml() throws Exception {
        CategoryDataMonthWiseActivity screen = start(tap("muhurtham"));
        ArrayList<CalendarDay> items = screen.fileData.items;
        // The muhurtham file holds one item per month, which is what makes the month index a valid
        // page.
        assertEquals(12, items.size());
        assertEquals(items.size(), screen.binding.tabLayout.getTabCount());
        assertEquals(month, screen.binding.viewPager.getCurrentItem());
        assertEquals(month, screen.binding.tabLayout.getSelectedTabPosition());
        CharSequence subtitle = screen.binding.subtitleText.getText();
        assertTrue(subtitle instanceof Spanned);
        // The subtitle is the headline followed by the details text, rendered as HTML. It is
        // compared as plain text after Html.fromHtml with flag 0, the legacy mode.
        assertEquals(Html.fromHtml(items.get(month).headline + items.get(month).details.data, 0).toString(), subtitle.toString());
        MuhutramAdapter.MuhutramViewHolder page = (MuhutramAdapter.MuhutramViewHolder)
                ((RecyclerView) screen.binding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(month);
        assertEquals(items.get(month).titleText, text(page.binding.mboundView1));
        assertEquals(items.get(month).commentation, text(page.binding.mboundView2));
        // Selecting tab 0 must rewrite the subtitle from item 0, so the subtitle follows the
        // selected tab and not only the month it opened on.
        screen.binding.tabLayout.getTabAt(0).select();
        TestSupport.idle(1000);
        assertEquals(Html.fromHtml(items.get(0).headline + items.get(0).details.data, 0).toString(), text(screen.binding.subtitleText));
        assertEquals("Muhurtham", text(screen.binding.toolbar.titleText));
        assertBackCloses(screen, screen.binding.toolbar.backButton);
    }

    /**
     * Opens the CategoryDataActivity for a tag and checks what every list screen shares. It
     * returns the screen so callers can go on to check individual rows.
     */
    private CategoryDataActivity list(String tag) throws Exception {
        CategoryDataActivity screen = start(tap(tag));
        CalendarDay category = category(tag);
        CategoryDataBinding binding = screen.binding;
        assertEquals(category.categoryName, text(binding.toolbar.titleText));
        // The label is one string for the category named GOVT HOLIDAYS and another for every other
        // name, so it depends on the display name, not the tag.
        assertEquals(category.categoryName.equals("GOVT HOLIDAYS") ? "సెలవు" : "పండుగలు", text(binding.titleText));
        // The item count is checked only when the screen has set an adapter.
        if (binding.recyclerView.getAdapter() != null) {
            assertEquals(screen.fileData.items.size(), binding.recyclerView.getAdapter().getItemCount());
        }
        // When commonData is present, the screen draws the daily-info gradient behind three text
        // views. Each view is GONE when its text is empty and VISIBLE otherwise, and it holds the
        // text either way.
        if (screen.commonData != null) {
            assertEquals(R.drawable.gradent_bg_dailyinfo, bgRes(binding.container));
            String[] texts = {category.commonData.topText, category.commonData.middleText, category.commonData.bottomText};
            TextView[] views = {binding.topView, binding.middleView, binding.bottomView};
            for (int i = 0; i < 3; i++) {
                assertEquals(texts[i].isEmpty() ? View.GONE : View.VISIBLE, views[i].getVisibility());
                assertEquals(texts[i], text(views[i]));
            }
        }
        assertBackCloses(screen, binding.toolbar.backButton);
        return screen;
    }

    @Test
    public void ratnalluListDrawsRowZeroAsPlainTitleAndOtherRowsWithHeaderAndIcon() throws Exception {
        CategoryDataActivity screen = list("ratnallu");
        ArrayList<CalendarDay> items = screen.fileData.items;
        // Row 0 is the plain title, with header and icon hidden and its own colour; row 1 shows
        // the header and icon in the item colour.
        for (int i = 0; i < 2; i++) {
            CategoryAdapter.CategoryViewHolder row = (CategoryAdapter.CategoryViewHolder) row(screen.binding.recyclerView, i);
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, row.binding.header.getVisibility());
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, row.binding.icon.getVisibility());
            assertEquals(screen.getColor(i == 0 ? R.color.tv_ratnallu_color : R.color.tv_daily_info_rc), row.binding.titleView.getCurrentTextColor());
            // The header text is bound even on row 0, where the header is hidden.
            assertEquals(items.get(i).headline, text(row.binding.header));
            assertEquals(items.get(i).commentation, text(row.binding.titleView));
        }
    }

    @Test
    public void rashibavishAndKumbamelaListsStyleRowZeroAsHeader() throws Exception {
        CategoryDataActivity rashi = list("rashibavish");
        for (int i = 0; i < 2; i++) {
            // Row 0 hides the row view and uses the header colour for its detail text; row 1 shows
            // the row view in the item colour.
            RashibavishAdapter.RasiViewHolder row = (RashibavishAdapter.RasiViewHolder) row(rashi.binding.recyclerView, i);
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, row.binding.row.getVisibility());
            assertEquals(rashi.getColor(i == 0 ? R.color.tv_kumbamela_header : R.color.tv_kumbamela_items), row.binding.detailText.getCurrentTextColor());
            assertEquals(rashi.fileData.items.get(i).hashno, text(row.binding.titleText));
            assertEquals(rashi.fileData.items.get(i).commentation, text(row.binding.detailText));
        }
        CategoryDataActivity kumbh = list("kumbamela");
        for (int i = 0; i < 2; i++) {
            KumbamelaAdapter.KumbamelaViewHolder row = (KumbamelaAdapter.KumbamelaViewHolder) row(kumbh.binding.recyclerView, i);
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, row.binding.topView.getVisibility());
            assertEquals(kumbh.getColor(i == 0 ? R.color.tv_kumbamela_header : R.color.tv_kumbamela_items), row.binding.subtitleText.getCurrentTextColor());
            CalendarDay item = kumbh.fileData.items.get(i);
            // The three views are compared joined together, so this checks the combined text and
            // its order but not how the text is split across the views.
            assertEquals(item.hashno + item.Another + item.commentation,
                    text(row.binding.titleText) + text(row.binding.subtitleText) + text(row.binding.detailText));
        }
    }

    @Test
    public void festivalListCyclesFourColoursAndHolidaysTitleDependsOnTheName() throws Exception {
        CategoryDataActivity screen = list("festivals");
        int[] rows = {R.drawable.bg_festival1, R.drawable.bg_festival2, R.drawable.bg_festival3, R.drawable.bg_festival4};
        int[] lines = {R.drawable.bg_festivaline1, R.drawable.bg_festivaline2, R.drawable.bg_festivaline3, R.drawable.bg_festivaline4};
        // Five rows prove that the colours cycle: row 4 gives 4 % 4 = 0 and takes the first
        // background pair again.
        for (int i = 0; i < 5; i++) {
            FestivalAdapter.FestivalViewHolder row = (FestivalAdapter.FestivalViewHolder) row(screen.binding.recyclerView, i);
            assertEquals(rows[i % 4], bgRes(row.binding.rowLayout));
            assertEquals(lines[i % 4], bgRes(row.binding.tvLine));
            assertEquals(screen.fileData.items.get(i).headline, text(row.binding.mboundView2));
        }
        // Runs the shared list checks on the holidays screen, which covers the other label branch.
        list("holidays");
    }

    /** The holidays screen fed an empty list: no data file of the app is empty. */
    public static class EmptyCategoryDataActivity extends CategoryDataActivity {
        @Override
        public CategoryFileData loadConfig(String categoryName) {
            CategoryFileData empty = new CategoryFileData();
            empty.items = new ArrayList<>();
            return empty;
        }
    }

    @Test
    public void emptyHolidayListShowsNoData() {
        // setClass changes only the target class, so the extras are the same ones the real
        // holidays tap sends.
        Intent intent = tap("holidays").setClass(main, EmptyCategoryDataActivity.class);
        CategoryDataActivity screen = Robolectric.buildActivity(EmptyCategoryDataActivity.class, intent).setup().get();
        assertEquals(0, screen.fileData.items.size());
        // With no items the screen leaves the list without an adapter and shows a dialog whose
        // standard message view holds the no-data text.
        assertNull(screen.binding.recyclerView.getAdapter());
        assertEquals("No data.", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
    }

    @Test
    public void dailyInfoShowsTheDayOfTheYearWhenTheFileCoversIt() throws Exception {
        Intent intent = tap("dayinfo");
        DailyInfoActivity screen = start(intent);
        ArrayList<CalendarDay> items = screen.fileData.items;
        int day = intent.getIntExtra("day_count", 0);
        // day_count is 1-based. The pager opens at day - 1 when the file has at least that many
        // items and at page 0 otherwise, e.g. day 40 with 365 items opens page 39.
        assertEquals(items.size() >= day ? day - 1 : 0, DailyInfoActivity.binding.dailyInfoPager.getCurrentItem());
        // putExtra changes the same intent, so this second screen opens for day 2, which is page
        // 1.
        screen = start(intent.putExtra("day_count", 2));
        ViewPager2 pager = DailyInfoActivity.binding.dailyInfoPager;
        assertEquals(1, pager.getCurrentItem());
        DailyInfoAdapter.DailyInfoViewHolder page = (DailyInfoAdapter.DailyInfoViewHolder)
                ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1);
        CalendarDay item = items.get(1);
        String[] date = item.details.date.split("-");
        // The file stores the date as three dash-separated parts, and the page shows them in
        // reverse order.
        assertEquals(date[2] + "-" + date[1] + "-" + date[0], text(page.binding.tvDate));
        assertEquals(item.details.topText, text(page.binding.mboundView1));
        // This view shows the dashboard category's commonData text, not text taken from the day.
        assertEquals(category("dayinfo").commonData.data, text(page.binding.mboundView4));
        assertEquals(item.entries.size(), page.binding.rvItems.getAdapter().getItemCount());
        page.binding.btnNext.performClick();
        assertEquals(2, pager.getCurrentItem());
        // A day with no entries, bound to the recycled holder of the second day, shows none of its rows.
        screen.fileData.items.get(3).entries.clear();
        // Binding directly through the adapter imitates recycling without a scroll: the holder
        // that showed day 2's rows must drop its row adapter when it is bound to a day with no
        // entries.
        pager.getAdapter().onBindViewHolder(page, 3);
        assertNull(page.binding.rvItems.getAdapter());
    }

    @Test
    public void varthaluShowsTheFirstItemOfItsFile() throws Exception {
        RasiPhalalluDetailsActivity screen = start(tap("varthalu"));
        assertEquals("Vrat Katha", text(screen.binding.toolbar.titleText));
        // The field has a broader declared type, so the cast is needed to reach the details
        // layout's views.
        ActivityRasiPhalalluDetailsBinding binding = (ActivityRasiPhalalluDetailsBinding) screen.binding;
        assertEquals(screen.data.items.get(0).categoryName, text(binding.mboundView1));
        assertEquals(screen.data.items.get(0).commentation, text(binding.mboundView2));
        assertBackCloses(screen, screen.binding.toolbar.backButton);
    }

    @Test
    public void rasiSubCategoryGridOpensDetailsOfTheTappedItem() throws Exception {
        SubCategoryActivity grid = start(tap("Rasi"));
        RecyclerView list = grid.binding.recyclerView;
        assertEquals(grid.data.items.size(), list.getAdapter().getItemCount());
        SubCategoryAdapter.SubCategoryViewHolder cell = (SubCategoryAdapter.SubCategoryViewHolder) row(list, 1);
        // Cells are a third of the list width, like the icons of the home grid.
        assertEquals(list.getWidth() / 3, cell.binding.image.getLayoutParams().width);
        assertEquals("Rashi Bhavishya", text(grid.binding.toolbar.titleText));
        cell.itemView.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        // The flag marks the start as coming from the sub-category grid. With it, the details
        // screen shows the tapped item (index 1 here) instead of item 0 of the file.
        assertTrue(intent.getBooleanExtra("isFromSubCat", false));
        RasiPhalalluDetailsActivity details = start(intent);
        ActivityRasiPhalalluDetailsBinding binding = (ActivityRasiPhalalluDetailsBinding) details.binding;
        assertEquals(grid.data.items.get(1).categoryName, text(binding.mboundView1));
        assertEquals(grid.data.items.get(1).commentation, text(binding.mboundView2));
        // The details toolbar keeps the title of the parent grid.
        assertEquals("Rashi Bhavishya", text(binding.toolbar.titleText));
        assertBackCloses(grid, grid.binding.toolbar.backButton);
    }

    @Test
    public void listSubCategoryOpensTheListOfTheTappedItem() throws Exception {
        SubCategoryActivity grid = start(tap("lists"));
        // Taps every sub-item in turn; each one starts its own CategoryDataActivity.
        for (int i = 0; i < grid.data.items.size(); i++) {
            row(grid.binding.recyclerView, i).itemView.performClick();
            CategoryDataActivity screen = start(shadowOf(grid).getNextStartedActivity());
            CalendarDay item = grid.data.items.get(i);
            assertEquals(item.tag, screen.tag);
            // The festivals entry gets the coloured festival adapter, and every other entry gets
            // the plain category adapter.
            assertEquals(item.tag.equals("festivals") ? FestivalAdapter.class : CategoryAdapter.class,
                    screen.binding.recyclerView.getAdapter().getClass());
            // loadConfig is called again with the item's file name, so the expected count is
            // worked out without going through the adapter.
            assertEquals(screen.loadConfig(item.fileName).items.size(), screen.binding.recyclerView.getAdapter().getItemCount());
            // Every child list shows the same toolbar title.
            assertEquals("More Lists", text(screen.binding.toolbar.titleText));
        }
    }

    @Test
    public void marriageScreenTakesTitleAndLabelFromTheCategoryName() {
        Intent intent = new Intent(main, MarriageDataActivity.class);
        MarriageDataActivity screen = Robolectric.buildActivity(MarriageDataActivity.class,
                intent.putExtra("cat_name", "నూతన గృహ ప్రవేశం")).setup().get();
        assertEquals("నూతన గృహ ప్రవేశం", text(screen.binding.toolbarLayout.titleText));
        assertEquals("తేది", text(screen.binding.catNameText));
        // putExtra overwrites cat_name on the same intent; with this name the label becomes
        // "Dates", so the label is chosen from the name.
        MarriageDataActivity other = Robolectric.buildActivity(MarriageDataActivity.class,
                intent.putExtra("cat_name", "Vivah")).setup().get();
        assertEquals("Dates", text(other.binding.catNameText));
        assertBackCloses(other, other.binding.toolbarLayout.backButton);
    }
}
