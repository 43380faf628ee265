/*
 * Shows a list of drawable names as icons loaded through Glide by resource name. The row whose
 * name matches selected gets a highlight background. IconClickListener changes selected and
 * refreshes the whole list, so the highlight moves with each tap.
 */
package app.calendar.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NoteBaseBinding;

import com.bumptech.glide.Glide;
import com.galdavio.marathicalendar2018new.R;

import java.util.ArrayList;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {
    public Context context;
    public ArrayList<String> items;
    /**
     * Empty means nothing is selected; otherwise it is compared case-insensitively with each name.
     */
    public String selected = "";

    public class IconViewHolder extends RecyclerView.ViewHolder {
        public NoteBaseBinding binding;

        public IconViewHolder(NoteBaseBinding noteBaseBinding) {
            super(noteBaseBinding.getRoot());
            this.binding = noteBaseBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IconViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_icon, viewGroup, false, null));
    }

    @Override
    public void onBindViewHolder(IconViewHolder iconViewHolder, int i) {
        // The name is resolved in this package with getIdentifier. The placeholder is shown while
        // loading and on error.
        Glide.with(iconViewHolder.binding.noteIcon.getContext()).load(this.context.getResources().getIdentifier(this.items.get(i), "drawable", this.context.getPackageName())).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(iconViewHolder.binding.noteIcon);
        // Every bind sets one of two backgrounds, so a recycled row never keeps an earlier
        // highlight.
        if (!TextUtils.isEmpty(this.selected) && this.selected.equalsIgnoreCase(this.items.get(i))) {
            iconViewHolder.binding.noteContainer.setBackgroundResource(R.drawable.bg_fri);
        } else {
            iconViewHolder.binding.noteContainer.setBackgroundResource(R.drawable.bg_transparent);
        }
        // A new listener is created on each bind, capturing this bind's position.
        iconViewHolder.binding.noteIcon.setOnClickListener(new IconClickListener(this, i));
    }

    public IconAdapter(Context context, ArrayList<String> items) {
        LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

}
