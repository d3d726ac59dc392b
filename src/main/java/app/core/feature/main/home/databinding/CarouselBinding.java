package app.core.feature.main.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the weather carousel (layout carousel, com.norrofen.main.CarouselView): its horizontal list. */
public abstract class CarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
