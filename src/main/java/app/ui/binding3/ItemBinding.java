package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a recommended prompt row (layout dct, app.ui.adapter4.ItemAdapter2): icon, subtitle, caption and its button. */
public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Button button;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView subtitle, TextView caption, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.caption = caption;
    this.button = button;
  }
}
