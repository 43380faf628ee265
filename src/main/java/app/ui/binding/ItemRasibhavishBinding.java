/*
 * Shows a CalendarDay's hashno as the title and its commentation as the detail, in a row that also
 * holds a divider view. The id table adds viewRow as slot 3 beside the root and the two bound text
 * views. bind stores the item, marks bit 0x1 and requests a rebind, and executeBindings writes
 * both texts. Bit 0x2, set by invalidateAll, forces a full write, as happens right after
 * construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.model.CalendarDay;

/**
 * Binds a rasi row: the item number, its text and a divider.
 */
public class ItemRasibhavishBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // viewRow is reached only by id and has no expression, so its tag is never cleared and
        // nothing writes to it.
        sViewsWithIds.put(R.id.viewRow, 3);
    }

    @NonNull
    public final TextView detailText;
    @NonNull
    public final View row;
    @NonNull
    public final TextView titleText;
    public final LinearLayout mboundView0;
    public CalendarDay mItem;

    public ItemRasibhavishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, titleText at 1, detailText at 2 and row at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRasibhavishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.detailText = (TextView) bindings[2];
        this.row = (View) bindings[3];
        this.titleText = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags were only needed for mapBindings to locate the views, so they are cleared
        // once the views are cast.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void bind(@Nullable CalendarDay item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 here matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            bind((CalendarDay) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemHashno = null;
        String itemCommentation = null;
        CalendarDay item = mItem;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so both texts are
        // written, with null if bind has not been called yet.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemHashno = item.hashno;
                itemCommentation = item.commentation;
            }
            CalendarDay.bindText(this.titleText, itemHashno);
            CalendarDay.bindText(this.detailText, itemCommentation);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
