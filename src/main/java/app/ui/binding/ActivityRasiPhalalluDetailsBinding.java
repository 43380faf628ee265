/*
 * Connects the rasi phalallu details layout to a CalendarDay. setItem stores the item, sets bit
 * 0x2 and requests a rebind; invalidateAll sets bit 0x4 for a full refresh and also invalidates
 * the nested toolbar binding. executeBindings takes and clears the bits under the lock and passes
 * the item's category name and commentation to CalendarDay.bindText for the two text views. It
 * then runs the toolbar's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.databinding.RasiPhalalluDetailsBinding;
import app.calendar.core.model.CalendarDay;

/**
 * Binds activity_rasi_phalallu_details. Slots 1 and 2 show the item, the root in slot 0 hosts the
 * toolbar include in slot 3, and slot 4 is found by id.
 */
public class ActivityRasiPhalalluDetailsBinding extends RasiPhalalluDetailsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots; the view in slot 0 holds the include tagged toolbar, which
        // becomes a ToolbarBaseBinding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{3},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adViewContainer, 4);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ActivityRasiPhalalluDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRasiPhalalluDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (ToolbarBaseBinding) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // Registers the toolbar binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing into them: 0x4 alone passes the 0x6 test in
            // executeBindings, so an earlier item bit is not needed.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CalendarDay item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and clearing under the lock keeps a bit set by a later setter for the next pass
        // instead of wiping it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCategoryName = null;
        String itemCommentation = null;
        CalendarDay item = mItem;

        // Example: after setItem alone the bits are 0x2, and 0x2 & 0x6 is nonzero, so both texts
        // are rebound; with a null item both receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemCategoryName = item.categoryName;
                itemCommentation = item.commentation;
            }
            CalendarDay.bindText(this.mboundView1, itemCategoryName);
            CalendarDay.bindText(this.mboundView2, itemCommentation);
        }
        // Runs on every pass, whatever the bits, so toolbar changes apply even when the item did
        // not change.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
