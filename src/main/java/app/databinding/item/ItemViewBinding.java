package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a place row with its weather (layout x64): name, mark of the flagged place, weather icon and temperature range. */
public abstract class ItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView temperatureText;

  protected ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
      View indicator, ImageView icon, TextView temperatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.indicator = indicator;
    this.icon = icon;
    this.temperatureText = temperatureText;
  }
}
