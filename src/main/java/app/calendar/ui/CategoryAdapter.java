/*
 * Shows a list of CalendarDay rows through data binding, with the first row styled differently
 * from the rest. Row 0 hides its header and icon and uses one text color. Every other row shows
 * both in another color and loads its icon through CategoryDataActivity.getDrawableId. The
 * categoryId argument is not stored.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerviewCatRatnalluRowBinding;
import app.calendar.core.model.CalendarDay;

import com.bumptech.glide.Glide;

import com.galdavio.marathicalendar2018new.R;
import com.galdavio.marathicalendar2018new.activitys.CategoryDataActivity;

import java.util.ArrayList;

/**
 * Adapter to display category images in recyclerview
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {


    public Context context;
    public ArrayList<CalendarDay> categories;


    /**
     * The context must be a CategoryDataActivity, because binding casts it to resolve icon ids.
     */
    public CategoryAdapter(Context context, ArrayList<CalendarDay> categories, String categoryId) {
        LayoutInflater.from(context);
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerviewCatRatnalluRowBinding binding = RecyclerviewCatRatnalluRowBinding.inflate(inflater, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CalendarDay category = categories.get(position);
        // The layout pulls its text from the whole CalendarDay set on the binding.
        holder.binding.setCategory(category);
        // Both branches set the header, color and icon every time. A recycled row therefore never
        // keeps the first row's styling or another row's icon.
        if (position == 0) {
            holder.binding.header.setVisibility(View.GONE);
            holder.binding.titleView.setTextColor(context.getResources().getColor(R.color.tv_ratnallu_color));
            holder.binding.icon.setVisibility(View.GONE);
        } else {
            holder.binding.header.setVisibility(View.VISIBLE);
            holder.binding.titleView.setTextColor(context.getResources().getColor(R.color.tv_daily_info_rc));
            holder.binding.icon.setVisibility(View.VISIBLE);
            // The id comes from the day's imageName, and Glide shows ic_placeholder both while
            // loading and when the load fails.
            int url = ((CategoryDataActivity) context).getDrawableId(category.imageName);
            Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(holder.binding.icon);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RecyclerviewCatRatnalluRowBinding binding;

        public CategoryViewHolder(RecyclerviewCatRatnalluRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No action on row click
        }
    }
}
