package app.databinding.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a row of the widget page's list (layout item_widget_program): its text, and a summary or a detail line under it. */
public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View summary;

  @NonNull
  public final TextView detail;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, View summary,
      TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.summary = summary;
    this.detail = detail;
  }
}
