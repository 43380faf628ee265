/*
 * Holds the views of one calendar image page, found by id, with no data variables. inflate asks
 * DataBindingUtil for the binding of the calender_image_item layout; the constructor takes the
 * views from the mapped slots and marks itself dirty. A binding pass only clears the flag, so
 * image, title and button content are set by the caller.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdavio.marathicalendar2018new.R;
import com.jsibbold.zoomage.ZoomageView;

/**
 * Binds one calendar image page: a title, the zoomable image and the previous and next buttons.
 */
public class CalenderImageItemBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: ivImage is slot 2,
        // ivPervious 3 and ivNext 4.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.ivPervious, 3);
        sViewsWithIds.put(R.id.ivNext, 4);
    }

    @NonNull
    public final ZoomageView image;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final TextView title;
    public final RelativeLayout mboundView0;

    @NonNull
    public static CalenderImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The null argument means no DataBindingComponent is supplied for this inflation.
        return DataBindingUtil.inflate(inflater, R.layout.calender_image_item, root,
                attachToRoot, null);
    }

    public CalenderImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes, so null is passed for them; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CalenderImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        this.image = (ZoomageView) bindings[2];
        this.nextButton = (ImageView) bindings[4];
        this.previousButton = (ImageView) bindings[3];
        this.title = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit; any pending state is just this marker.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
