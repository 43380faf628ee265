/*
 * Holds the drawer header's ad image and install button, found by id, and stores one CalendarDay
 * under variable id 2. The constructor maps three slots, the root and the two views, then marks
 * itself dirty; a binding pass only clears the flag. The image content and the button's action are
 * set by the caller through the fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.model.CalendarDay;

/**
 * Binds the drawer header: the ad image and its install button. No view reads listItem, so its
 * setter only stores it.
 */
public class DrawerHeaderBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivAd maps to slot 1 and btnInstall to slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.ivAd, 1);
        sViewsWithIds.put(R.id.btnInstall, 2);
    }

    @NonNull
    public final ImageView adImage;
    @NonNull
    public final Button installButton;
    public final LinearLayout mboundView0;
    public CalendarDay mListItem;

    public DrawerHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adImage = (ImageView) bindings[1];
        this.installButton = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public void setListItem(@Nullable CalendarDay listItem) {
        // Stores the item without a dirty bit or a rebind request.
        this.mListItem = listItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the only one taken; anything else returns false.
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
        // Clears the single 0x1 bit; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
