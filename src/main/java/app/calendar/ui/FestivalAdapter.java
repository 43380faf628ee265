/*
 * Lists CalendarDay rows in recyclerview_cat_data_row, binding each as the row's item. The row
 * background and the divider line cycle through four paired drawable styles by position. A null
 * list is shown as empty.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CalendarDay;
import app.ui.binding.RecyclerviewCatDataRowBinding;

import com.galdavio.marathicalendar2018new.R;

import java.util.ArrayList;

public class FestivalAdapter extends RecyclerView.Adapter<FestivalAdapter.FestivalViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so binding is never asked for a row.
     */
    public ArrayList<CalendarDay> days;

    public class FestivalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RecyclerviewCatDataRowBinding binding;

        public FestivalViewHolder(RecyclerviewCatDataRowBinding recyclerviewCatDataRowBinding) {
            super(recyclerviewCatDataRowBinding.getRoot());
            this.binding = recyclerviewCatDataRowBinding;
            recyclerviewCatDataRowBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public int getItemCount() {
        // Null gives 0; otherwise the list size, which is also 0 for an empty list.
        return this.days == null ? 0 : this.days.size() == 0 ? 0 : this.days.size();
    }

    @Override
    public FestivalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FestivalViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recyclerview_cat_data_row, viewGroup, false, null));
    }

    @Override
    public void onBindViewHolder(FestivalViewHolder festivalViewHolder, int i) {
        CalendarDay calendarDay = this.days.get(i);
        festivalViewHolder.binding.setItem(calendarDay);
        // The style repeats every four rows: positions 0, 4 and 8 get style 1, and position 6 gets
        // 6 % 4 = 2, so it uses style 3. Each case sets both the row and the line, so a recycled
        // row never keeps another position's pair.
        switch (i % 4) {
            case 0:
                festivalViewHolder.binding.rowLayout.setBackgroundResource(R.drawable.bg_festival1);
                festivalViewHolder.binding.tvLine.setBackgroundResource(R.drawable.bg_festivaline1);
                return;
            case 1:
                festivalViewHolder.binding.rowLayout.setBackgroundResource(R.drawable.bg_festival2);
                festivalViewHolder.binding.tvLine.setBackgroundResource(R.drawable.bg_festivaline2);
                return;
            case 2:
                festivalViewHolder.binding.rowLayout.setBackgroundResource(R.drawable.bg_festival3);
                festivalViewHolder.binding.tvLine.setBackgroundResource(R.drawable.bg_festivaline3);
                return;
            case 3:
                festivalViewHolder.binding.rowLayout.setBackgroundResource(R.drawable.bg_festival4);
                festivalViewHolder.binding.tvLine.setBackgroundResource(R.drawable.bg_festivaline4);
                return;
            default:
                festivalViewHolder.binding.rowLayout.setBackgroundResource(R.drawable.bg_festival1);
                festivalViewHolder.binding.tvLine.setBackgroundResource(R.drawable.bg_festivaline1);
                return;
        }
    }

    /**
     * The context and categoryName arguments are not kept; only the list is stored.
     */
    public FestivalAdapter(Context context, ArrayList<CalendarDay> days, String categoryName) {
        LayoutInflater.from(context);
        this.days = days;
    }

}
