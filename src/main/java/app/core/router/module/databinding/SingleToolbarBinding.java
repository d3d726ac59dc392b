/*
 * Concrete ToolbarBinding whose only bound view is the layout root, found by mapBindings with one
 * slot and no id map. Construction clears the toolbar's tag, tags the root and marks the binding
 * dirty. executeBindings only resets the flag because nothing is bound.
 */
package app.core.router.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class SingleToolbarBinding extends ToolbarBinding {

  public long dirtyFlags = -1L;

  public SingleToolbarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Slot 0 is the root view, and the cast throws ClassCastException if the layout root is not a
    // Toolbar.
    super(component, root, DEFAULT_ID, (Toolbar) mapBindings(component, root, 1, null, null)[0]);

    toolbar.setTag(null);

    setRootTag(root);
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
    synchronized(this) { dirtyFlags = 1L; }
    requestRebind();
  }

  @Override
  public boolean setVariable(int index, @Nullable Object variable) { return true; }

  @Override
  public boolean onFieldChange(int index, Object object, int variable) { return false; }
}
