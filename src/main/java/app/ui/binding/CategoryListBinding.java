/*
 * Binds the category list screen. mapBindings fills a 6-slot array: slot 0 is the root, slots 1
 * and 2 hold the toolbar and progress_bar bindings included inside it, and slots 3 to 5 are the
 * views found by id. The constructor casts those slots into CategoryListBaseBinding, registers
 * both included bindings as contained and schedules a first bind. The lifecycle methods share
 * mDirtyFlags under the instance lock and pass invalidation, pending checks and binding on to both
 * included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.marathicalendar2018new.R;

public class CategoryListBinding extends CategoryListBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both layouts are included in the root at slot 0; toolbar goes to slot 1 and progress_bar
        // to slot 2.
        sIncludes.setIncludes(0,
                new String[]{"toolbar", "progress_bar"},
                new int[]{1, 2},
                new int[]{R.layout.toolbar,
                        R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLabel, 3);
        sViewsWithIds.put(R.id.tvCatName, 4);
        sViewsWithIds.put(R.id.rcCatData, 5);
    }

    public final RelativeLayout mboundView0;

    public CategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must match the IncludedLayouts size in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (llLabel) fills the labelLayout parameter, which the base class does not keep; 2
        // is the local field count.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (ProgressBarBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (ToolbarBaseBinding) bindings[1]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Contained registration routes the included bindings' rebind requests through this
        // binding.
        setContainedBinding(this.progressBar);
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set; the included bindings are invalidated too, so one pass rebinds
            // all three.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0xc covers bits 0x8 and 0x4. After invalidateAll, 0x8 & 0xc = 0x8, so both
        // included bindings receive a null list item before they are flushed.
        if ((dirtyFlags & 0xcL) != 0) {
            progressBar.setListItem(null);
            toolbarLayout.setListItem(null);
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(progressBar);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
