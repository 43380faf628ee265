/*
 * Shows one page per month item. Each page has a month image, five text fields, and a five-column
 * grid of the item's day cells backed by a new CalendarDayAdapter. Images are looked up by
 * drawable name through Glide. The filter string is passed unchanged to each day grid.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CalendarDay;
import app.ui.binding.RecyclerviewCalendarBinding;

import com.bumptech.glide.Glide;
import com.galdavio.marathicalendar2018new.R;

import java.util.ArrayList;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {
    public Context context;
    public ArrayList<CalendarDay> days;
    /**
     * Not read here except to pass to each CalendarDayAdapter.
     */
    public String filter;

    public class MonthViewHolder extends RecyclerView.ViewHolder {
        public RecyclerviewCalendarBinding binding;

        public MonthViewHolder(RecyclerviewCalendarBinding recyclerviewCalendarBinding) {
            super(recyclerviewCalendarBinding.getRoot());
            this.binding = recyclerviewCalendarBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MonthViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recyclerview_calendar, viewGroup, false, null));
    }

    @Override
    public void onBindViewHolder(MonthViewHolder monthViewHolder, int i) {
        // monthImage is a drawable name resolved with getIdentifier. The placeholder is shown
        // while loading and on error.
        Glide.with(monthViewHolder.binding.ivMonth.getContext()).load(this.context.getResources().getIdentifier(this.days.get(i).monthImage, "drawable", this.context.getPackageName())).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(monthViewHolder.binding.ivMonth);
        // Five spans across, vertical, not reversed. For example, 35 entries fill
        // 7 rows.
        monthViewHolder.binding.rvDays.setLayoutManager(new GridLayoutManager(this.context, 5, RecyclerView.VERTICAL, false));
        // A fresh CalendarDayAdapter is made on each bind. Its today value is therefore captured
        // at that bind, and its cells are the nested days list of this month item.
        monthViewHolder.binding.rvDays.setAdapter(new CalendarDayAdapter(this.context, this.days.get(i).days, this.filter));
        // The five text fields are copied straight from the month item with no formatting.
        monthViewHolder.binding.tvTitle.setText(this.days.get(i).titleText);
        monthViewHolder.binding.tvSubtitle.setText(this.days.get(i).subtitleText);
        monthViewHolder.binding.tvCaption.setText(this.days.get(i).captionText);
        monthViewHolder.binding.tvFooter.setText(this.days.get(i).footerText);
        monthViewHolder.binding.tvFooterSub.setText(this.days.get(i).footerSubText);
    }

    public MonthAdapter(Context context, ArrayList<CalendarDay> days, String filter) {
        LayoutInflater.from(context);
        this.days = days;
        this.filter = filter;
        this.context = context;
    }

}
