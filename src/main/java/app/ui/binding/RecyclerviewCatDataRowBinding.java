/*
 * Binds a CalendarDay's date and headline into a row whose root is exposed as rowLayout. setItem,
 * or setVariable with id 1, stores mItem, sets bit 0x1 and requests a rebind. executeBindings then
 * copies both strings into slots 1 and 2 under the 0x3 mask. tvLine, found by id in slot 3, is
 * only referenced and never written.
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
 * Binds a festival row. rowLayout is the root; slots 1 and 2 show the date and headline of the
 * item.
 */
public class RecyclerviewCatDataRowBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLine, 3);
    }

    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final View tvLine;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public CalendarDay mItem;

    public RecyclerviewCatDataRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, the two bound texts at 1 and 2, and tvLine at 3 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerviewCatDataRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rowLayout = (LinearLayout) bindings[0];
        this.tvLine = (View) bindings[3];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        // rowLayout is the root view, so clearing its tag here and setting R.id.dataBinding on
        // root below touch the same view but use different tag keys.
        this.rowLayout.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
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

    public void setItem(@Nullable CalendarDay item) {
        this.mItem = item;
        synchronized (this) {
            // The OR keeps a pending 0x2, so a full rebind requested earlier is not lost by a
            // later setItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setItem((CalendarDay) variable);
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
        String itemDate = null;
        String itemHeadline = null;
        // mItem is read once into a local, so both strings come from the same item even if setItem
        // runs again during the pass.
        CalendarDay item = mItem;

        // Example: setItem(day) after a finished pass leaves flags 0x1, and 0x1 & 0x3 = 1, so slot
        // 1 gets day.date and slot 2 gets day.headline. setItem(null) writes null to both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemDate = item.date;
                itemHeadline = item.headline;
            }
            CalendarDay.bindText(this.mboundView1, itemDate);
            CalendarDay.bindText(this.mboundView2, itemHeadline);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
