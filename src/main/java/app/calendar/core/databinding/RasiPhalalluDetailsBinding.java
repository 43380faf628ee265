/*
 * Gives screen code the ad container and the included toolbar binding of the rasi details layout,
 * both found and passed in by a subclass.
 */
package app.calendar.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.calendar.core.model.CalendarDay;
import app.ui.binding.ToolbarBaseBinding;

/**
 * Holds the rasi details screen. The item variable fills its title and text.
 */
public abstract class RasiPhalalluDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ToolbarBaseBinding toolbar;

  /**
   * Assigning this field directly runs no code, so callers go through setItem when the views
   * should follow the new item.
   */
  public CalendarDay mItem;

  public RasiPhalalluDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, ToolbarBaseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable CalendarDay item);
}
