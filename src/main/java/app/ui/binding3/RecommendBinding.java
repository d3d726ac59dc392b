package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the recommend page (layout gyz, app.ui.dialog.prompt.RecommendFragment): its list of prompts, its empty view and its ad container. */
public abstract class RecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout adContainer;

  protected RecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
      View emptyView, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.adContainer = adContainer;
  }
}
