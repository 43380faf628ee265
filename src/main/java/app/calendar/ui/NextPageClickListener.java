package app.calendar.ui;

import android.view.View;

import com.galdavio.marathicalendar2018new.activitys.CalenderImagesActivity;

/**
 * Listener to change the next page
 */
public class NextPageClickListener implements View.OnClickListener {

    public NextPageClickListener(CalendarImageAdapter mCalendarImageAdapter) {
        // The adapter is not kept
    }

    @Override
    public void onClick(View v) {
        // The target index is the current item plus one. The pager is read from a static field of
        // CalenderImagesActivity, so that binding must already be set.
        CalenderImagesActivity.binding.viewPager.setCurrentItem(CalenderImagesActivity.binding.viewPager.getCurrentItem() + 1, false);
    }
}
