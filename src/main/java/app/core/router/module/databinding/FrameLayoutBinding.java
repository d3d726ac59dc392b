/*
 * Concrete binding for a layout whose root is a LinearLayout. The public constructor collects
 * views with mapBindings, the private one casts them into fields, and one dirty-flag word records
 * whether a rebind is pending. Slot 0 holds the root container, and the two ids in idMap fill
 * slots 1 and 2, which are handed to FrameBinding. No variables or observable fields are bound, so
 * executeBindings only clears the flag.
 */
package app.core.router.module.databinding;

import android.host.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameLayoutBinding extends FrameBinding {

  @NonNull
  public final LinearLayout container;

  @Nullable
  public static final SparseIntArray idMap;
  static {
    // Maps view ids to their slot in the array that mapBindings returns.
    idMap = new SparseIntArray();
    idMap.put(R.id.v7j, 1);
    idMap.put(R.id.ag9, 2);
  }

  /**
   * Starts at -1 so the binding counts as dirty until executeBindings first clears it.
   */
  public long dirtyFlags = -1L;

  public FrameLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // The array size of 3 covers the root in slot 0 plus the two mapped ids.
    this(component, root, mapBindings(component, root, 3, null, idMap));
  }

  private FrameLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
    container = (LinearLayout) bindings[0];

    // Clears the container's tag after mapBindings has used it to find the view.
    container.setTag(null);

    setRootTag(root);
    // Runs last, after every field is assigned, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) { dirtyFlags = 0L; }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) { return dirtyFlags != 0L; }
  }

  @Override
  public void invalidateAll() {
    // The flag is set before requestRebind, so hasPendingBindings reports true until
    // executeBindings runs.
    synchronized(this) { dirtyFlags = 1L; }
    requestRebind();
  }

  @Override
  public boolean setVariable(int index, @Nullable Object variable) { return true; }

  @Override
  public boolean onFieldChange(int index, Object object, int variable) { return false; }
}
