package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a ranked row (layout h0h): icon, label, the tier of its score, the placeholder shown before it has one, and the score. */
public abstract class ScoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView priorityView;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView valueView;

  protected ScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView labelView, TextView priorityView, View placeholder, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelView = labelView;
    this.priorityView = priorityView;
    this.placeholder = placeholder;
    this.valueView = valueView;
  }
}
