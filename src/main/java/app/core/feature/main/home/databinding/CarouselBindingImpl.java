package app.core.feature.main.home.databinding;

import android.client.ui.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselBindingImpl extends CarouselBinding {

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recyclerView, 1);
  }

  private long pendingFlags = -1L;

  public CarouselBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 2, null, viewIdMap));
  }

  private CarouselBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (RecyclerView) bindings[1]);
    setRootTag(root);
    invalidateAll();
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
  public boolean setVariable(int variableMapId, @Nullable Object variable) { return true; }

  @Override
  public boolean onFieldChange(int _index, Object object, int _variableId) {
    return false;
  }
}
