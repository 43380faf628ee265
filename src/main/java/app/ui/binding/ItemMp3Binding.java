/*
 * Connects the mp3 row layout to a CalendarDay. mapBindings fills three slots, and the constructor
 * hands the icon and text view to ItemHeaderBaseBinding. setListItem or setVariable stores the
 * item, sets a dirty bit and asks for a rebind, and the rebind pass runs executeBindings, which
 * copies categoryName into labelText. mDirtyFlags is shared by all these methods and is only read
 * or changed while holding the object's lock.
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
 * Binds an mp3 track row. Slot 1 shows the track name and slot 2 is the icon found by id.
 */
public class ItemMp3Binding extends ItemHeaderBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.ivMp3 has no binding expression, so mapBindings finds it by id and puts it in slot
        // 2 of the bindings array.
        sViewsWithIds.put(R.id.ivMp3, 2);
    }

    public final LinearLayout mboundView0;

    public ItemMp3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMp3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        // Registers this binding on the root view so the data binding library can return it for
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x2 so the first pass writes the label even before an item is set; with no
        // item the label gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; assignment replaces any pending bits rather than
            // adding to them.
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
    public void setListItem(@Nullable CalendarDay listItem) {
        this.mListItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id that setVariable accepts for this item.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setListItem((CalendarDay) variable);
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
        String listItemCategoryName = null;
        CalendarDay listItem = mListItem;

        // Mask 0x3 covers both bits, 0x1 after setListItem and 0x2 after invalidateAll. For
        // example, flags 0x1 give 0x1 & 0x3 = 1, so the label is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listItem != null) {
                listItemCategoryName = listItem.categoryName;
            }
            CalendarDay.bindText(this.labelText, listItemCategoryName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
