package app.databinding.item;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/** Maps layout item_list (the prompt list page, viewmodel.ItemListFragment; root tag "layout/item_list_0") to its binding. */
public class ItemListBinderMapper extends TaggedBinderMapper {

  public ItemListBinderMapper() {
    super(new int[] {R.layout.item_list}, "item_list");
  }

  @Override
  protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
    return new ItemListBannerBindingImpl(bindingComponent, view);
  }
}
