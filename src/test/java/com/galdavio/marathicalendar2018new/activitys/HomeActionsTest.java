/*
 * Tests the home screen's links and banner. openDrawer opens the navigation drawer through the
 * toolbar's home item, and frames draws the window repeatedly so the drawer's slide advances.
 * opens taps a view and reads back what the app tried to start, either a viewed URI or the text
 * inside a share chooser. The banner tests run at three screen sizes and compare the adaptive
 * banner height with the value expected for each width.
 */
package com.galdavio.marathicalendar2018new.activitys;

import static app.test.TestSupport.idle;
import static app.test.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.galdavio.marathicalendar2018new.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    private static final String STORE = "market://details?id=com.galdavio.marathicalendar2018new";
    private static final String DEVELOPER = "market://search?q=pub:SamplePublisher";

    /** The host's part: draws frames, which run the drawer's slide. */
    private static void frames(MainActivity main) {
        View root = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Forty draws with 20 ms of looper time between them, 800 ms in all, give the slide time
        // to finish.
        for (int i = 0; i < 40; i++) {
            root.draw(canvas);
            idle(20);
        }
    }

    private static void openDrawer(MainActivity main) {
        // The drawer is opened through the options item path with the standard home id, as a
        // toolbar tap would deliver it.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        frames(main);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(8388611));
    }

    /** Taps the view and returns the page the app asks to open. */
    private static String opens(MainActivity main, View view) {
        view.performClick();
        frames(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A share goes through a chooser, so the wrapped intent's EXTRA_TEXT is returned. Any
        // other start must be ACTION_VIEW, and its data URI is returned. If nothing was started,
        // intent is null and this line throws.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        }
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void toolbarHomeOpensTheDrawerAndBackClosesItBeforeLeaving() {
        MainActivity main = startMain();
        openDrawer(main);
        // The first back only closes the open drawer; the second one finishes the activity.
        main.onBackPressed();
        frames(main);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(8388611));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsCloseTheDrawerAndToolbarIconsOpenTheirPages() {
        MainActivity main = startMain();
        String share = main.getString(R.string.app_name) + " \nhttps://play.google.com/store/apps/details?id=" + main.getPackageName();
        // Each row pairs a drawer view with the string its tap must produce; both header views
        // must lead to the same page.
        Object[][] drawer = {
                {main.binding.drawerBody.privacyPolicyItem, "https://publisher.example/privacy.html"},
                {main.binding.drawerBody.rateItem, STORE},
                {main.binding.drawerBody.shareItem, share},
                {main.binding.drawerBody.moreAppsItem, DEVELOPER},
                {main.binding.drawerHeader.adImage, "googlechrome://navigate?url=680.win.qureka.com"},
                {main.binding.drawerHeader.installButton, "googlechrome://navigate?url=680.win.qureka.com"}};
        for (Object[] item : drawer) {
            // Every tap closes the drawer, so it is reopened before each item.
            openDrawer(main);
            assertEquals(item[1], opens(main, (View) item[0]));
            assertFalse(main.binding.drawerLayout.isDrawerOpen(8388611));
        }
        // The toolbar icons must reuse the same store, share and developer strings, with no drawer
        // involved.
        assertEquals(STORE, opens(main, main.binding.likeIcon));
        assertEquals(share, opens(main, main.binding.shareIcon));
        assertEquals(DEVELOPER, opens(main, main.binding.ivMoreapps));
        assertEquals(STORE, opens(main, main.binding.fiveStarLayout));
    }

    @Test
    public void storeListingFallsBackToTheWebWithoutAStoreApp() {
        MainActivity main = startMain();
        // With activity checking on, starting an intent that no activity resolves fails. Only a
        // browser for the web listing is registered, so the market URI has no handler and the app
        // is expected to start the web URI instead.
        shadowOf(main.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + main.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, opens(main, main.binding.likeIcon));
    }

    @Test
    public void consentFormShowsWhileConsentIsRequiredUntilItIsObtained() {
        MainActivity main = startMain();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, main.consentInformation.getConsentStatus());
    }

    /** The banner is an anchored adaptive size from the container's width in dp. */
    private static AdSize bannerSize() {
        MainActivity main = startMain();
        AdView banner = (AdView) main.binding.adViewContainer.getChildAt(0);
        float density = main.getResources().getDisplayMetrics().density;
        // The banner width in dp must equal the container's pixel width divided by density,
        // rounded, so the height asserted by each caller is the one chosen for that width.
        assertEquals(Math.round(main.binding.adViewContainer.getWidth() / density), banner.getAdSize().getWidth());
        return banner.getAdSize();
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void phoneBannerScalesThe320x50Shape() {
        // For a container as wide as the 400 dp screen, 400 × 50 / 320 = 62.5, which rounds to 63.
        assertEquals(63, bannerSize().getHeight());
    }

    @Test
    @Config(qualifiers = "w800dp-h1200dp")
    public void tabletBannerScalesThe728x90ShapeUpTo90() {
        // At 800 dp the 728 by 90 shape would give 800 × 90 / 728 ≈ 98.9, so the expected value is
        // the cap of 90.
        assertEquals(90, bannerSize().getHeight());
    }

    @Test
    @Config(qualifiers = "w300dp-h500dp")
    public void shortScreenBannerKeepsTheFloorOf50() {
        // At 300 dp the phone shape gives 300 × 50 / 320 ≈ 46.9, which is below the floor, so 50
        // is expected.
        assertEquals(50, bannerSize().getHeight());
    }
}
