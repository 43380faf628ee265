/*
 * Binds a category item layout. mapBindings fills a 3-slot array with the root at slot 0 and the
 * iv_cat and tv_cat_name views at slots 1 and 2, and those two are handed to CategoryBaseBinding.
 * invalidateAll raises the dirty flag and executeBindings clears it; neither touches any view.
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

public class CategoryItemBinding extends CategoryBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cat, 1);
        sViewsWithIds.put(R.id.tv_cat_name, 2);
    }

    /**
     * Slot 0, the root, whose layout tag is cleared in the constructor.
     */
    public final LinearLayout mboundView1;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the only flag set; it keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Clears the flags and updates no views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The body is empty, so a call changes neither views nor flags.
     */
    @Override
    public void setListItem(@Nullable CalendarDay listItem) {
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the list item variable; any other id returns false, and a non-CalendarDay value
        // throws on the cast.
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
