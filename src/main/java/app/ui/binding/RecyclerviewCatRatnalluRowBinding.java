/*
 * Binds a CalendarDay category into a row with a header, a text view and an icon. inflate builds
 * the row from recyclerview_cat_ratnallu_row. setCategory, or setVariable with id 3, then stores
 * mCategory, sets bit 0x1 and requests a rebind. executeBindings writes headline to header and
 * commentation to titleView. The icon, found by id, is never written here, so any image comes from
 * code holding the binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.model.CalendarDay;

/**
 * Binds a ratnallu row: the headline and text of the category item, and an icon.
 */
public class RecyclerviewCatRatnalluRowBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivRatnallu has no expression and is reached only by id, as slot 3.
        sViewsWithIds.put(R.id.ivRatnallu, 3);
    }

    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    public final LinearLayout mboundView0;
    public CalendarDay mCategory;

    @NonNull
    public static RecyclerviewCatRatnalluRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.recyclerview_cat_ratnallu_row, root,
                attachToRoot, null);
    }

    public RecyclerviewCatRatnalluRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, header at 1, titleView at 2 and icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerviewCatRatnalluRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.header = (TextView) bindings[1];
        this.icon = (ImageView) bindings[3];
        this.titleView = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The icon is absent from these calls because it was located by id, not by a binding tag.
        this.mboundView0.setTag(null);
        this.header.setTag(null);
        this.titleView.setTag(null);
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

    public void setCategory(@Nullable CalendarDay category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the id setVariable accepts; the other rows in this package use 1 or 2 for
        // their item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setCategory((CalendarDay) variable);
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
        String categoryHeadline = null;
        String categoryCommentation = null;
        // A single read of mCategory keeps both texts from the same object for this pass.
        CalendarDay category = mCategory;

        // Either bit rewrites both texts. After construction the flags are 0x2, so both views get
        // null until setCategory runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                categoryHeadline = category.headline;
                categoryCommentation = category.commentation;
            }
            CalendarDay.bindText(this.header, categoryHeadline);
            CalendarDay.bindText(this.titleView, categoryCommentation);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
