/*
 * Gives typed access to the fourteen views of a day cell: the root plus thirteen views looked up
 * by id. mapBindings fills one array, and the constructor casts each slot to a final field. The
 * layout has no variables, so setVariable rejects all ids and executeBindings only clears the
 * dirty flag. All content is set by code that holds these fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdavio.marathicalendar2018new.R;

/**
 * Binds a day cell of the month grid. dayLayout is the root; CalendarDayAdapter fills the rest.
 */
public class RecyclerviewItemBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the index the constructor casts, so the table and the casts must change
        // together. A view of the wrong type at an index fails with ClassCastException in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.markerTop, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.tvDay, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvInfoTop, 5);
        sViewsWithIds.put(R.id.tvInfoMiddle, 6);
        sViewsWithIds.put(R.id.tvInfoBottom, 7);
        sViewsWithIds.put(R.id.tvFestival, 8);
        sViewsWithIds.put(R.id.indicatorStart, 9);
        sViewsWithIds.put(R.id.indicatorCenter, 10);
        sViewsWithIds.put(R.id.indicatorEnd, 11);
        sViewsWithIds.put(R.id.emptyLayout, 12);
        sViewsWithIds.put(R.id.markerBottom, 13);
    }

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout dayLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final View indicatorCenter;
    @NonNull
    public final View indicatorEnd;
    @NonNull
    public final View indicatorStart;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View markerBottom;
    @NonNull
    public final View markerTop;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvFestival;
    @NonNull
    public final TextView tvInfoBottom;
    @NonNull
    public final TextView tvInfoMiddle;
    @NonNull
    public final TextView tvInfoTop;

    public RecyclerviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids, whose highest index is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RecyclerviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.dayLayout = (RelativeLayout) bindings[0];
        this.emptyLayout = (LinearLayout) bindings[12];
        this.indicatorCenter = (View) bindings[10];
        this.indicatorEnd = (View) bindings[11];
        this.indicatorStart = (View) bindings[9];
        this.ivIcon = (ImageView) bindings[4];
        this.markerBottom = (View) bindings[13];
        this.markerTop = (View) bindings[1];
        this.tvDay = (TextView) bindings[3];
        this.tvFestival = (TextView) bindings[8];
        this.tvInfoBottom = (TextView) bindings[7];
        this.tvInfoMiddle = (TextView) bindings[6];
        this.tvInfoTop = (TextView) bindings[5];
        // Only dayLayout, which is the root, has its tag cleared; the thirteen others come from
        // the id table.
        this.dayLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stands for a pass that has yet to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in this layout, false is returned for every id to report that nothing
        // was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flag under the lock is all the pass does;
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
