/*
 * Shows each string of a list as the text of one festival_item row; nothing else is bound.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FestivalItemBinding;

import com.galdavio.marathicalendar2018new.R;

import java.util.ArrayList;

public class FestivalListAdapter extends RecyclerView.Adapter<FestivalListAdapter.FestivalListViewHolder> {


    /**
     * The caller's list, stored by reference; its size is the item count.
     */
    public ArrayList<String> items;

    public class FestivalListViewHolder extends RecyclerView.ViewHolder {
        public FestivalItemBinding binding;

        public FestivalListViewHolder(FestivalItemBinding festivalItemBinding) {
            super(festivalItemBinding.getRoot());
            this.binding = festivalItemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public FestivalListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FestivalListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.festival_item, viewGroup, false, null));
    }

    @Override
    public void onBindViewHolder(FestivalListViewHolder festivalListViewHolder, int i) {
        // The text is replaced on every bind, so a recycled row shows only its current position's
        // string.
        festivalListViewHolder.binding.tvFestival.setText(this.items.get(i));
    }

    public FestivalListAdapter(Context context, ArrayList<String> items) {
        LayoutInflater.from(context);
        this.items = items;
    }

}
