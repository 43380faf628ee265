/*
 * Base for the main screen binding. Its constructor receives every view and included binding that
 * the subclass pulls out of the mapped array, in a fixed parameter order, and keeps a subset as
 * public final fields. The included drawer and progress bar bindings are stored as binding objects
 * rather than views, so callers reach their views through those bindings. Every field is set once
 * here and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btnRetry;

  /**
   * Binding for the included drawer_body layout, not a view.
   */
  @NonNull
  public final DrawerBodyBinding drawerBody;

  @NonNull
  public final DrawerHeaderBinding drawerHeader;

  /**
   * The root view of the main layout; ActivityMainBinding passes slot 0 here.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivMoreapps;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPervious;

  /**
   * Receives the view with id like.
   */
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView moonriseValue;

  @NonNull
  public final TextView moonsetValue;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Binding for the included progress_bar layout, whose list item ActivityMainBinding sets to null
   * on each invalidated pass.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Receives the view with id rcMainCategory.
   */
  @NonNull
  public final RecyclerView categoryRecycler;

  /**
   * Receives the view with id rl5Star.
   */
  @NonNull
  public final RelativeLayout fiveStarLayout;

  /**
   * Receives the view with id share.
   */
  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView sunriseValue;

  @NonNull
  public final TextView sunsetValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  /**
   * Receives tvMonth, while monthNameText receives tvMonthName.
   */
  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView monthNameText;

  @NonNull
  public final TextView toolbarCatNameText;

  @NonNull
  public final TextView headItem1Text;

  @NonNull
  public final TextView headItem2Text;

  @NonNull
  public final TextView headItem3Text;

  @NonNull
  public final RadioGroup yearToggle;

  /**
   * Parameters are positional, and the subclass passes its casts in exactly this order. Parameters
   * not assigned below, such as iv1, llClimate, navView or rvNumbers, cannot be reached through
   * fields of this class.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, Button btnRetry, DrawerBodyBinding drawerBody,
      DrawerHeaderBinding drawerHeader, DrawerLayout drawerLayout, ImageView iv1, ImageView iv2,
      ImageView ivHeader, ImageView ivMoreapps, ImageView ivNext, ImageView ivPervious,
      ImageView likeIcon, LinearLayout llClimate, LinearLayout llDayInfo, LinearLayout llMain,
      LinearLayout llMore, LinearLayout llRetry, TextView moonriseName, TextView moonriseValue,
      TextView moonsetName, TextView moonsetValue, NavigationView navView,
      NestedScrollView nestedScrollView, ProgressBarBinding progressBar, RadioButton rb2023,
      RadioButton rb2024, RecyclerView categoryRecycler, RelativeLayout fiveStarLayout,
      RelativeLayout rlDailyInfo, ViewPager2 rvNumbers, ImageView shareIcon, TextView sunriseName,
      TextView sunriseValue, TextView sunsetName, TextView sunsetValue, Toolbar toolbar,
      TextView tvClimate, TextView dateText, TextView dayText, TextView monthText,
      TextView monthNameText, TextView toolbarCatNameText, TextView headItem1Text,
      TextView headItem2Text, TextView headItem3Text, RadioGroup yearToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnRetry = btnRetry;
    this.drawerBody = drawerBody;
    this.drawerHeader = drawerHeader;
    this.drawerLayout = drawerLayout;
    this.ivMoreapps = ivMoreapps;
    this.ivNext = ivNext;
    this.ivPervious = ivPervious;
    this.likeIcon = likeIcon;
    this.moonriseValue = moonriseValue;
    this.moonsetValue = moonsetValue;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.categoryRecycler = categoryRecycler;
    this.fiveStarLayout = fiveStarLayout;
    this.shareIcon = shareIcon;
    this.sunriseValue = sunriseValue;
    this.sunsetValue = sunsetValue;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.dayText = dayText;
    this.monthText = monthText;
    this.monthNameText = monthNameText;
    this.toolbarCatNameText = toolbarCatNameText;
    this.headItem1Text = headItem1Text;
    this.headItem2Text = headItem2Text;
    this.headItem3Text = headItem3Text;
    this.yearToggle = yearToggle;
  }
}
