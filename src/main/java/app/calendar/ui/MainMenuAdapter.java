/*
 * Drives the main menu list: each CalendarDay becomes a recyclerview_main_row bound through data
 * binding, with an icon that Glide loads from a drawable id the hosting MainActivity resolves from
 * the item's image name, sized to a third of itemSize. A row click reads the entry at the same
 * position from the activity's dashboardData and, by its tag compared without case, either starts
 * a screen with that entry's id, name, file and tag as extras or calls an activity method. So
 * context and listener must both be the MainActivity, and dashboardData.items must line up with
 * items position for position.
 */
package app.calendar.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainRowBinding;
import app.calendar.core.model.CalendarDay;
import app.calendar.core.model.CategoryFileData;

import com.bumptech.glide.Glide;
import com.galdavio.marathicalendar2018new.R;
import com.galdavio.marathicalendar2018new.activitys.CalenderImagesActivity;
import com.galdavio.marathicalendar2018new.activitys.CategoryDataActivity;
import com.galdavio.marathicalendar2018new.activitys.CategoryDataMonthWiseActivity;
import com.galdavio.marathicalendar2018new.activitys.DailyInfoActivity;
import com.galdavio.marathicalendar2018new.activitys.MainActivity;
import com.galdavio.marathicalendar2018new.activitys.Mp3PlayerActivity;
import com.galdavio.marathicalendar2018new.activitys.RasiPhalalluDetailsActivity;
import com.galdavio.marathicalendar2018new.activitys.SubCategoryActivity;

import java.util.ArrayList;
import java.util.Calendar;

public class MainMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * NEEDED VARIABLES
     */
    public OnRowClickListener listener = null;
    public ArrayList<CalendarDay> items = null;
    public Context context;
    public int itemSize;
    /**
     * @param context  context
     * @param list     list of items
     * @param itemSize size the item images are derived from
     */
    public MainMenuAdapter(Context context, ArrayList<CalendarDay> list, int itemSize) {
        // The caller's list is held by reference, not copied, so later changes to it show after a
        // notify call.
        items = list;
        this.context = context;
        // Icons get itemSize/3 on each side by integer division, so 250 gives 83.
        this.itemSize=itemSize;
        LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MainRowBinding itemBasicBinding =
                DataBindingUtil.inflate(inflater, R.layout.recyclerview_main_row, parent, false, null);
        return new MainRowViewHolder(itemBasicBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainRowViewHolder myHolder = (MainRowViewHolder) holder;
        CalendarDay data = items.get(position);
        myHolder.binding.setItem(data);
        // Casting context to MainActivity throws ClassCastException for any other host; the
        // placeholder shows while loading and when the drawable cannot be loaded.
        Glide.with(context).load(((MainActivity) context).getDrawableId(data.imageName)).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(myHolder.binding.iconImage);
        myHolder.binding.iconImage.getLayoutParams().width = itemSize/3;
        myHolder.binding.iconImage.getLayoutParams().height = itemSize/3;
        // The layout params were changed in place, so a new layout pass is requested for the icon
        // to take its new size.
        myHolder.binding.iconImage.requestLayout();
    }

    // VIEW HOLDER DEFINITION
    public class MainRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public MainRowBinding binding = null;

        public MainRowViewHolder(MainRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reading the field once lets the null check and the cast below see the same listener.
            OnRowClickListener rowListener = listener;
            if (rowListener != null) {
                // This position indexes dashboardData.items, not items, so the two lists must hold
                // entries in the same order.
                int currentPos = getAdapterPosition();
                // The listener is the hosting MainActivity, which owns the category data.
                MainActivity activity = (MainActivity) rowListener;
                CategoryFileData categoryData = activity.dashboardData;
                // With no dashboard data loaded yet the click does nothing.
                if (categoryData != null) {
                    String tag = categoryData.items.get(currentPos).tag;
                    Intent intent;
                    // Tags are tested in this order and the first match wins; equalsIgnoreCase
                    // makes "Images" match too, and a null or empty tag skips every tag test and
                    // falls to the hasSubCategory branches.
                    if (tag != null && !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("images")) {
                        intent = new Intent(activity.context, CalenderImagesActivity.class);
                        intent.putExtra("_id", categoryData.items.get(currentPos).id);
                        intent.putExtra("cat_name", categoryData.items.get(currentPos).categoryName);
                        intent.putExtra("tag", categoryData.items.get(currentPos).tag);
                        intent.putExtra("file", categoryData.items.get(currentPos).fileName);
                    } else if ((tag != null && !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("muhurtham"))
                            || (tag != null && !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("monthlywise"))) {
                        intent = new Intent(activity.context, CategoryDataMonthWiseActivity.class);
                        intent.putExtra("_id", categoryData.items.get(currentPos).id);
                        intent.putExtra("cat_name", categoryData.items.get(currentPos).categoryName);
                        intent.putExtra("tag", categoryData.items.get(currentPos).tag);
                        intent.putExtra("file", categoryData.items.get(currentPos).fileName);
                        if (categoryData.items.get(currentPos).commonData != null) {
                            intent.putExtra("commonData1", categoryData.items.get(currentPos).commonData.data);
                        }
                    } else if (tag != null && !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("mp3")) {
                        intent = new Intent(activity.context, Mp3PlayerActivity.class);
                        intent.putExtra("_id", categoryData.items.get(currentPos).id);
                        intent.putExtra("cat_name", categoryData.items.get(currentPos).categoryName);
                        intent.putExtra("file", categoryData.items.get(currentPos).fileName);
                    } else if (tag != null && !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("dayinfo")) {
                        // Day of year in the default time zone, 1 for January 1, so February 1
                        // gives 32; it is passed as "day_count".
                        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                        Intent dayIntent = new Intent(activity.context, DailyInfoActivity.class);
                        dayIntent.putExtra("_id", categoryData.items.get(currentPos).id);
                        dayIntent.putExtra("cat_name", categoryData.items.get(currentPos).categoryName);
                        dayIntent.putExtra("day_count", dayOfYear);
                        dayIntent.putExtra("file", categoryData.items.get(currentPos).fileName);
                        if (categoryData.items.get(currentPos).commonData != null) {
                            dayIntent.putExtra("commonData", categoryData.items.get(currentPos).commonData);
                        }
                        // This branch builds its own intent and starts it here, then returns
                        // before the shared startActivity below.
                        activity.startActivity(dayIntent);
                        return;
                    } else if (tag != null && !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("varthalu")) {
                        intent = new Intent(activity.context, RasiPhalalluDetailsActivity.class);
                        intent.putExtra("_id", categoryData.items.get(currentPos).id);
                        intent.putExtra("cat_name", categoryData.items.get(currentPos).categoryName);
                        intent.putExtra("isFromSubCat", false);
                        intent.putExtra("tag", categoryData.items.get(currentPos).tag);
                        intent.putExtra("file", categoryData.items.get(currentPos).fileName);
                    } else if (tag != null && !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("like")) {
                        // These three tags hand off to MainActivity methods and return without
                        // building an intent.
                        activity.openPlayStoreListing();
                        return;
                    } else if (tag != null && !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("moreApps")) {
                        activity.openDeveloperPage();
                        return;
                    } else if (tag != null && !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("share")) {
                        activity.shareApp();
                        return;
                    } else if (!categoryData.items.get(currentPos).hasSubCategory) {
                        intent = new Intent(activity.context, CategoryDataActivity.class);
                        intent.putExtra("_id", categoryData.items.get(currentPos).id);
                        intent.putExtra("tag", categoryData.items.get(currentPos).tag);
                        intent.putExtra("cat_name", categoryData.items.get(currentPos).categoryName);
                        intent.putExtra("file", categoryData.items.get(currentPos).fileName);
                        if (categoryData.items.get(currentPos).commonData != null) {
                            intent.putExtra("commonData", categoryData.items.get(currentPos).commonData);
                        }
                        intent.putExtra("isFromSubCat", false);
                    } else {
                        // Entries with sub categories open the sub category screen, which gets no
                        // commonData extra.
                        intent = new Intent(activity.context, SubCategoryActivity.class);
                        intent.putExtra("_id", categoryData.items.get(currentPos).id);
                        intent.putExtra("tag", categoryData.items.get(currentPos).tag);
                        intent.putExtra("cat_name", categoryData.items.get(currentPos).categoryName);
                        intent.putExtra("file", categoryData.items.get(currentPos).fileName);
                    }
                    // Each branch that does not return assigns intent, so it is set here.
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * The interface declares no methods; onClick only checks the listener for null and casts it to
     * MainActivity.
     */
    public interface OnRowClickListener {
    }
}
