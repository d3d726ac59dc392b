package app.databinding.item;

import android.rfvacoy.attvwjuz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DetailItemBindingImpl extends DetailItemBinding {

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.label, 1);
    viewIdMap.put(R.id.epoxyTextView14, 2);
    viewIdMap.put(R.id.action, 3);
  }

  private long pendingFlags = -1L;

  public DetailItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 4, null, viewIdMap));
  }

  private DetailItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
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
