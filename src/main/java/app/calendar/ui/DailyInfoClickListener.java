/*
 * Closes the day dialog and opens DailyInfoActivity for the same day. The day's "yyyy-MM-dd" date
 * is parsed and turned into a Calendar through MainActivity. That Calendar's day of the year is
 * passed as "day_count", together with a file name made of "daily_info" followed by the adapter's
 * filter.
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.galdavio.marathicalendar2018new.activitys.DailyInfoActivity;
import com.galdavio.marathicalendar2018new.activitys.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DailyInfoClickListener implements View.OnClickListener {

    public final LoadNoteTask holder;

    public DailyInfoClickListener(LoadNoteTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // Dismissing first closes the dialog even if the date parse or the cast below fails.
        this.holder.dialog.dismiss();


        try {
            String firstDate = holder.category.date;

            // Locale.US keeps number parsing independent of the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);


            Intent intent = new Intent(holder.host.context, DailyInfoActivity.class);

            intent.putExtra("day_count", ((MainActivity) holder.host.context).getCalendarFromDateString(sdf.parse(firstDate)).get(Calendar.DAY_OF_YEAR));
            intent.putExtra("file", "daily_info" + holder.host.filter);
            holder.host.context.startActivity(intent);

        } catch (Exception e) {
            // A bad date or a non-MainActivity context is only logged, and no screen opens.
            e.printStackTrace();
        }


    }
}
