package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the prompt list page (layout j87, app.ui.dialog.prompt.ItemListFragment).
 * The layout's root carries the tag "layout/j87_0".
 */
public class PromptListBinderMapper extends TaggedBinderMapper {

    public PromptListBinderMapper() {
        super(new int[] {R.layout.j87}, "j87");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new ListLayoutBindingImpl(bindingComponent, view);
    }
}
