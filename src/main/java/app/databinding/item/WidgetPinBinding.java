package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the widget page (layout fragment_widget_pin): its header image, title, list of rows and pin button. */
public abstract class WidgetPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView pinButton;

  protected WidgetPinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
      TextView title, RecyclerView recyclerView, TextView pinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
    this.recyclerView = recyclerView;
    this.pinButton = pinButton;
  }
}
