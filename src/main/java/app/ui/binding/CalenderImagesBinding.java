/*
 * Declares the views of the calendar images screen that a subclass supplies, with no variables or
 * binding logic of its own. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores each view as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the calendar images screen. toolbar is the binding of the included toolbar layout.
 */
public abstract class CalenderImagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ToolbarBaseBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public CalenderImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, ImageView nextButton, ImageView previousButton,
      ToolbarBaseBinding toolbar, ViewPager2 viewPager) {
    // The subclass supplies each view already cast from its mapped slots; nothing here checks for
    // null.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
