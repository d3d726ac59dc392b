package app.databinding.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the inflated list frame (layout tkz); its views are not looked up. */
public abstract class ItemListBinding extends ViewDataBinding {

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
