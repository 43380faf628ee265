/*
 * Shows sub-category items, each with an icon sized to a third of imageSize. Clicks do nothing
 * until listener is set. The listener must then be a SubCategoryActivity, and the click reads its
 * data, tag, categoryId and categoryName to open the next screen. The clicked position indexes the
 * activity's data.items, not this adapter's items.
 */
package app.calendar.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryBaseBinding;
import app.calendar.core.model.CalendarDay;

import com.bumptech.glide.Glide;

import com.galdavio.marathicalendar2018new.R;
import com.galdavio.marathicalendar2018new.activitys.CategoryDataActivity;
import com.galdavio.marathicalendar2018new.activitys.RasiPhalalluDetailsActivity;
import com.galdavio.marathicalendar2018new.activitys.SubCategoryActivity;

import java.util.ArrayList;

/**
 * Adapter to display category images in recyclerview
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    /**
     * Null disables clicks. When set, it is cast to SubCategoryActivity on click.
     */
    public OnItemClickListener listener;
    public ArrayList<CalendarDay> items;
    public Context context;
    /**
     * Side length source: the image is drawn at imageSize / 3 in both directions, so 900 gives 300
     * px and integer division turns 1000 into 333.
     */
    public int imageSize;

    public SubCategoryAdapter(Context context, ArrayList<CalendarDay> items, int imageSize) {
        this.items = items;
        this.context = context;
        this.imageSize = imageSize;

        LayoutInflater.from(context);
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CategoryBaseBinding binding = CategoryBaseBinding.inflate(inflater, parent, false);
        return new SubCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {

        CalendarDay category = items.get(position);
        holder.binding.setListItem(category);
        // The context must be a SubCategoryActivity, because binding casts it to resolve the
        // drawable id from imageName.
        int url = ((SubCategoryActivity) context).getDrawableId(category.imageName);
        Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(holder.binding.image);

        // The layout params are changed in place, so requestLayout is needed for the new size to
        // apply.
        holder.binding.image.getLayoutParams().width = this.imageSize / 3;
        holder.binding.image.getLayoutParams().height = this.imageSize / 3;
        holder.binding.image.requestLayout();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Implemented by the activity that handles item clicks
    public interface OnItemClickListener {
    }

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CategoryBaseBinding binding;

        public SubCategoryViewHolder(CategoryBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Copying the field to a local means the null check and the cast see the same value.
            OnItemClickListener itemClickListener = listener;
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                SubCategoryActivity activity = (SubCategoryActivity) itemClickListener;
                // Without loaded data on the activity, the click is ignored.
                if (activity.data != null) {
                    Intent intent;
                    // A tag of "Rasi", in any letter case, opens the details screen and also
                    // passes the whole sub-category. Any other tag opens the category data screen
                    // with the sub-category's tag and file.
                    if (!TextUtils.isEmpty(activity.tag) && activity.tag.equalsIgnoreCase("Rasi")) {
                        intent = new Intent(activity.context, RasiPhalalluDetailsActivity.class);
                        // "_id1" carries the clicked item's id and "_id" the parent category id,
                        // in both branches.
                        intent.putExtra("_id1", activity.data.items.get(position).id);
                        intent.putExtra("_id", activity.categoryId);
                        intent.putExtra("cat_name", activity.categoryName);
                        intent.putExtra("tag", activity.tag);
                        intent.putExtra("rasiDetails", activity.data.items.get(position));
                    } else {
                        intent = new Intent(activity.context, CategoryDataActivity.class);
                        intent.putExtra("_id1", activity.data.items.get(position).id);
                        intent.putExtra("_id", activity.categoryId);
                        intent.putExtra("cat_name", activity.categoryName);
                        intent.putExtra("tag", activity.data.items.get(position).tag);
                        intent.putExtra("file", activity.data.items.get(position).fileName);
                    }
                    // Both screens get this flag, marking that they were opened from a
                    // sub-category list.
                    intent.putExtra("isFromSubCat", true);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
