package app.ui.binding2;

import android.viewer.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the grid dialog (layout dialog_grid, app.ui.animdialog.GridFragment).
 * The layout's root carries the tag "layout/dialog_grid_0". Its cards (layout item_card, app.ui.cards.CardAdapter,
 * bound by HomeBinderMapper) are inflated plainly and bound by their tag "layout/item_card_0", which this mapper names.
 */
public class GridBinderMapper extends DataBinderMapper {

    private static final String NAME = "dialog_grid";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.dialog_grid) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + NAME + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAME + " is invalid. Received: " + tag);
        }
        return new GridFragmentBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (("layout/" + NAME + "_0").equals(tag)) {
            return R.layout.dialog_grid;
        }
        return "layout/item_card_0".equals(tag) ? R.layout.item_card : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
