/*
 * Base for a header item binding with an icon and a label, keeping the CalendarDay handed to
 * setListItem in mListItem. Each subclass decides in setListItem how the item reaches the views;
 * defaultId is a constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.calendar.core.model.CalendarDay;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public CalendarDay mListItem;

  public abstract void setListItem(@Nullable CalendarDay listItem);

  public ItemHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
  public static final int defaultId = 0;
}
