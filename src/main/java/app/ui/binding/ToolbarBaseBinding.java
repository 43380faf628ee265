/*
 * Base for the included toolbar binding. It keeps the back icon as backButton, the root layout,
 * and the category name text as titleText, and declares setters for a CalendarDay list item and a
 * CommonData toolbar state. The llMore argument is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.calendar.core.model.CalendarDay;
import app.calendar.core.model.CommonData;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names differ from field names: backIcon fills backButton and toolbarCatName fills
   * titleText.
   */
  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout llMore, RelativeLayout toolbarRoot, TextView toolbarCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backIcon;
    this.toolbarRoot = toolbarRoot;
    this.titleText = toolbarCatName;
  }
  public abstract void setListItem(@Nullable CalendarDay listItem);
  public abstract void setToolbarState(@Nullable CommonData toolbarState);

}
