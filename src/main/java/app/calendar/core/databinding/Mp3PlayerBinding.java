/*
 * Declares the views of the mp3 player screen that screen code reaches directly: an ad container,
 * a list and the included toolbar's own binding. A subclass finds these views and passes them in,
 * and the fields never change afterwards.
 */
package app.calendar.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBaseBinding;

/**
 * Holds the mp3 player screen.
 */
public abstract class Mp3PlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBaseBinding toolbar;

  public Mp3PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, RecyclerView recyclerView, ToolbarBaseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
