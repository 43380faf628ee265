/*
 * Shows a CalendarDay's titleText and commentation in a row of two text views. bind, or
 * setVariable with id 1, stores the item in mItem, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads both fields and writes them through CalendarDay.bindText. mapBindings
 * gets no id table, so all three slots are views that carry binding tags.
 */
package app.ui.binding;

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
 * Binds a muhurtham row: the title and text of the item.
 */
public class ItemMuhutramBinding extends ViewDataBinding {
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    /**
     * Read only in executeBindings; when it is null, both views are given null text.
     */
    public CalendarDay mItem;

    public ItemMuhutramBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMuhutramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Flag 0x2 forces the first pass to write both views.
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
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            // The cast throws ClassCastException if the variable is neither a CalendarDay nor
            // null.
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
            // Flags are copied and cleared under the lock, so a bind that arrives during the pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitleText = null;
        String itemCommentation = null;
        CalendarDay item = mItem;

        // Either bit 0x1 or 0x2 triggers the write; with flags 0 nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitleText = item.titleText;
                itemCommentation = item.commentation;
            }
            CalendarDay.bindText(this.mboundView1, itemTitleText);
            CalendarDay.bindText(this.mboundView2, itemCommentation);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
