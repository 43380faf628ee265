/*
 * RecyclerView adapter that binds each CalendarDay in a list to an item_muhutram row through data
 * binding. onCreateViewHolder inflates the binding and wraps it in a holder. onBindViewHolder
 * hands the item at that position to the binding. The holder catches row clicks, but its handler
 * does nothing.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CalendarDay;
import app.ui.binding.ItemMuhutramBinding;

import com.galdavio.marathicalendar2018new.R;

import java.util.ArrayList;

public class MuhutramAdapter extends RecyclerView.Adapter<MuhutramAdapter.MuhutramViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never reads it.
     */
    public ArrayList<CalendarDay> items;

    public class MuhutramViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemMuhutramBinding binding;

        public MuhutramViewHolder(ItemMuhutramBinding itemMuhutramBinding) {
            super(itemMuhutramBinding.getRoot());
            this.binding = itemMuhutramBinding;
            // The holder listens for clicks on the whole row, but its handler is empty.
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * The context and tag arguments are not kept, and the inflater result is discarded.
     */
    public MuhutramAdapter(Context context, ArrayList<CalendarDay> items, String tag) {
        LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(MuhutramViewHolder muhutramViewHolder, int i) {
        // The position is always below getItemCount, because RecyclerView only binds positions in
        // that range.
        muhutramViewHolder.binding.bind(this.items.get(i));
    }

    @Override
    public MuhutramViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row itself. Passing the parent
        // still lets the row's layout params be resolved against it.
        ItemMuhutramBinding itemMuhutramBinding = DataBindingUtil.inflate(inflater, R.layout.item_muhutram, viewGroup, false, null);
        return new MuhutramViewHolder(itemMuhutramBinding);
    }
}
