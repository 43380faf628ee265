/*
 * Shows each CalendarDay of a list as one item_daily_info_rc row by handing it to the row binding
 * as its item. DailyInfoAdapter creates one for each page's entries list.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CalendarDay;
import app.ui.binding.ItemDailyInfoRcBinding;

import com.galdavio.marathicalendar2018new.R;

import java.util.ArrayList;

public class DailyInfoListAdapter extends RecyclerView.Adapter<DailyInfoListAdapter.DailyInfoListViewHolder> {
    /**
     * The caller's list, stored by reference, so later changes to it need a notify call before
     * they appear.
     */
    public ArrayList<CalendarDay> items;

    public class DailyInfoListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemDailyInfoRcBinding binding;

        public DailyInfoListViewHolder(ItemDailyInfoRcBinding itemDailyInfoRcBinding) {
            super(itemDailyInfoRcBinding.getRoot());
            this.binding = itemDailyInfoRcBinding;
            itemDailyInfoRcBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public DailyInfoListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DailyInfoListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_daily_info_rc, viewGroup, false, null));
    }

    @Override
    public void onBindViewHolder(DailyInfoListViewHolder dailyInfoListViewHolder, int i) {
        CalendarDay calendarDay = this.items.get(i);
        // Sets the binding's item variable. Data binding applies it in its next pending-bindings
        // pass rather than at once.
        dailyInfoListViewHolder.binding.setItem(calendarDay);
    }

    /**
     * Only the list is stored.
     */
    public DailyInfoListAdapter(Context context, ArrayList<CalendarDay> items) {
        LayoutInflater.from(context);
        this.items = items;
    }

}
