/*
 * Binds a list of CalendarDay cells into grid items. A cell whose day text is null or empty is
 * drawn blank. Any other cell shows its day number, up to three info lines, its first festival, an
 * icon looked up by drawable name, and a separate background when its date equals today. After
 * these fields are set, every bind of a filled cell starts a LoadCellNoteTask with the cell's date
 * and three of its views. Tapping a filled cell calls showDay, which fills a day-detail dialog and
 * passes it, with the cell's position, to LoadNoteTask.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CalendarDay;
import app.ui.binding.RecyclerviewItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdavio.marathicalendar2018new.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.DayViewHolder> {
    public Context context;
    /**
     * Backing list for the grid. Its size is the item count, and both binding and the click
     * listener index it by adapter position.
     */
    public ArrayList<CalendarDay> days;
    /**
     * Pattern yyyy-MM-dd, used to format today for comparison with CalendarDay.date, so cell dates
     * must be written in that same form for the today background to appear.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Captured once, when the adapter is constructed, so the highlighted cell stays the one that
     * was today at that moment.
     */
    public final Date today;
    public final String filter;

    /**
     * Holds the item binding; tap handling is an anonymous listener on the day layout, not this
     * class's own onClick.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RecyclerviewItemBinding binding;

        public DayViewHolder(RecyclerviewItemBinding recyclerviewItemBinding) {
            super(recyclerviewItemBinding.getRoot());
            this.binding = recyclerviewItemBinding;
            // The position is read with getAdapterPosition when the tap happens, not captured at
            // construction, so the listener follows whichever cell this recycled holder currently
            // shows.
            recyclerviewItemBinding.dayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only cells with a non-empty day string react; blank padding cells ignore
                    // taps.
                    if (CalendarDayAdapter.this.days.get(DayViewHolder.this.getAdapterPosition()).day != null && !CalendarDayAdapter.this.days.get(DayViewHolder.this.getAdapterPosition()).day.equalsIgnoreCase("")) {
                        // Both the CalendarDay and its position go to showDay, which forwards the
                        // position to LoadNoteTask.
                        DayViewHolder.this.getAdapter().showDay(DayViewHolder.this.getAdapter().days.get(DayViewHolder.this.getAdapterPosition()), DayViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Clicks are handled by the listener on the day layout.
        }

        final CalendarDayAdapter getAdapter() {
            return CalendarDayAdapter.this;
        }
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new DayViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recyclerview_item, viewGroup, false, null));
    }

    @Override
    public void onBindViewHolder(DayViewHolder dayViewHolder, int i) {
        // i2 and relativeLayout hold the chosen background resource and its target, which is
        // always the day layout.
        int i2;
        RelativeLayout relativeLayout;
        // Blank cell: every optional view is hidden and the empty layout shown, because a recycled
        // holder may still show a filled cell's views. The early return also skips the today check
        // and the note task.
        if (this.days.get(i).day == null || this.days.get(i).day.equalsIgnoreCase("")) {
            dayViewHolder.binding.tvDay.setText("");
            dayViewHolder.binding.dayLayout.setBackgroundResource(R.drawable.bg_calendar_item);
            dayViewHolder.binding.contentLayout.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.emptyLayout.setVisibility(View.VISIBLE);
            dayViewHolder.binding.tvInfoTop.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.tvInfoMiddle.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.tvInfoBottom.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.tvFestival.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.indicatorStart.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.indicatorEnd.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.indicatorCenter.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.markerTop.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.markerBottom.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.ivIcon.setVisibility(View.INVISIBLE);
            return;
        }
        dayViewHolder.binding.tvDay.setText(this.days.get(i).day);
        dayViewHolder.binding.contentLayout.setVisibility(View.VISIBLE);
        dayViewHolder.binding.emptyLayout.setVisibility(View.INVISIBLE);
        // Today formats as yyyy-MM-dd and is compared case-insensitively with the cell's date
        // string; only a match gets the today background, and every other filled cell resets to
        // the plain one.
        if (this.dateFormat.format(this.today).equalsIgnoreCase(this.days.get(i).date)) {
            relativeLayout = dayViewHolder.binding.dayLayout;
            i2 = R.drawable.bg_calendar_item_today;
        } else {
            relativeLayout = dayViewHolder.binding.dayLayout;
            i2 = R.drawable.bg_calendar_item;
        }
        relativeLayout.setBackgroundResource(i2);
        // Both markers are shown on every filled cell, undoing the blank branch's hiding on a
        // recycled holder.
        dayViewHolder.binding.markerTop.setVisibility(View.VISIBLE);
        dayViewHolder.binding.markerBottom.setVisibility(View.VISIBLE);
        // A null or empty color falls back to #2379ff; any other value must be a form
        // Color.parseColor accepts, such as #RRGGBB.
        dayViewHolder.binding.tvDay.setTextColor(Color.parseColor((this.days.get(i).color == null || this.days.get(i).color.equalsIgnoreCase("")) ? "#2379ff" : this.days.get(i).color));
        // Each of the three info lines is shown with its text only when non-empty. INVISIBLE
        // rather than GONE keeps its space, so the cell layout does not shift between cells.
        if (this.days.get(i).infoTop == null || this.days.get(i).infoTop.equalsIgnoreCase("")) {
            dayViewHolder.binding.tvInfoTop.setVisibility(View.INVISIBLE);
        } else {
            dayViewHolder.binding.tvInfoTop.setVisibility(View.VISIBLE);
            dayViewHolder.binding.tvInfoTop.setText(this.days.get(i).infoTop);
        }
        if (this.days.get(i).infoMiddle == null || this.days.get(i).infoMiddle.equalsIgnoreCase("")) {
            dayViewHolder.binding.tvInfoMiddle.setVisibility(View.INVISIBLE);
        } else {
            dayViewHolder.binding.tvInfoMiddle.setVisibility(View.VISIBLE);
            dayViewHolder.binding.tvInfoMiddle.setText(this.days.get(i).infoMiddle);
        }
        if (this.days.get(i).infoBottom == null || this.days.get(i).infoBottom.equalsIgnoreCase("")) {
            dayViewHolder.binding.tvInfoBottom.setVisibility(View.INVISIBLE);
        } else {
            dayViewHolder.binding.tvInfoBottom.setVisibility(View.VISIBLE);
            dayViewHolder.binding.tvInfoBottom.setText(this.days.get(i).infoBottom);
        }
        // The festival view is visible in both branches. An empty or null list just clears the
        // text, and otherwise only the first festival is shown.
        if (this.days.get(i).festivals == null || this.days.get(i).festivals.size() == 0) {
            dayViewHolder.binding.tvFestival.setVisibility(View.VISIBLE);
            dayViewHolder.binding.tvFestival.setText("");
        } else {
            dayViewHolder.binding.tvFestival.setVisibility(View.VISIBLE);
            dayViewHolder.binding.tvFestival.setText(this.days.get(i).festivals.get(0));
        }
        // icon is a drawable resource name resolved in this package with getIdentifier. The
        // placeholder is shown while loading and on error, and disk caching is turned off.
        if (this.days.get(i).icon == null || this.days.get(i).icon.equalsIgnoreCase("")) {
            dayViewHolder.binding.ivIcon.setVisibility(View.INVISIBLE);
        } else {
            dayViewHolder.binding.ivIcon.setVisibility(View.VISIBLE);
            Glide.with(dayViewHolder.binding.ivIcon.getContext()).load(this.context.getResources().getIdentifier(this.days.get(i).icon, "drawable", this.context.getPackageName())).placeholder(R.drawable.ic_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.ic_placeholder).into(dayViewHolder.binding.ivIcon);
        }
        // Started on every bind of a filled cell, including rebinds of the same cell. It receives
        // this adapter, the cell's date and this holder's festival text, icon and day layout.
        new LoadCellNoteTask(this, this.days.get(i).date, dayViewHolder.binding.tvFestival, dayViewHolder.binding.ivIcon, dayViewHolder.binding.dayLayout).execute(new Void[0]);
    }

    /**
     * Builds a titleless dialog from dialog_day_info and fills the fields taken directly from
     * calendarDay. It then hands the dialog, the note and festival views and the position to
     * LoadNoteTask; this method itself never calls show().
     */
    public void showDay(CalendarDay calendarDay, int i) {
        Dialog dialog = new Dialog(this.context);
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_day_info);
        // A transparent window background, so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvMore = dialog.findViewById(R.id.tvMore);
        RecyclerView rcFestivals = dialog.findViewById(R.id.rcFestivals);
        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvDay = dialog.findViewById(R.id.tvDay);
        TextView tvFestival = dialog.findViewById(R.id.tvFestival);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        TextView tvSunrise = dialog.findViewById(R.id.tvSunrise);
        TextView tvSunSet = dialog.findViewById(R.id.tvSunSet);
        TextView tvMoonRaise = dialog.findViewById(R.id.tvMoonRaise);
        TextView tvMoonSet = dialog.findViewById(R.id.tvMoonSet);
        TextView tvAddNote = dialog.findViewById(R.id.tvAddNote);
        TextView tvNote = dialog.findViewById(R.id.tvNote);
        ImageView ivPath = dialog.findViewById(R.id.ivPath);
        // Uses the same color rule and fallback as the grid cell's day text.
        tvDate.setTextColor(Color.parseColor(calendarDay.color != null && !calendarDay.color.equalsIgnoreCase("") ? calendarDay.color : "#2379ff"));
        tvDate.setText(calendarDay.day);
        // Each of these six rows is a fixed label inside a font tag, followed by the raw field
        // value. Html.fromHtml colors only the label, and a null field is appended as the text
        // null.
        tvSunrise.setText(Html.fromHtml("<font color=#6e250d>\u0938\u0942\u0930\u094d\u092f\u094b\u0926\u092f - </font>" + calendarDay.sunrise));
        tvSunSet.setText(Html.fromHtml("<font color=#6e250d>\u0938\u0942\u0930\u094d\u092f\u093e\u0938\u094d\u0924 - </font>" + calendarDay.sunset));
        tvMoonRaise.setText(Html.fromHtml("<font color=#6e250d>\u091a\u0902\u0926\u094d\u0930\u094b\u0926\u092f - </font>" + calendarDay.moonrise));
        tvMoonSet.setText(Html.fromHtml("<font color=#6e250d>\u091a\u0902\u0926\u094d\u0930\u093e\u0938\u094d\u0924 - </font>" + calendarDay.moonset));
        tv2.setText(Html.fromHtml("<font color=#6e250d>\u092a\u0915\u094d\u0937 - </font>" + calendarDay.paksha));
        tv3.setText(Html.fromHtml("<font color=#6e250d>\u0928\u0915\u094d\u0937\u0924\u094d\u0930 - </font>" + calendarDay.nakshatra));
        tvDay.setText(calendarDay.dayName);
        new LoadNoteTask(this, calendarDay, tvAddNote, tvNote, ivPath, rcFestivals, dialog, i, tvMore).execute(new Void[0]);
    }

    /**
     * The context is kept for showDay's dialog and for the icon lookups during binding.
     */
    public CalendarDayAdapter(Context context, ArrayList<CalendarDay> days, String filter) {
        LayoutInflater.from(context);
        this.days = days;
        this.context = context;
        this.filter = filter;
        // Uses the default locale.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.today = new Date();
    }
}
