package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the prompt list page (layout j87, app.ui.dialog.prompt.ItemListFragment).
 * The layout's root carries the tag "layout/j87_0".
 */
public class PromptListBinderMapper extends DataBinderMapper {

    private static final String NAME = "j87";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.j87) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + NAME + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAME + " is invalid. Received: " + tag);
        }
        return new ListLayoutBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return ("layout/" + NAME + "_0").equals(tag) ? R.layout.j87 : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
