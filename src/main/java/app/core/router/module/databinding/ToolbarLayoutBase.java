package app.core.router.module.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final Toolbar toolbar;


  public ToolbarLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.toolbar = toolbar;
  }

}
