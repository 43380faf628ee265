/*
 * Concrete MainRowBinding for the dashboard cell. The icon from slot 2 goes to the base class as
 * iconImage, and slot 1 is a text view bound to the item. setItem, also reached through
 * setVariable with id 1, stores mItem in the base field, sets bit 0x1 and requests a rebind.
 * executeBindings then writes categoryName to the text view, and the icon is never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.model.CalendarDay;

/**
 * Binds a dashboard category cell. Slot 1 shows the category name and slot 2 is the icon found by
 * id.
 */
public class RecyclerviewMainRowBinding extends MainRowBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivMainIcon has no expression, so it is located by id and is not among the views whose
        // tags are cleared.
        sViewsWithIds.put(R.id.ivMainIcon, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public RecyclerviewMainRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerviewMainRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is cast here because the base class keeps it in its final iconImage field,
        // which must be set during super construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x2 makes the first pass write the text; with no item yet it gets null.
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

    @Override
    public void setItem(@Nullable CalendarDay item) {
        this.mItem = item;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll.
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
        String itemCategoryName = null;
        CalendarDay item = mItem;

        // Example: setting an item right after construction, before the first pass, gives flags
        // 0x3, which still leads to a single write of categoryName.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemCategoryName = item.categoryName;
            }
            CalendarDay.bindText(this.mboundView1, itemCategoryName);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
