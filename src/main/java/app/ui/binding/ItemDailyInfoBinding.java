/*
 * Fills a daily info page from two CommonData values: setCommonData sets bit 0x1 and setDetails
 * bit 0x2, each notifies its property id and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock. For each group it then passes either
 * the commonData text to slot 4 or the three details texts to slots 1 to 3 through
 * CalendarDay.bindText, so one setter never rewrites the other's views. The date, navigation
 * buttons and list are exposed for the caller to drive.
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

import app.calendar.core.model.CalendarDay;
import app.calendar.core.model.CommonData;

/**
 * Binds a daily info page. Slots 1 to 3 show the texts of details and slot 4 the data of
 * commonData; slots 5 to 8 are views found by id.
 */
public class ItemDailyInfoBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 come after the four bound texts; their order here matches the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.btnPrevious, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.rvItems, 8);
    }

    @NonNull
    public final ImageView btnNext;
    @NonNull
    public final ImageView btnPrevious;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvDate;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public CommonData mCommonData;
    public CommonData mDetails;

    public ItemDailyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four bound texts and four views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemDailyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnNext = (ImageView) bindings[7];
        this.btnPrevious = (ImageView) bindings[5];
        this.rvItems = (RecyclerView) bindings[8];
        this.tvDate = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x4, which passes both masks in executeBindings, so every
            // text is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setCommonData(@Nullable CommonData commonData) {
        this.mCommonData = commonData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 matches the id setVariable maps to commonData.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setDetails(@Nullable CommonData details) {
        this.mDetails = details;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 5 matches the id setVariable maps to details.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both ids take a CommonData; any other id returns false, and a value of another type
        // throws ClassCastException.
        if (4 == variableId) {
            setCommonData((CommonData) variable);
        } else if (5 == variableId) {
            setDetails((CommonData) variable);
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
        String commonDataData = null;
        String detailsTopText = null;
        String detailsMiddleText = null;
        String detailsBottomText = null;
        CommonData commonData = mCommonData;
        CommonData details = mDetails;

        // Mask 0x5 is commonData's bit plus the full-refresh bit. Example: after setDetails alone
        // the bits are 0x2, and 0x2 & 0x5 is 0, so slot 4 keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (commonData != null) {
                commonDataData = commonData.data;
            }
            CalendarDay.bindText(this.mboundView4, commonDataData);
        }

        // Mask 0x6 is the details bit plus the full-refresh bit; with 0x2 set, all three detail
        // texts are rebound, and a null details passes null for each.
        if ((dirtyFlags & 0x6L) != 0) {
            if (details != null) {
                detailsTopText = details.topText;
                detailsMiddleText = details.middleText;
                detailsBottomText = details.bottomText;
            }
            CalendarDay.bindText(this.mboundView1, detailsTopText);
            CalendarDay.bindText(this.mboundView2, detailsMiddleText);
            CalendarDay.bindText(this.mboundView3, detailsBottomText);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
