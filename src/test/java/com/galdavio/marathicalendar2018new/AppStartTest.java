/*
 * Checks the launch path end to end. Seven seconds of looper time let the splash pass its wait and
 * start MainActivity. The home screen built from that intent must then show the 2024 year, a
 * twelve-page month pager and a category grid of more than ten items.
 */
package com.galdavio.marathicalendar2018new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;
import com.galdavio.marathicalendar2018new.activitys.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashOpensMainActivityWithMonthPagerAndCategoryGrid() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // If no activity has been started by then, next is null and the following line throws
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Two more seconds run the home screen's posted loading before the pager and grid are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2024", MainActivity.selectedYear);
        ViewPager2 pager = main.findViewById(R.id.rvNumbers);
        assertEquals(12, pager.getAdapter().getItemCount());
        RecyclerView grid = main.binding.categoryRecycler;
        assertTrue(grid.getAdapter().getItemCount() > 10);
    }
}
