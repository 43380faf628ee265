/*
 * Binds the home screen. mapBindings fills a 4-slot array with the root at slot 0, the included
 * progress_bar binding at slot 1, and the ad container and daily info pager, found by id, at slots
 * 2 and 3. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and pass each
 * step on to the progress bar binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galdavio.marathicalendar2018new.R;

public class HomeBinding extends HomeBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // progress_bar is included in the root at slot 0 and bound at slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"progress_bar"},
        new int[] {1},
        new int[] {R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adViewContainer, 2);
    sViewsWithIds.put(R.id.viewPagerDailyInfo, 3);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count; the argument order must match HomeBaseBinding's constructor.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (ProgressBarBinding) bindings[1]
        , (ViewPager2) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as contained, so its rebinds go through this binding.
    setContainedBinding(this.progressBar);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets bit 0x4 alone; the included binding is invalidated as well.
        mDirtyFlags = 0x4L;
    }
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
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask 0x6 covers bits 0x4 and 0x2. After invalidateAll, 0x4 & 0x6 = 0x4, so the progress
    // bar gets a null list item before it is flushed.
    if ((dirtyFlags & 0x6L) != 0) {
      progressBar.setListItem(null);
    }
    executeBindingsOn(progressBar);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
