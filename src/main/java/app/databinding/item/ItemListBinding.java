package app.databinding.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the inflated list frame (layout tkz); its views are not looked up. The prompt list page's layout
 * (item_list, viewmodel.ItemListFragment) binds its banner: the banner's image and the ad's container.
 */
public abstract class ItemListBinding extends ViewDataBinding {

  public final ImageView bannerLayout;

  public final ViewGroup bannerContainer;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    this(_bindingComponent, _root, _localFieldCount, null, null);
  }

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerLayout,
      ViewGroup bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerContainer = bannerContainer;
  }
}
