/*
 * Base for a note item binding, holding the note icon and the container layout; in NoteItemBinding
 * the container is the root view itself. defaultId is a constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoteBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final LinearLayout noteContainer;

  public static final int defaultId = 0;
  public NoteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noteIcon, LinearLayout noteContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteIcon = noteIcon;
    this.noteContainer = noteContainer;
  }
}
