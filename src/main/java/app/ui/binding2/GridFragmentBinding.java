package app.ui.binding2;

import android.viewer.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the grid dialog (layout dialog_grid, app.ui.animdialog.GridFragment): its list of cards and its send button. */
public abstract class GridFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View sendButton;

  @NonNull
  public final RecyclerView recyclerView;

  protected GridFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View sendButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GridFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_grid, root, attachToRoot);
  }
}
