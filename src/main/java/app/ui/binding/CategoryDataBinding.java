/*
 * Declares the category data screen's views, including the nested toolbar binding, plus a
 * CommonData variable. A subclass passes in the views and implements setCommonData; the
 * constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.model.CommonData;

/**
 * Holds the category data screen. container is the layout root; topView, middleView and bottomView
 * show the texts of commonData.
 */
public abstract class CategoryDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView bottomView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView middleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ToolbarBaseBinding toolbar;

  @NonNull
  public final TextView topView;

  /**
   * Public and not final so the concrete binding's setCommonData can store the value; nothing here
   * reads it or requests a rebind.
   */
  public CommonData mCommonData;

  public CategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, TextView bottomView, LinearLayout container, TextView middleView,
      RecyclerView recyclerView, TextView titleText, ToolbarBaseBinding toolbar, TextView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bottomView = bottomView;
    this.container = container;
    this.middleView = middleView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Each concrete binding decides which views the value reaches and how they are rebound.
   */
  public abstract void setCommonData(@Nullable CommonData commonData);
}
