/*
 * Abstract binding type that exposes a Toolbar and inflates its layout through DataBindingUtil,
 * which returns the binding subclass generated for that layout.
 */
package app.core.router.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * SingleToolbarBinding passes this as its local field count, so it tracks no observable fields.
   */
  public static final int DEFAULT_ID = 0;



  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is true and root is non-null, the inflated view is
    // added to root.
    return DataBindingUtil.inflate(inflater, android.host.app.R.layout.rz_, root, attachToRoot);
  }
}
