package app.databinding.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the weather grid (layout vv4): the grid's list. */
public abstract class ItemGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
