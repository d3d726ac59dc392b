package app.ui.binding3;

import android.resources.main.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.viewmodel.HomeViewModel;

public class HomeBindingImpl extends HomeBinding {

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.loadingView, 1);
    viewIdMap.put(R.id.contentView, 2);
    viewIdMap.put(R.id.listView, 3);
    viewIdMap.put(R.id.emptyView, 4);
    viewIdMap.put(R.id.listRecyclerView, 5);
    viewIdMap.put(R.id.gridRecyclerView, 6);
    viewIdMap.put(R.id.openButton, 7);
    viewIdMap.put(R.id.enableButton, 8);
    viewIdMap.put(R.id.retryButton, 9);
    viewIdMap.put(R.id.disableButton, 10);
  }

  private long pendingFlags = -1L;

  public HomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 11, null, viewIdMap));
  }

  private HomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4],
        (RecyclerView) bindings[5], (RecyclerView) bindings[6], (View) bindings[7], (View) bindings[8],
        (View) bindings[9], (View) bindings[10]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void executeBindings() {
    synchronized (this) { pendingFlags = 0L; }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return pendingFlags != 0L; }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { pendingFlags = 1L; }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableMapId, @Nullable Object variable) {
    if (variable instanceof HomeViewModel) {
      setViewModel((HomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int _index, Object object, int _variableId) {
    return false;
  }
}
