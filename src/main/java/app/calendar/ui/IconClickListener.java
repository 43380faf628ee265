package app.calendar.ui;

import android.view.View;

/**
 * Records the tapped row's name as the adapter's selection and refreshes every row, so rows
 * matching it get the highlight and all others lose it.
 */
public class IconClickListener implements View.OnClickListener {
    public final IconAdapter adapter;
    public final int position;

    public IconClickListener(IconAdapter iconAdapter, int i) {
        this.adapter = iconAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selected = this.adapter.items.get(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
