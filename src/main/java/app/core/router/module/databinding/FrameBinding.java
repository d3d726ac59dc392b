/*
 * Abstract data-binding base for a layout with two FrameLayout children; its constructor forwards
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.core.router.module.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
          FrameLayout frameLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
