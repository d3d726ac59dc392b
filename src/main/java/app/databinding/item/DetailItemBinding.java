package app.databinding.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a kept-place row (layout rmy): the place's name, the mark of the shown place and its action. */
public abstract class DetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView epoxyTextView14;

  @NonNull
  public final View action;

  protected DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label,
      TextView epoxyTextView14, View action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.epoxyTextView14 = epoxyTextView14;
    this.action = action;
  }
}
