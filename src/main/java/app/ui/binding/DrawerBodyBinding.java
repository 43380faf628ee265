/*
 * Holds the drawer's four entry rows, found by id, and accepts one CalendarDay variable under id
 * 2. The constructor maps five slots and marks itself dirty; a binding pass only clears that flag,
 * because no view depends on the stored item. Any behaviour for the rows has to be attached by the
 * caller through the fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.model.CalendarDay;

/**
 * Binds the drawer entries. No view reads listItem, so its setter only stores it.
 */
public class DrawerBodyBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRateNav, 1);
        sViewsWithIds.put(R.id.llShareNav, 2);
        sViewsWithIds.put(R.id.llMoreAppsNav, 3);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 4);
    }

    @NonNull
    public final LinearLayout moreAppsItem;
    @NonNull
    public final LinearLayout privacyPolicyItem;
    @NonNull
    public final LinearLayout rateItem;
    @NonNull
    public final LinearLayout shareItem;
    public final LinearLayout mboundView0;
    public CalendarDay mListItem;

    public DrawerBodyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0 and the four rows by id in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DrawerBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.moreAppsItem = (LinearLayout) bindings[3];
        this.privacyPolicyItem = (LinearLayout) bindings[4];
        this.rateItem = (LinearLayout) bindings[1];
        this.shareItem = (LinearLayout) bindings[2];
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
        // Sets no dirty bit and requests no rebind, so a new item never triggers a binding pass.
        this.mListItem = listItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is accepted; other ids return false, and a value that is not a CalendarDay
        // throws ClassCastException.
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
        // Nothing reads mListItem here; the pass just marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
