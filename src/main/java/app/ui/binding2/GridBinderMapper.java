package app.ui.binding2;

import android.viewer.app.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the grid dialog (layout dialog_grid, app.ui.animdialog.GridFragment).
 * The layout's root carries the tag "layout/dialog_grid_0". Its cards (layout item_card, app.ui.cards.CardAdapter,
 * bound by HomeBinderMapper) are inflated plainly and bound by their tag "layout/item_card_0", which this mapper names.
 */
public class GridBinderMapper extends TaggedBinderMapper {

    public GridBinderMapper() {
        super(new int[] {R.layout.dialog_grid}, "dialog_grid");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new GridFragmentBindingImpl(bindingComponent, view);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/item_card_0".equals(tag) ? R.layout.item_card : super.getLayoutId(tag);
    }
}
