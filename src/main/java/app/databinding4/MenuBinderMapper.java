package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.binding2.TaggedBinderMapper;

/**
 * The bindings of the settings menu's layouts (app.settings.action.MenuFragment): the page (fragment_menu,
 * {@link ListBinding}) and its entries (item_menu, {@link MenuItemBindingImpl}).
 */
public class MenuBinderMapper extends TaggedBinderMapper {

    public MenuBinderMapper() {
        super(new int[] {R.layout.fragment_menu, R.layout.item_menu}, "fragment_menu", "item_menu");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_menu) {
            return new ListBinding(bindingComponent, view);
        }
        return new MenuItemBindingImpl(bindingComponent, view);
    }
}
