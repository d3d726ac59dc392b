package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a media card (layout item_card): the picture with its label group, the placeholder shown without one, the subtitle and the prefix mark. */
public abstract class CardViews extends ViewDataBinding {
  @NonNull
  public final View placeholder;

  @NonNull
  public final View labelGroup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View prefix;

  protected CardViews(Object _bindingComponent, View _root, int _localFieldCount, View placeholder,
      View labelGroup, ImageView image, TextView subtitle, View prefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.labelGroup = labelGroup;
    this.image = image;
    this.subtitle = subtitle;
    this.prefix = prefix;
  }
}
