package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public class PageItemBindingImpl extends PageItemBinding {

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.icon, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.subtitle, 3);
    viewIdMap.put(R.id.container, 4);
    viewIdMap.put(R.id.label, 5);
    viewIdMap.put(R.id.count, 6);
    viewIdMap.put(R.id.lottie, 7);
  }

  private long pendingFlags = -1L;

  public PageItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 8, null, viewIdMap));
  }

  private PageItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
        (LottieAnimationView) bindings[7]);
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
