/*
 * The pager is looked up on every click, so DailyInfoActivity's static binding must exist first.
 * ViewPager2 clamps the target, so a tap on the first page stays there.
 */
package app.calendar.ui;

import android.view.View;

import com.galdavio.marathicalendar2018new.activitys.DailyInfoActivity;

/**
 * Moves the pager held statically by DailyInfoActivity back one page, without animation. The
 * adapter argument is not kept.
 */
public class DailyInfoPreviousClickListener implements View.OnClickListener {
    public DailyInfoPreviousClickListener(DailyInfoAdapter dailyInfoAdapter) {
    }

    @Override
    public void onClick(View view) {
        DailyInfoActivity.binding.dailyInfoPager.setCurrentItem(DailyInfoActivity.binding.dailyInfoPager.getCurrentItem() - 1, false);
    }
}
