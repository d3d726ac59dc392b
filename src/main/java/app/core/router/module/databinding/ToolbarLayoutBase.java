/*
 * Abstract binding for a layout that holds a LinearLayout container and a Toolbar, both fixed at
 * construction. inflate goes through DataBindingUtil, so callers get the concrete subclass for
 * that layout.
 */
package app.core.router.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * ToolbarOnlyBinding passes this as its local field count, so it tracks no observable fields.
   */
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final Toolbar toolbar;


  public ToolbarLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarLayoutBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, android.host.app.R.layout.rex, root, attachToRoot);
  }
}
