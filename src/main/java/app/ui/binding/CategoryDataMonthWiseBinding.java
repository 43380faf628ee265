/*
 * Declares the month-wise category screen's views for a subclass to supply: the tab strip, pager,
 * subtitle text, ad container and nested toolbar binding. It adds no variables or binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the month-wise category screen: tabs over a pager, with the selected item shown in
 * subtitleText.
 */
public abstract class CategoryDataMonthWiseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBaseBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public CategoryDataMonthWiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, TextView subtitleText, TabLayout tabLayout,
      ToolbarBaseBinding toolbar, ViewPager2 viewPager) {
    // The view arguments are stored as passed; the subclass must give each one in its declared
    // type.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
