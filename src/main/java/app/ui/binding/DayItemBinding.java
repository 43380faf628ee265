/*
 * Binds one CalendarDay to a day row. setListItem stores the item, raises bit 0x1 and requests a
 * rebind. executeBindings then snapshots and clears the flags, reads the item's hashno, Another
 * and commentation fields, and passes each to CalendarDay.bindText with the title, subtitle and
 * detail views. invalidateAll raises bit 0x2, which takes the same path.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.model.CalendarDay;

public class DayItemBinding extends DayItemBaseBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only top_view is found by id; slots 1 to 3 are the tagged text views.
        sViewsWithIds.put(R.id.top_view, 4);
    }

    public final LinearLayout mboundView0;

    public DayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0, the three text views at 1 to 3, and top_view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that mapBindings read to place these views in slots 1 to 3.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String subtitleTextAnother = null;
        String detailTextCommentation = null;
        String titleTextHashno = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. setListItem writes the field before raising the flag
        // under the same lock, so a pass that sees bit 0x1 also sees the new item.
        CalendarDay listItem = mListItem;

        // The mask 0x3 covers bit 0x1 from setListItem and bit 0x2 from invalidateAll. With a null
        // item, the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listItem != null) {
                    // read listItem.hashno
                    titleTextHashno = listItem.hashno;
                     // read listItem.Another
                    subtitleTextAnother = listItem.Another;
                     // read listItem.commentation
                    detailTextCommentation = listItem.commentation;
                }
        }
        // Same mask as the block above, so bindText runs whenever the strings were refreshed,
        // including with nulls for a null item.
        if ((dirtyFlags & 0x3L) != 0) {
            CalendarDay.bindText(this.titleText, titleTextHashno);
            CalendarDay.bindText(this.subtitleText, subtitleTextAnother);
            CalendarDay.bindText(this.detailText, detailTextCommentation);
        }
    }
    @Override
    public void setListItem(@Nullable CalendarDay listItem) {
        // Written before the flag is raised, so the next executeBindings reads this item.
        this.mListItem = listItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding resource id of the listItem variable
        notifyPropertyChanged(2);
        // Schedules executeBindings; several setListItem calls made before it runs end in one pass
        // that uses the last item stored.
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the list item variable; a value that is not a CalendarDay throws
        // ClassCastException on the cast.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
