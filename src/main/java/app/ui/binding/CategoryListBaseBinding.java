/*
 * Base for the category list screen binding. It holds the included progress bar and toolbar
 * bindings, the RecyclerView and the category name text. The labelLayout argument is accepted but
 * not stored, so that view is reachable only through the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryListBaseBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBaseBinding toolbarLayout;

  @NonNull
  public final TextView catNameText;

  public CategoryListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout labelLayout, ProgressBarBinding progressBar, RecyclerView recyclerView,
      ToolbarBaseBinding toolbarLayout, TextView catNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.catNameText = catNameText;
  }
}
