package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a day of the weather carousel (layout item_weather_detail, app.dialog.model.RecordListAdapter): its icon, day, weather icon and temperature. */
public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView temperatureText;

  protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconLayout,
      TextView dayText, ImageView weatherIcon, TextView temperatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLayout = iconLayout;
    this.dayText = dayText;
    this.weatherIcon = weatherIcon;
    this.temperatureText = temperatureText;
  }
}
