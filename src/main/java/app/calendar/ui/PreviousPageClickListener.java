package app.calendar.ui;

import android.view.View;

import com.galdavio.marathicalendar2018new.activitys.CalenderImagesActivity;

/**
 * Listener to change the previous page
 */
public class PreviousPageClickListener implements View.OnClickListener {

    public PreviousPageClickListener(CalendarImageAdapter mCalendarImageAdapter) {
        // The adapter is not kept
    }

    @Override
    public void onClick(View v) {
        CalenderImagesActivity.binding.viewPager.setCurrentItem(CalenderImagesActivity.binding.viewPager.getCurrentItem() - 1, false);
    }
}
