package app.calendar.ui;

import android.view.View;

import com.galdavio.marathicalendar2018new.activitys.DailyInfoActivity;

/**
 * Moves the pager held statically by DailyInfoActivity back one page, without animation. The
 * adapter argument is not kept.
 */
public class PreviousPageClickListener2 implements View.OnClickListener {
    public PreviousPageClickListener2(DailyInfoAdapter dailyInfoAdapter) {
    }

    @Override
    public void onClick(View view) {
        DailyInfoActivity.binding.dailyInfoPager.setCurrentItem(DailyInfoActivity.binding.dailyInfoPager.getCurrentItem() - 1, false);
    }
}
