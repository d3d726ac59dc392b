package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.viewmodel.HomeViewModel;

/** Binding of the ledger home page (layout fragment_home): record list, keyword grid, empty and loading views, action buttons. */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final View loadingView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View listView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final View openButton;

  @NonNull
  public final View enableButton;

  @NonNull
  public final View retryButton;

  @NonNull
  public final View disableButton;

  @Nullable
  protected HomeViewModel mViewModel;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View loadingView,
      View contentView, View listView, View emptyView, RecyclerView listRecyclerView,
      RecyclerView gridRecyclerView, View openButton, View enableButton, View retryButton, View disableButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.contentView = contentView;
    this.listView = listView;
    this.emptyView = emptyView;
    this.listRecyclerView = listRecyclerView;
    this.gridRecyclerView = gridRecyclerView;
    this.openButton = openButton;
    this.enableButton = enableButton;
    this.retryButton = retryButton;
    this.disableButton = disableButton;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
