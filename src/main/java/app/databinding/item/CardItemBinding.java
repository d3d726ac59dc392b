package app.databinding.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a place card (layout lum): the address, the card's content and the view shown while the place has no address. */
public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final View content;

  @NonNull
  public final View empty;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText,
      View content, View empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.content = content;
    this.empty = empty;
  }
}
