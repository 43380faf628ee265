/*
 * RecyclerView adapter that binds CalendarDay items to item_rasibhavish rows and styles the first
 * row as a header. At position 0 the row view is hidden and the title and detail text take the
 * header color. Every other position shows the row view and uses the item color. Holders are
 * reused across positions, so both branches set the visibility and both text colors every time.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CalendarDay;
import app.ui.binding.ItemRasibhavishBinding;

import com.galdavio.marathicalendar2018new.R;

import java.util.ArrayList;

public class RashibavishAdapter extends RecyclerView.Adapter<RashibavishAdapter.RasiViewHolder> {
    /**
     * Used to read the header and item colors while binding.
     */
    public Context context;
    public ArrayList<CalendarDay> items;

    public class RasiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemRasibhavishBinding binding;

        public RasiViewHolder(ItemRasibhavishBinding itemRasibhavishBinding) {
            super(itemRasibhavishBinding.getRoot());
            this.binding = itemRasibhavishBinding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * The categoryName argument is not used.
     */
    public RashibavishAdapter(Context context, ArrayList<CalendarDay> items, String categoryName) {
        LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Requires items to be non-null, since size is called directly.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RasiViewHolder rasiViewHolder, int i) {
        CalendarDay rasiCalendar = this.items.get(i);
        rasiViewHolder.binding.bind(rasiCalendar);
        // Both branches set the same three properties. Otherwise a holder bound at position 0 and
        // later reused for position 3 would keep the hidden row and the header colors.
        if (i == 0) {
            rasiViewHolder.binding.row.setVisibility(View.GONE);
            rasiViewHolder.binding.titleText.setTextColor(this.context.getResources().getColor(R.color.tv_kumbamela_header));
            rasiViewHolder.binding.detailText.setTextColor(this.context.getResources().getColor(R.color.tv_kumbamela_header));
            return;
        }
        // Restores visibility that an earlier header bind may have set to GONE.
        rasiViewHolder.binding.row.setVisibility(View.VISIBLE);
        rasiViewHolder.binding.titleText.setTextColor(this.context.getResources().getColor(R.color.tv_kumbamela_items));
        rasiViewHolder.binding.detailText.setTextColor(this.context.getResources().getColor(R.color.tv_kumbamela_items));
    }

    @Override
    public RasiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        ItemRasibhavishBinding itemRasibhavishBinding = DataBindingUtil.inflate(inflater, R.layout.item_rasibhavish, viewGroup, false, null);
        return new RasiViewHolder(itemRasibhavishBinding);
    }
}
