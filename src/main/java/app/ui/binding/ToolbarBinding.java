/*
 * Binds the toolbar layout. mapBindings fills a 4-slot array with the RelativeLayout root at slot
 * 0 and ivBack, tvToolbarCatName and llMore at slots 1 to 3. setVariable routes variable id 2 to
 * setListItem and id 6 to setToolbarState. Both setter bodies are empty, so neither raises flags
 * nor touches views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.model.CalendarDay;
import app.calendar.core.model.CommonData;

public class ToolbarBinding extends ToolbarBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvToolbarCatName, 2);
    sViewsWithIds.put(R.id.llMore, 3);
  }

  public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow ToolbarBaseBinding's parameter order rather than numeric order: 1, 3, 0, 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.toolbarRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets bit 0x4 only; CategoryListBinding also invalidates this binding from its own
        // invalidateAll.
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
  @Override
  public void executeBindings() {
    // Clears the flags without updating any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public void setListItem(@Nullable CalendarDay listItem) {
  }
  @Override
  public void setToolbarState(@Nullable CommonData ToolbarState) {
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids other than 2 and 6 return false; a value of the wrong type throws ClassCastException on
    // the cast.
    if (2 == variableId) {
      setListItem((CalendarDay) variable);
    } else if (6 == variableId) {
      setToolbarState((CommonData) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
