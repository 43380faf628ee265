/*
 * Declares the image and name views of a sub category row, plus the setListItem contract that a
 * concrete binding fills in. inflate asks DataBindingUtil for the binding of the
 * recyclerview_sub_cat_row layout and returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdavio.marathicalendar2018new.R;

import app.calendar.core.model.CalendarDay;

/**
 * A sub category cell: an image and a name.
 */
public abstract class CategoryBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  public CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
  }

  /**
   * Abstract because writing the item into image and nameText is left to the concrete binding.
   */
  public abstract void setListItem(@Nullable CalendarDay listItem);

  @NonNull
  public static CategoryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recyclerview_sub_cat_row, root,
        attachToRoot, null);
  }
}
