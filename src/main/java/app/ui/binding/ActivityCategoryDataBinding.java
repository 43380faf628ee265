/*
 * Binds activity_category_data to one variable, commonData. setCommonData sets dirty bit 0x2 and
 * schedules a rebind, and invalidateAll sets 0x4. executeBindings copies the three texts into
 * their views whenever either bit is set, then runs the toolbar's binding. If no variable is ever
 * set, the first pass still runs and leaves the three views empty.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.model.CalendarDay;
import app.calendar.core.model.CommonData;

/**
 * Binds activity_category_data. The root in slot 0 hosts the toolbar include in slot 4; slots 1 to
 * 3 show the texts of commonData, and slots 5 to 7 are views found by id.
 */
public class ActivityCategoryDataBinding extends CategoryDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{4},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        // Slot numbers here and in sIncludes must match the indexes cast in the constructor.
        sViewsWithIds.put(R.id.adViewContainer, 7);
    }

    public ActivityCategoryDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[7]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (ToolbarBaseBinding) bindings[4]
                , (TextView) bindings[1]
        );
        // Views bound by the layout have their tags cleared after mapping; views found by id keep
        // theirs.
        this.container.setTag(null);
        this.topView.setTag(null);
        this.middleView.setTag(null);
        this.bottomView.setTag(null);
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, yet 0x4 alone still falls inside the 0x6 mask, so
            // a full rebind re-reads commonData.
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
    public void setCommonData(@Nullable CommonData commonData) {
        this.mCommonData = commonData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the same id that setVariable accepts, so observers of the commonData property are
        // told of the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        if (4 == variableId) {
            setCommonData((CommonData) variable);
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
        // Flags are copied and cleared under the lock, so a setCommonData that arrives mid-pass
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String commonDataTopText = null;
        String commonDataMiddleText = null;
        String commonDataBottomText = null;
        // The field is read once into a local, so all three views take their texts from the same
        // object.
        CommonData commonData = mCommonData;

        // The 0x6 mask covers both bits. After setCommonData, 0x2 & 0x6 = 0x2 and the texts
        // update; with neither bit set, the views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null commonData leaves all three texts null, which clears the views.
            if (commonData != null) {
                commonDataTopText = commonData.topText;
                commonDataMiddleText = commonData.middleText;
                commonDataBottomText = commonData.bottomText;
            }
            CalendarDay.bindText(this.topView, commonDataTopText);
            CalendarDay.bindText(this.middleView, commonDataMiddleText);
            CalendarDay.bindText(this.bottomView, commonDataBottomText);
        }
        executeBindingsOn(toolbar);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
