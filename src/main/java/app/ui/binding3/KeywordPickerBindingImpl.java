package app.ui.binding3;

import android.client.resources.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinix.titlebar.TitleBarView;

public class KeywordPickerBindingImpl extends KeywordPickerBinding {

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.titleBar, 1);
    viewIdMap.put(R.id.searchInput, 2);
    viewIdMap.put(R.id.keywordImage, 3);
    viewIdMap.put(R.id.selectedKeywordText, 4);
    viewIdMap.put(R.id.recyclerView, 5);
    viewIdMap.put(R.id.container, 6);
    viewIdMap.put(R.id.keywordInput, 7);
    viewIdMap.put(R.id.submitButton, 8);
  }

  private long pendingFlags = -1L;

  public KeywordPickerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 9, null, viewIdMap));
  }

  private KeywordPickerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (TitleBarView) bindings[1], (EditText) bindings[2], (ImageView) bindings[3],
        (TextView) bindings[4], (RecyclerView) bindings[5], (View) bindings[6], (EditText) bindings[7],
        (View) bindings[8]);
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
