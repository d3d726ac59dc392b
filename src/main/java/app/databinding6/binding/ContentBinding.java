package app.databinding6.binding;

import android.host.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.router.module.databinding.WebViewBinding;
import app.detail.fragment.WebViewModel;

/** Binding of the web page layout (mtl): its container, action button and web view. */
public class ContentBinding extends WebViewBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.actionButton, 1);
    viewIdMap.put(R.id.webView, 2);
  }

  public long pendingFlags = -1L;

  public ContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 3, null, viewIdMap));
  }

  private ContentBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, ROOT_INDEX, (LinearLayout) bindings[0], (Button) bindings[1], (WebView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable WebViewModel model) {
    this.viewModel = model;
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
  public boolean setVariable(int variableMapId, @Nullable Object variable) {
    if (variable instanceof WebViewModel) {
      setViewModel((WebViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int _index, Object object, int _variableId) {
    return false;
  }
}
