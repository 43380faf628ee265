/*
 * The click reads DailyInfoActivity's static binding when the tap happens, so that binding must be
 * set first. ViewPager2 keeps the target within its item range, so a tap on the last page leaves
 * it there.
 */
package app.calendar.ui;

import android.view.View;

import com.galdavio.marathicalendar2018new.activitys.DailyInfoActivity;

/**
 * Moves the pager held statically by DailyInfoActivity forward one page, without animation.
 */
public class DailyInfoNextClickListener implements View.OnClickListener {
    /**
     * The adapter argument is neither used nor stored.
     */
    public DailyInfoNextClickListener(DailyInfoAdapter dailyInfoAdapter) {
    }

    @Override
    public void onClick(View view) {
        DailyInfoActivity.binding.dailyInfoPager.setCurrentItem(DailyInfoActivity.binding.dailyInfoPager.getCurrentItem() + 1, false);
    }
}
