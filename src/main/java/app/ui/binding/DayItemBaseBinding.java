/*
 * Base for a day row binding. It keeps the top view and three text views, plus the CalendarDay
 * last passed to setListItem in mListItem. Subclasses read mListItem when binding, so the item
 * must go through setListItem for the dirty flag to rise.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.calendar.core.model.CalendarDay;

public abstract class DayItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final View topView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  public CalendarDay mListItem;

  public abstract void setListItem(@Nullable CalendarDay listItem);

  public DayItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, TextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
  public static final int defaultId = 0;
}
