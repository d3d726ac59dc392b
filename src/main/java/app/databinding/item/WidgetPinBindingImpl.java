package app.databinding.item;

import android.pinwidget.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class WidgetPinBindingImpl extends WidgetPinBinding {

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.widget_pin_image, 1);
    viewIdMap.put(R.id.widget_pin_title, 2);
    viewIdMap.put(R.id.widget_pin_list, 3);
    viewIdMap.put(R.id.widget_pin_button, 4);
  }

  private long pendingFlags = -1L;

  public WidgetPinBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 5, null, viewIdMap));
  }

  private WidgetPinBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3],
        (TextView) bindings[4]);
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
