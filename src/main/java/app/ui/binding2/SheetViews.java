package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a scan-confirm row (layout whh): the record's picture. */
public abstract class SheetViews extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected SheetViews(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
