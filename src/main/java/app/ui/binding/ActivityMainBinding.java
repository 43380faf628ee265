/*
 * Binds the main screen's view tree to typed fields. The public constructor has mapBindings walk
 * the root into a 48-slot array, using sIncludes for the included layouts and sViewsWithIds for
 * views found by id. The private constructor then casts each slot into the MainActivityBinding
 * fields. Slots 0 to 2 are tagged views, slots 3 to 5 are the included progress_bar, drawer_header
 * and drawer_body bindings, and slots 6 to 47 are the id-mapped views. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock and pass each
 * step on to the three included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galdavio.marathicalendar2018new.R;
import com.google.android.material.navigation.NavigationView;

public class ActivityMainBinding extends MainActivityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 48 must equal the array length passed to mapBindings in the constructor, since
        // both index the same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The progress_bar layout is included inside the view at slot 1, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1,
                new String[]{"progress_bar"},
                new int[]{3},
                new int[]{R.layout.progress_bar});
        // Both drawer layouts are included inside the view at slot 2 and take slots 4 and 5 in
        // that order; swapping the index arrays would swap which binding the casts below receive.
        sIncludes.setIncludes(2,
                new String[]{"drawer_header", "drawer_body"},
                new int[]{4, 5},
                new int[]{R.layout.drawer_header,
                        R.layout.drawer_body});
        // Each id maps to the slot its view occupies; a view that is neither tagged nor listed
        // here gets no slot in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvToolbarCatName, 7);
        sViewsWithIds.put(R.id.llMore, 8);
        sViewsWithIds.put(R.id.ivMoreapps, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.like, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.yearToggle, 13);
        sViewsWithIds.put(R.id.rb2023, 14);
        sViewsWithIds.put(R.id.rb2024, 15);
        sViewsWithIds.put(R.id.rlDailyInfo, 16);
        sViewsWithIds.put(R.id.llClimate, 17);
        sViewsWithIds.put(R.id.ivHeader, 18);
        sViewsWithIds.put(R.id.tvClimate, 19);
        sViewsWithIds.put(R.id.tvheadItem1, 20);
        sViewsWithIds.put(R.id.tvheadItem2, 21);
        sViewsWithIds.put(R.id.tvheadItem3, 22);
        sViewsWithIds.put(R.id.sunriseName, 23);
        sViewsWithIds.put(R.id.sunriseValue, 24);
        sViewsWithIds.put(R.id.sunsetName, 25);
        sViewsWithIds.put(R.id.sunsetValue, 26);
        sViewsWithIds.put(R.id.moonriseName, 27);
        sViewsWithIds.put(R.id.moonriseValue, 28);
        sViewsWithIds.put(R.id.moonsetName, 29);
        sViewsWithIds.put(R.id.moonsetValue, 30);
        sViewsWithIds.put(R.id.llDayInfo, 31);
        sViewsWithIds.put(R.id.tvMonth, 32);
        sViewsWithIds.put(R.id.tvDate, 33);
        sViewsWithIds.put(R.id.tvDay, 34);
        sViewsWithIds.put(R.id.ivPervious, 35);
        sViewsWithIds.put(R.id.tvMonthName, 36);
        sViewsWithIds.put(R.id.ivNext, 37);
        sViewsWithIds.put(R.id.llMain, 38);
        sViewsWithIds.put(R.id.rvNumbers, 39);
        sViewsWithIds.put(R.id.adViewContainer, 40);
        sViewsWithIds.put(R.id.rl5Star, 41);
        sViewsWithIds.put(R.id.iv1, 42);
        sViewsWithIds.put(R.id.iv2, 43);
        sViewsWithIds.put(R.id.rcMainCategory, 44);
        sViewsWithIds.put(R.id.llRetry, 45);
        sViewsWithIds.put(R.id.btnRetry, 46);
        sViewsWithIds.put(R.id.nav_view, 47);
    }

    /**
     * Slot 1, the view that hosts the included progress bar.
     */
    public final RelativeLayout mboundView0;
    /**
     * Slot 2, the view that hosts the included drawer header and body.
     */
    public final LinearLayout mAppBarMainMain;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor body, so the array is complete when the
        // casts happen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match MainActivityBinding's parameter order. For
        // example, slot 44 (rcMainCategory) becomes categoryRecycler, and slot 39 (rvNumbers) is
        // passed as the ViewPager2. A slot whose view has another type fails here with a
        // ClassCastException. The value 3 is the local field count handed to ViewDataBinding.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[40]
                , (Button) bindings[46]
                , (DrawerBodyBinding) bindings[5]
                , (DrawerHeaderBinding) bindings[4]
                , (DrawerLayout) bindings[0]
                , (ImageView) bindings[42]
                , (ImageView) bindings[43]
                , (ImageView) bindings[18]
                , (ImageView) bindings[9]
                , (ImageView) bindings[37]
                , (ImageView) bindings[35]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[45]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (NavigationView) bindings[47]
                , (NestedScrollView) bindings[12]
                , (ProgressBarBinding) bindings[3]
                , (RadioButton) bindings[14]
                , (RadioButton) bindings[15]
                , (RecyclerView) bindings[44]
                , (RelativeLayout) bindings[41]
                , (RelativeLayout) bindings[16]
                , (ViewPager2) bindings[39]
                , (ImageView) bindings[10]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (Toolbar) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[32]
                , (TextView) bindings[36]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (RadioGroup) bindings[13]
        );
        // Registering each included binding as contained lets its rebind requests go through this
        // binding rather than being scheduled on their own.
        setContainedBinding(this.drawerBody);
        setContainedBinding(this.drawerHeader);
        // Clears the layout tag that mapBindings read to place the root at slot 0; the
        // setTag(null) calls on slots 1 and 2 do the same for those views.
        this.drawerLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mAppBarMainMain = (LinearLayout) bindings[2];
        this.mAppBarMainMain.setTag(null);
        setContainedBinding(this.progressBar);
        // Stores this binding on the root so the library can find it from the view later.
        root.setTag(R.id.dataBinding, this);
        // The field initializer set mDirtyFlags to all ones after the super call; this replaces it
        // with 0x20 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Marks only bit 0x20 dirty, then invalidates each included binding so that all of them rebind
     * in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        progressBar.invalidateAll();
        drawerHeader.invalidateAll();
        drawerBody.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included binding has unflushed changes; the checks stop at the
     * first dirty one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (drawerHeader.hasPendingBindings()) {
            return true;
        }
        if (drawerBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes flagged while the bind runs are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x28 covers bits 0x20 and 0x08. After invalidateAll the flags are 0x20, and
        // 0x20 & 0x28 = 0x20, so each included binding is handed a null list item.
        if ((dirtyFlags & 0x28L) != 0) {
            drawerBody.setListItem(null);
            drawerHeader.setListItem(null);
            progressBar.setListItem(null);
        }
        // Included bindings are flushed after their list item is set, so they bind with the value
        // just given.
        executeBindingsOn(progressBar);
        executeBindingsOn(drawerHeader);
        executeBindingsOn(drawerBody);
    }
    /**
     * Returns false for every id; this binding takes no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are watched, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
