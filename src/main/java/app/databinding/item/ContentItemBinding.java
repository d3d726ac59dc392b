package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a kept-place card (layout ei1): the card, its weather icon, the place's name and its temperature range. */
public abstract class ContentItemBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View summary;

  @NonNull
  public final TextView textView;

  protected ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View container,
      ImageView icon, TextView title, View summary, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.summary = summary;
    this.textView = textView;
  }
}
