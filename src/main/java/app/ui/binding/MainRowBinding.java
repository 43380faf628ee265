/*
 * Abstract base for dashboard cell bindings. It keeps the icon view and the current item, and
 * leaves setItem to subclasses, which decide how the item reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.calendar.core.model.CalendarDay;

/**
 * A dashboard category cell: an icon and the item name.
 */
public abstract class MainRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  public CalendarDay mItem;

  public MainRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setItem(@Nullable CalendarDay item);
}
