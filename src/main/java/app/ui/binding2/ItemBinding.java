package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a record row (layout afm): its picture and the mark shown for marked records. */
public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View indicator;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.indicator = indicator;
  }
}
