package app.databinding.item;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_list (the prompt list page, viewmodel.ItemListFragment): its banner image and ad container. */
public class ItemListBannerBindingImpl extends ItemListBinding {

  private long pendingFlags = -1L;

  public ItemListBannerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0, root.findViewById(R.id.bannerLayout), root.findViewById(R.id.bannerContainer));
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
