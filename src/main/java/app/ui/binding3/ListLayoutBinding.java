package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the prompt list page (layout j87, app.ui.dialog.prompt.ItemListFragment): its list and the empty view that holds the fallback page. */
public abstract class ListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
