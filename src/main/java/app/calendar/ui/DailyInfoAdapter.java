/*
 * Pages through a list of CalendarDay items, one page per position. Each page binds the item's
 * details, the shared CommonData, and a vertical nested list of the item's entries backed by
 * DailyInfoListAdapter. The details date is reformatted from yyyy-MM-dd to dd-MM-yyyy for display.
 * Next and previous buttons receive listeners built around this adapter on every bind.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CalendarDay;
import app.calendar.core.model.CommonData;
import app.ui.binding.ItemDailyInfoBinding;

import com.galdavio.marathicalendar2018new.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DailyInfoAdapter extends RecyclerView.Adapter<DailyInfoAdapter.DailyInfoViewHolder> {
    public Context context;
    public ArrayList<CalendarDay> items = new ArrayList<>();
    /**
     * Shared by every position, not per item.
     */
    public CommonData dayDetails;

    public DailyInfoAdapter(Context context, ArrayList<CalendarDay> items, CommonData commonData) {
        this.context = context;
        this.items = items;
        dayDetails = commonData;
    }

    @Override
    public DailyInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DailyInfoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_daily_info, viewGroup, false, null));
    }

    @Override
    public void onBindViewHolder(DailyInfoViewHolder dailyInfoViewHolder, int i) {
        String d;
        try {
            // With null details the date text and both bindings are skipped, but the nested list
            // and buttons below are still set up.
            if (this.items.get(i).details != null) {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy");
                    // The date is parsed as yyyy-MM-dd and rewritten as dd-MM-yyyy, so day and
                    // year swap ends. Any parse failure lands in the catch, which shows the stored
                    // string unchanged.
                    d = simpleDateFormat2.format(simpleDateFormat.parse(this.items.get(i).details.date));
                    dailyInfoViewHolder.binding.tvDate.setText(d);
                } catch (Exception e) {
                    dailyInfoViewHolder.binding.tvDate.setText(this.items.get(i).details.date);
                    e.printStackTrace();
                }
                dailyInfoViewHolder.binding.setDetails(this.items.get(i).details);
                CommonData commonData = this.dayDetails;
                // CommonData is bound only when its date is non-empty; otherwise setCommonData is
                // not called, and the binding keeps whatever value it already held.
                if (commonData != null && commonData.date != null && !commonData.date.equalsIgnoreCase("")) {
                    dailyInfoViewHolder.binding.setCommonData(commonData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Vertical, not reversed. A new manager is set on every bind.
        dailyInfoViewHolder.binding.rvItems.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
        // This runs outside the try, so entries must be non-null. An empty list shows a toast and
        // clears the list adapter a recycled page holder kept from another day.
        if (this.items.get(i).entries.size() == 0)
        {
            Toast.makeText(this.context, "No Data.", Toast.LENGTH_SHORT).show();
            dailyInfoViewHolder.binding.rvItems.setAdapter(null);
        } else {
            dailyInfoViewHolder.binding.rvItems.setAdapter(new DailyInfoListAdapter(this.context, this.items.get(i).entries));
        }
        // New listeners are created on each bind, each holding a reference to this adapter.
        dailyInfoViewHolder.binding.btnNext.setOnClickListener(new DailyInfoNextClickListener(this));
        dailyInfoViewHolder.binding.btnPrevious.setOnClickListener(new DailyInfoPreviousClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class DailyInfoViewHolder extends RecyclerView.ViewHolder {
        public ItemDailyInfoBinding binding;

        public DailyInfoViewHolder(ItemDailyInfoBinding itemDailyInfoBinding) {
            super(itemDailyInfoBinding.getRoot());
            this.binding = itemDailyInfoBinding;
        }
    }
}
