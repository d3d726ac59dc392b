/*
 * Concrete ToolbarLayoutBase whose views come from one mapBindings pass. Slot 0 is the root
 * LinearLayout, and slot 1 is the Toolbar matched by the single id in viewIdMap. It binds no
 * variables, so its only state is pendingFlags, which invalidateAll sets and executeBindings
 * clears.
 */
package app.core.router.module.databinding;

import android.host.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class ToolbarOnlyBinding extends ToolbarLayoutBase {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.kbz, 1);
  }

  /**
   * Starts at -1 so the binding counts as pending until executeBindings first runs.
   */
  public long pendingFlags = -1L;

  public ToolbarOnlyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Two slots are needed: the root container and the one mapped id.
    this(component, root, mapBindings(component, root, 2, null, viewIdMap));
  }

  private ToolbarOnlyBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, DEFAULT_INDEX, (LinearLayout) bindings[0], (Toolbar) bindings[1]);

    layoutContainer.setTag(null);

    setRootTag(root);
    // Called after both fields are assigned, so a scheduled rebind never sees a half-built
    // binding.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) { pendingFlags = 0L; }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) { return pendingFlags != 0L; }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) { pendingFlags = 1L; }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableMapId, @Nullable Object variable) { return true; }

  @Override
  public boolean onFieldChange(int _index, Object object, int _variableId) {
    // There are no observed fields, so a field change never triggers a rebind.
    return false;
  }
}
