/*
 * Lists CalendarDay entries in a RecyclerView, inflating each row from item_kumbamela through data
 * binding and binding it to the entry at the same position. The row at position 0 is styled as a
 * header: its top view is hidden and its texts take the header colour, while every other row shows
 * the top view and uses the item colour. The category argument is not stored, and row clicks have
 * no action.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DayItemBaseBinding;
import app.calendar.core.model.CalendarDay;

import com.galdavio.marathicalendar2018new.R;

import java.util.ArrayList;

public class KumbamelaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // NEEDED VARIABLES
    public ArrayList<CalendarDay> items = null;
    public Context context;

    /**
     * @param context  context
     * @param list     list of items
     * @param category category
     */
    @SuppressWarnings("unused")
    public KumbamelaAdapter(Context context, ArrayList<CalendarDay> list, String category) {
        // The caller's list is held by reference, not copied, so later changes to it show after a
        // notify call; a null list makes getItemCount throw.
        items = list;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DayItemBaseBinding itemBasicBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_kumbamela, parent, false, null);
        return new KumbamelaViewHolder(itemBasicBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates KumbamelaViewHolder.
        KumbamelaViewHolder myHolder = (KumbamelaViewHolder) holder;
        final CalendarDay data = items.get(position);
        myHolder.binding.setListItem(data);
        // The first row is the header and uses the header colour for all its texts.
        int textColor;
        // Both branches set visibility and colour because holders are recycled: a header holder
        // reused at position 3 would otherwise keep its hidden top view and header colour.
        if (position == 0) {
            myHolder.binding.topView.setVisibility(View.GONE);
            textColor = R.color.tv_kumbamela_header;
        } else {
            myHolder.binding.topView.setVisibility(View.VISIBLE);
            textColor = R.color.tv_kumbamela_items;
        }
        // textColor holds a colour resource id, which is resolved here to an ARGB value.
        myHolder.binding.titleText.setTextColor(context.getResources().getColor(textColor));
        myHolder.binding.subtitleText.setTextColor(context.getResources().getColor(textColor));
        myHolder.binding.detailText.setTextColor(context.getResources().getColor(textColor));
    }

    // VIEW HOLDER DEFINITION
    public class KumbamelaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DayItemBaseBinding binding = null;

        public KumbamelaViewHolder(DayItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Row clicks have no action.
        }
    }
}
