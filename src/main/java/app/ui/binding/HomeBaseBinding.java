/*
 * Base for the home screen binding, exposing the ad container, the included progress bar binding
 * and the ViewPager2 for daily info. All fields are final and are set once in the constructor from
 * the slots the subclass maps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ViewPager2 dailyInfoPager;

  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, ProgressBarBinding progressBar, ViewPager2 dailyInfoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.progressBar = progressBar;
    this.dailyInfoPager = dailyInfoPager;
  }
}
