package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a media row (layouts u1x and item_record): its picture and the overlay mark on it. */
public abstract class ItemViews extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View overlay;

  protected ItemViews(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.overlay = overlay;
  }
}
