/*
 * Holds typed references to the views of a month page. mapBindings walks the layout once and fills
 * eight slots, and the constructor casts each slot to its field. The layout has no variables, so
 * setVariable rejects every id and executeBindings only clears the dirty flag. All visible content
 * is written by code that reads these fields.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.marathicalendar2018new.R;

/**
 * Binds a month page: the month image, the texts around it and the grid of days. MonthAdapter fills
 * them.
 */
public class RecyclerviewCalendarBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers in this table are the indexes the constructor reads, and slot 0 is the
        // root, located without an id. Changing a number here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMonth, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.tvCaption, 4);
        sViewsWithIds.put(R.id.rvDays, 5);
        sViewsWithIds.put(R.id.tvFooter, 6);
        sViewsWithIds.put(R.id.tvFooterSub, 7);
    }

    @NonNull
    public final ImageView ivMonth;
    @NonNull
    public final RecyclerView rvDays;
    @NonNull
    public final TextView tvCaption;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TextView tvFooterSub;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    public final LinearLayout mboundView0;

    public RecyclerviewCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above. The array must have room for index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecyclerviewCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivMonth = (ImageView) bindings[1];
        this.rvDays = (RecyclerView) bindings[5];
        this.tvCaption = (TextView) bindings[4];
        this.tvFooter = (TextView) bindings[6];
        this.tvFooterSub = (TextView) bindings[7];
        this.tvSubtitle = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller that no variable with that id belongs to
        // this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
