/*
 * Connects activity_mp3_player to Mp3PlayerBinding. mapBindings places the root, the toolbar
 * include and two id views in four slots, and the constructor passes them on. Rebinding has
 * nothing of its own to set, so executeBindings clears its flag and runs only the toolbar binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.databinding.Mp3PlayerBinding;

/**
 * Binds activity_mp3_player. The root in slot 0 hosts the toolbar include in slot 1; slots 2 and 3
 * are views found by id.
 */
public class ActivityMp3PlayerBinding extends Mp3PlayerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 4 slots hold the root, the toolbar, recyclerView and adViewContainer; the count must
        // match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.adViewContainer, 3);
    }

    public final LinearLayout mboundView0;

    public ActivityMp3PlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMp3PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow Mp3PlayerBinding's parameter order, so adViewContainer comes from slot
        // 3 and recyclerView from slot 2, whatever their order in the id table.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (ToolbarBaseBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the toolbar's own rebind requests through this binding.
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidation also resets the toolbar's flags, so both rebind on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; false tells callers the id is unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Starts as all ones, then invalidateAll in the constructor sets it to 0x2, so a bind is
     * pending from creation.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
