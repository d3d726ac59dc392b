package app.databinding.item;

import android.rfvacoy.attvwjuz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContentItemBindingImpl extends ContentItemBinding {

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.container, 1);
    viewIdMap.put(R.id.icon, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.summary, 4);
    viewIdMap.put(R.id.textView, 5);
  }

  private long pendingFlags = -1L;

  public ContentItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 6, null, viewIdMap));
  }

  private ContentItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
        (View) bindings[4], (TextView) bindings[5]);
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
